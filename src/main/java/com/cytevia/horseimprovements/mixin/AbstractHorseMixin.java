/*
 * Gives each horse its own eased speed and animation counter, which change only in the
 * getRiddenInput hook; that hook returns the eased speed as forward input. The getRiddenRotation
 * hook uses the values left by the latest input call to turn the horse and nod its pitch, and
 * HorseRidingData reads the same values through the HorseAccessor getters.
 */
package com.cytevia.horseimprovements.mixin;

import static com.cytevia.horseimprovements.config.HorseImprovementsConfig.*;

import com.cytevia.horseimprovements.HorseAccessor;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(AbstractHorse.class)
public abstract class AbstractHorseMixin implements HorseAccessor {
    @Unique private float immersive_horse_riding$currentSpeed;
    @Unique private int immersive_horse_riding$animTick;

    @ModifyReturnValue(method = "getRiddenInput", at = @At("RETURN"))
    private Vec3 immersive_horse_riding$smoothSpeed(Vec3 original, @Local(argsOnly = true) Player player) {
        float target = player.zza > 0 ? 1.0f : player.zza < 0 ? -reverseSpeed : 0.0f;
        float speed = immersive_horse_riding$currentSpeed;
        // Deceleration is used whenever |target| is not larger, which includes crossing zero:
        // going from 0.5 toward -0.25, the step is 0.08 until |speed| drops below 0.25.
        float step = Math.abs(target) > Math.abs(speed) ? acceleration : deceleration;
        // Clamping target - speed to ±step moves the speed by at most one step per call and lands
        // exactly on target; releasing at 1.0 gives 0.92, and the speed reaches 0 on the 12th
        // call.
        speed = smoothAcceleration ? speed + Math.max(-step, Math.min(step, target - speed)) : target;
        immersive_horse_riding$currentSpeed = speed;
        // Only moving calls advance the counter, so the nod's phase holds while the horse stands
        // still.
        if (Math.abs(speed) >= 0.01f) immersive_horse_riding$animTick++;
        return new Vec3(turning ? 0.0 : original.x, original.y, speed);
    }

    @ModifyReturnValue(method = "getRiddenRotation", at = @At("RETURN"))
    private Vec2 immersive_horse_riding$turn(Vec2 original, @Local(argsOnly = true) Player rider) {
        float yaw = turning ? ((AbstractHorse) (Object) this).getYRot() : original.y;
        if (turning && cameraSteering) {
            // Wrapped into -180..180, so the horse turns the short way round.
            float delta = ((Minecraft.getInstance().gameRenderer.getMainCamera().yRot() - yaw) % 360.0f + 540.0f) % 360.0f - 180.0f;
            yaw += Math.max(-turnSpeed, Math.min(turnSpeed, delta));
        } else if (turning) {
            yaw -= rider.xxa * turnSpeed;
        }
        float speed = immersive_horse_riding$currentSpeed;
        float pitch = original.x;
        // Only forward motion nods, because reverse speeds are negative; with counter 1 and speed
        // 0.05 the offset is -cos(0.5)*0.14*0.05, about -0.0061 rad or -0.35 degrees.
        if (horseHeadBobbing && speed >= 0.01f) {
            pitch += (float) Math.toDegrees(-Math.cos(immersive_horse_riding$animTick * horseHeadBobFrequency) * horseHeadBobIntensity * speed);
        }
        return new Vec2(pitch, yaw);
    }

    @Override
    public float immersive_horse_riding$getCurrentSpeed() {
        return immersive_horse_riding$currentSpeed;
    }

    @Override
    public int immersive_horse_riding$getAnimTick() {
        return immersive_horse_riding$animTick;
    }
}
