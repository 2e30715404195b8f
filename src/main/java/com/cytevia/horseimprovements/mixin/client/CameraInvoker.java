package com.cytevia.horseimprovements.mixin.client;

import net.minecraft.client.Camera;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Camera.class)
public interface CameraInvoker {
    /**
     * Calls move on the target; the name prefix avoids clashes with other mixins.
     */
    @Invoker("move")
    void immersive_horse_riding$move(float forward, float vertical, float horizontal);
}
