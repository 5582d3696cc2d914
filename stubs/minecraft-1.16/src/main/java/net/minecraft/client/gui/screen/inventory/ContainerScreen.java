// Stand-in for Minecraft 1.16.5 / Forge: ContainerScreen, a screen over a container with slot clicks. Not the real game.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
	/** xSize */
	protected int field_146999_f = 176;
	/** ySize */
	protected int field_147000_g = 166;
	/** container */
	protected final T field_147002_h;
	/** guiLeft */
	protected int field_147003_i;
	/** guiTop */
	protected int field_147009_r;
	/** titleX */
	protected int field_238742_p_;
	/** titleY */
	protected int field_238743_q_;
	/** playerInventoryTitleY */
	protected int field_238745_s_;

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
		super(title);
		this.field_147002_h = container;
		this.field_238742_p_ = 8;
		this.field_238743_q_ = 6;
		this.field_238745_s_ = this.field_147000_g - 94;
	}

	public T func_212873_a_() {
		return field_147002_h;
	}

	/** init: centres the container area */
	@Override
	protected void func_231160_c_() {
		super.func_231160_c_();
		this.field_147003_i = (this.field_230708_k_ - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_230709_l_ - this.field_147000_g) / 2;
	}

	/** render: background layer, widgets, foreground layer */
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		this.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
		this.func_230451_b_(matrixStack, mouseX, mouseY);
	}

	/** drawGuiContainerBackgroundLayer */
	protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y);

	/** drawGuiContainerForegroundLayer (titles; draws nothing) */
	protected void func_230451_b_(MatrixStack matrixStack, int x, int y) {
	}

	/** renderHoveredTooltip (draws nothing) */
	protected void func_230459_a_(MatrixStack matrixStack, int x, int y) {
	}

	/** mouseClicked: widgets first, then the slot under the mouse (a shift-click moves the stack across) */
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (super.func_231044_a_(mouseX, mouseY, button)) {
			return true;
		}
		Slot slot = this.getSlotAt(mouseX, mouseY);
		if (slot != null) {
			// A click on no slot is not handled in this stub; the game sends slot -999 for clicks
			// outside the screen and handles drags and double-clicks.
			this.func_184098_a(slot, slot.field_75222_d, button, func_231173_s_() ? ClickType.QUICK_MOVE : ClickType.PICKUP);
			return true;
		}
		return false;
	}

	/** The slot whose 16x16 area contains the point, or null. */
	protected Slot getSlotAt(double mouseX, double mouseY) { // host
		for (Slot slot : this.field_147002_h.field_75151_b) {
			double x = mouseX - this.field_147003_i - slot.field_75223_e;
			double y = mouseY - this.field_147009_r - slot.field_75221_f;
			if (x >= -1 && x < 17 && y >= -1 && y < 17) {
				return slot;
			}
		}
		return null;
	}

	/** handleMouseClick: clicks the slot in the container for the player */
	protected void func_184098_a(Slot slot, int slotId, int mouseButton, ClickType type) {
		if (slot != null) {
			slotId = slot.field_75222_d;
		}
		this.field_230706_i_.field_71442_b.func_187098_a(this.field_147002_h.field_75152_c, slotId, mouseButton, type, this.field_230706_i_.field_71439_g);
	}

	/** keyPressed: the focused widget first, then E (inventory key) closes */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (super.func_231046_a_(keyCode, scanCode, modifiers)) {
			return true;
		}
		// Only the fixed E key closes in this stub; the game matches the inventory key binding and
		// also handles hotbar and drop keys.
		if (keyCode == 69) {
			this.func_231175_as__();
			return true;
		}
		return false;
	}

	/** closeScreen: the player closes its container (the server is told), then no screen is shown */
	@Override
	public void func_231175_as__() {
		this.field_230706_i_.field_71439_g.func_71053_j();
		super.func_231175_as__();
	}

	/** onClose: the container is told the player closed it */
	@Override
	public void func_231164_f_() {
		if (this.field_230706_i_ != null && this.field_230706_i_.field_71439_g != null) {
			this.field_147002_h.func_75134_a(this.field_230706_i_.field_71439_g);
		}
	}

	/** container screens do not pause the game */
	@Override
	public boolean func_231177_au__() {
		return false;
	}

	public int getGuiLeft() {
		return field_147003_i;
	}

	public int getGuiTop() {
		return field_147009_r;
	}

	public int getXSize() {
		return field_146999_f;
	}

	public int getYSize() {
		return field_147000_g;
	}
}
