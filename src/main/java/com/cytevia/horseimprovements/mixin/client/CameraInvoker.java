package com.cytevia.horseimprovements.mixin.client;

import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_4184.class)
public interface CameraInvoker {
    /**
     * Calls method_19324 on the target; the name prefix avoids clashes with other mixins.
     */
    @Invoker("method_19324")
    void immersive_horse_riding$move(float forward, float vertical, float horizontal);
}
