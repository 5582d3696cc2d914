// Stand-in for Minecraft 1.12.2 / Forge: a screen over a container: its size, position and slots. Not the real game.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	public Container field_147002_h;
	protected int field_147003_i;
	protected int field_147009_r;
	private Slot hoveredSlot;

	public GuiContainer(Container container) {
		this.field_147002_h = container;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		this.field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
		this.field_147003_i = (field_146294_l - field_146999_f) / 2;
		this.field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		hoveredSlot = null;
		for (Slot slot : field_147002_h.field_75151_b) {
			int x = mouseX - field_147003_i - slot.field_75223_e, y = mouseY - field_147009_r - slot.field_75221_f;
			if (x >= -1 && x < 17 && y >= -1 && y < 17)
				hoveredSlot = slot;
		}
		func_146979_b(mouseX, mouseY);
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	protected void func_146979_b(int mouseX, int mouseY) {
	}

	protected void func_191948_b(int mouseX, int mouseY) {
	}

	/** A click on a slot picks up or puts down through the client's controller (windowClick). */
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws java.io.IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// Unlike the game's GuiContainer, which also handles shift-clicks, dragging across slots
		// and clicks outside the window, this stub sends every click that lands on a slot as a
		// plain PICKUP.
		for (Slot slot : field_147002_h.field_75151_b) {
			int x = mouseX - field_147003_i - slot.field_75223_e, y = mouseY - field_147009_r - slot.field_75221_f;
			if (x >= -1 && x < 17 && y >= -1 && y < 17) {
				field_146297_k.field_71442_b.func_187098_a(field_147002_h.field_75152_c, slot.field_75222_d, mouseButton, net.minecraft.inventory.ClickType.PICKUP, field_146297_k.field_71439_g);
				return;
			}
		}
	}

	public Slot getSlotUnderMouse() {
		return hoveredSlot;
	}

	@Override
	public void func_146281_b() {
		if (field_146297_k.field_71439_g != null)
			field_147002_h.func_75134_a(field_146297_k.field_71439_g);
	}
}
