// Stand-in for Minecraft 1.12.2 / Forge: damage done by an entity itself (a mob's or a player's hit). Not the real game.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
	private final Entity source;

	public EntityDamageSource(String type, @Nullable Entity source) {
		super(type);
		this.source = source;
	}

	@Override
	@Nullable
	public Entity func_76346_g() {
		return source;
	}
}
