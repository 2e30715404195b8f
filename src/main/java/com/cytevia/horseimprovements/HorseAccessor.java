/*
 * Exposes a float speed value and an int animation tick from horse objects.
 */
package com.cytevia.horseimprovements;

public interface HorseAccessor {
    float immersive_horse_riding$getCurrentSpeed();
    int immersive_horse_riding$getAnimTick();
}
