/*
 * Exposes a boolean data parameter that PersonalShieldLayer reads and then resets.
 */
package ru.pelbevia.stargatefighters.client.render.entities.interfaces;

import net.minecraft.network.datasync.DataParameter;

public interface PlayerShieldAnimationAccessor {
    public DataParameter<Boolean> getAnimation();
}
