// Stand-in for Minecraft 1.16.5 / Forge: BipedModel, a humanoid model (size and pose flags only; draws nothing). Not the real game.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	/** isSneak */
	public boolean field_228270_o_;
	/** swimAnimation */
	public float field_205061_a;

	public BipedModel(float modelSize) {
	}

	/** setModelAttributes: copies the pose onto the other model */
	public void func_217148_a(BipedModel<T> other) {
		// The game also copies arm poses and part angles; this stub does not.
		super.func_217111_a(other);
		other.field_228270_o_ = this.field_228270_o_;
		other.field_205061_a = this.field_205061_a;
	}

	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
