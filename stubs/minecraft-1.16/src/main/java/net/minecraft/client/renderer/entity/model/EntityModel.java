// Stand-in for Minecraft 1.16.5 / Forge: EntityModel, a model with the shared pose attributes. Not the real game.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
	/** swingProgress */
	public float field_217112_c;
	/** isSitting */
	public boolean field_217113_d;
	/** isChild */
	public boolean field_217114_e = true;

	/** copyModelAttributesTo */
	public void func_217111_a(EntityModel<T> other) {
		other.field_217112_c = this.field_217112_c;
		other.field_217113_d = this.field_217113_d;
		other.field_217114_e = this.field_217114_e;
	}
}
