/*
 * Makes the riding player's body and head rotation match the camera on each followCamera call. It
 * does so only when looking with the camera and turning are enabled, camera steering is off, the
 * player rides a horse, and neither the use nor the attack key is held. A third-person camera mod
 * must also report that it rotates the player.
 */
package com.cytevia.horseimprovements.client;

import com.cytevia.horseimprovements.compat.CameraCompat;
import com.cytevia.horseimprovements.config.HorseImprovementsConfig;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.animal.equine.AbstractHorse;

public final class RiderLook {

    private RiderLook() {
    }

    public static void followCamera(Camera camera) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null || !shouldFollowCamera(player)) return;
        player.setYRot(camera.yRot());
        // Setting the previous-tick rotation too stops interpolation from blending back toward the
        // old angle.
        player.yRotO = camera.yRot();
        player.setXRot(camera.xRot());
        player.xRotO = camera.xRot();
    }

    private static boolean shouldFollowCamera(LocalPlayer player) {
        return HorseImprovementsConfig.lookWithCamera
        && HorseImprovementsConfig.turning
        && !HorseImprovementsConfig.cameraSteering
        && player.getVehicle() instanceof AbstractHorse
        && !isInteracting()
        && CameraCompat.isRotatingPlayer();
    }

    private static boolean isInteracting() {
        Options options = Minecraft.getInstance().options;
        return options.keyUse.isDown() || options.keyAttack.isDown();
    }
}
