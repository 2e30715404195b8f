// Stand-in for the Fabric loader: mods on the class path and in -Dstubs.mods.
package net.fabricmc.loader.api;

import com.google.gson.Gson;
import java.io.*;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.api.*;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final List<Mod> mods = new ArrayList<>();
	private final Set<String> ids = new HashSet<>(List.of(System.getProperty("stubs.mods", "").split(",")));

	private record Mod(String id, Map<String, List<String>> entrypoints, List<String> mixins) {}

	private FabricLoader() {
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream())) {
					mods.add(new Gson().fromJson(reader, Mod.class));
					ids.add(mods.get(mods.size() - 1).id);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static FabricLoader getInstance() { return INSTANCE; }
	/**
	 * Always CLIENT here, unlike Fabric's loader, which reports the real side.
	 */
	public EnvType getEnvironmentType() { return EnvType.CLIENT; }
	public boolean isModLoaded(String id) { return ids.contains(id); }
	/**
	 * A relative path here; Fabric's loader resolves it under the game directory.
	 */
	public Path getConfigDir() { return Path.of("config"); }
	public List<String> getMixinConfigs() { return mods.stream().flatMap(mod -> mod.mixins.stream()).toList(); }

	public void invokeMainEntrypoints() throws ReflectiveOperationException {
		for (Mod mod : mods) {
			for (String name : mod.entrypoints.getOrDefault("main", List.of())) ((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
		}
	}
}
