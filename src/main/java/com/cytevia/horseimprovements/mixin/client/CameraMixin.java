/*
 * Adds a vertical head bob to the camera while its entity rides a saddled horse-type mount. The
 * call that aligns the camera with its entity is wrapped: the normal alignment runs, RiderLook
 * receives the camera, and then a chain of config and state checks decides whether to bob. The bob
 * reads the gait tick and current speed held by HorseRidingData and moves the camera along its up
 * axis.
 */
package com.cytevia.horseimprovements.mixin.client;

import com.cytevia.horseimprovements.HorseRidingData;
import com.cytevia.horseimprovements.client.RiderLook;
import com.cytevia.horseimprovements.config.HorseImprovementsConfig;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.client.Camera;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.equine.AbstractHorse;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(Camera.class)
public abstract class CameraMixin {
    @Shadow private Entity entity;
    @Shadow private boolean detached;
    @Shadow protected abstract void move(float forward, float up, float right);

    @WrapOperation(
            method = "update",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/Camera;alignWithEntity(F)V")
    )
    private void immersive_horse_riding$addHeadBob(Camera camera, float partialTick, Operation<Void> original) {
        // The alignment runs first, so the bob offset is measured from the aligned position rather
        // than being overwritten by it.
        original.call(camera, partialTick);
        // Runs on every update, whatever the bobbing settings.
        RiderLook.followCamera(camera);

        if (!HorseImprovementsConfig.cameraBobbing) {
            return;
        }
        // The camera is detached in third person, where bobbing needs its own switch.
        if (detached && !HorseImprovementsConfig.thirdPersonBobbing) {
            return;
        }

        if (entity == null) {
            return;
        }

        Entity vehicle = entity.getVehicle();
        if (!(vehicle instanceof AbstractHorse horse)) {
            return;
        }

        if (!horse.isSaddled()) {
            return;
        }

        if (horse.isJumping()) {
            return;
        }

        float currentSpeed = HorseRidingData.getCurrentSpeed();
        // Below this speed the horse counts as standing still, so no bob is added.
        if (currentSpeed < 0.01f) {
            return;
        }

        int animTick = HorseRidingData.getAnimTick();
        float intensity = HorseImprovementsConfig.headBobIntensity;
        float frequency = HorseImprovementsConfig.headBobFrequency;

        // Vertical camera offset following the gait animation, scaled by riding speed
        float t = animTick + partialTick;
        // Adding partialTick keeps the wave smooth between ticks. For example, at t = 0 the cosine
        // is 1, so with intensity 0.1 and speed 0.5 the camera drops by 0.05; at t * frequency =
        // pi it rises by 0.05.
        float bobOffset = (float) -Math.cos(t * frequency) * intensity * currentSpeed;

        move(0.0f, bobOffset, 0.0f);
    }
}
