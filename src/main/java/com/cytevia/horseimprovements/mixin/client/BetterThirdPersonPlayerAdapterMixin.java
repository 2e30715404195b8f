/*
 * Skips the Better Third Person adapter's vehicle yaw update while the turning option is on and
 * the local player rides a horse-type mount. The adapter's method is cancelled before its body
 * runs, so the mount's yaw is left as it was.
 */
package com.cytevia.horseimprovements.mixin.client;

import com.cytevia.horseimprovements.config.HorseImprovementsConfig;

import io.socol.betterthirdperson.impl.PlayerAdapter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.animal.equine.AbstractHorse;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Pseudo lets this mixin be skipped when the other mod's class is absent, and remap is off because
 * the target is not Minecraft code.
 */
@Pseudo
@Mixin(value = PlayerAdapter.class, remap = false)
public class BetterThirdPersonPlayerAdapterMixin {
    @Inject(method = "setVehicleYaw", at = @At("HEAD"), cancellable = true)
    private void immersive_horse_riding$keepHorseYaw(float yaw, CallbackInfo ci) {
        LocalPlayer player = Minecraft.getInstance().player;
        // The player is null outside a world, so the vehicle check needs this guard.
        if (HorseImprovementsConfig.turning
                && player != null
                && player.getVehicle() instanceof AbstractHorse) {
            ci.cancel();
        }
    }
}
