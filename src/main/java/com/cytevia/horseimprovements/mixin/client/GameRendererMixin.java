/*
 * Wraps the camera setup call inside class_757's method_76295: the original setup runs first,
 * RiderLook.followCamera receives the positioned camera, and then, if config allows, a vertical
 * cosine bob scaled by HorseRidingData speed is added through CameraInvoker.
 */
package com.cytevia.horseimprovements.mixin.client;

import com.cytevia.horseimprovements.HorseRidingData;
import com.cytevia.horseimprovements.client.RiderLook;
import com.cytevia.horseimprovements.config.HorseImprovementsConfig;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1297;
import net.minecraft.class_1496;
import net.minecraft.class_1937;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_757.class)
public class GameRendererMixin {

    @WrapOperation(
            method = "method_76295",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_4184;method_19321(Lnet/minecraft/class_1937;Lnet/minecraft/class_1297;ZZF)V"
            )
    )
    private void immersive_horse_riding$addHeadBob(class_4184 camera, class_1937 level, class_1297 entity, boolean detached, boolean thirdPerson, float partialTick, Operation<Void> original) {

        // The original call must run first so followCamera and the bob act on this frame's camera
        // position.
        original.call(camera, level, entity, detached, thirdPerson, partialTick);
        RiderLook.followCamera(camera);

        if (!HorseImprovementsConfig.cameraBobbing) return;
        // Detached or third-person views bob only when thirdPersonBobbing is also enabled.
        if ((detached || thirdPerson) && !HorseImprovementsConfig.thirdPersonBobbing) return;
        if (entity == null) return;

        class_1297 vehicle = entity.method_5854();
        if (!(vehicle instanceof class_1496 horse)) return;
        if (!horse.method_66672()) return;
        if (horse.method_70673()) return;

        float currentSpeed = HorseRidingData.getCurrentSpeed();
        // Speeds below 0.01 skip the bob, leaving the camera untouched.
        if (currentSpeed < 0.01f) return;

        int animTick = HorseRidingData.getAnimTick();
        float intensity = HorseImprovementsConfig.headBobIntensity;
        float frequency = HorseImprovementsConfig.headBobFrequency;

        float smoothTick = animTick + partialTick;
        // Adding partialTick smooths motion between ticks; with a phase of zero, the offset is
        // -intensity·speed, its lowest point.
        float bobOffset = (float) -Math.cos(smoothTick * frequency) * intensity * currentSpeed;

        ((CameraInvoker) camera).immersive_horse_riding$move(0, bobOffset, 0);
    }
}
