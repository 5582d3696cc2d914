// Stand-in for Minecraft 1.12.2 / Forge: a screen: its size, buttons, and input handlers. Not the real game.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	protected RenderItem field_146296_j = new RenderItem();
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<>();
	protected FontRenderer field_146289_q;

	/** Opens the screen at the size given: sets it up and lays it out. */
	public void func_146280_a(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		// Posts no InitGuiEvent, unlike Forge.
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton button : field_146292_n)
			button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
	}

	public void func_146276_q_() {
	}

	/** A click presses the button under it. */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton != 0)
			return;
		for (GuiButton button : new ArrayList<>(field_146292_n)) {
			// Posts no ActionPerformedEvent and plays no press sound, unlike the game with Forge.
			if (button.func_146116_c(field_146297_k, mouseX, mouseY))
				func_146284_a(button);
		}
	}

	/** Escape (key 1) closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == 1)
			field_146297_k.func_147108_a(null);
	}

	/** Host: a left click at the point of the screen, as the mouse gives it: the screen is drawn with the mouse there, then
	 * Forge's MouseInputEvent.Pre (cancelling keeps the click from the screen), then mouseClicked. */
	public void click(int mouseX, int mouseY) throws IOException {
		func_73863_a(mouseX, mouseY, 0);
		if (!net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.GuiScreenEvent.MouseInputEvent.Pre(this)))
			func_73864_a(mouseX, mouseY, 0);
	}

	/** Host: a left click in the middle of the screen's button (mouseClicked, which calls actionPerformed). */
	public void clickButton(GuiButton button) throws IOException {
		click(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2);
	}

	/** Host: a key typed into the screen (keyTyped); the key is held down (Keyboard.isKeyDown) while the screen takes it. */
	public void typeKey(char typedChar, int keyCode) throws IOException {
		try {
			java.lang.reflect.Field created = org.lwjgl.input.Keyboard.class.getDeclaredField("created"), down = org.lwjgl.input.Keyboard.class.getDeclaredField("keyDownBuffer");
			created.setAccessible(true);
			down.setAccessible(true);
			boolean wasCreated = created.getBoolean(null);
			java.nio.ByteBuffer keys = (java.nio.ByteBuffer) down.get(null);
			created.setBoolean(null, true);
			keys.put(keyCode, (byte) 1);
			try {
				func_73869_a(typedChar, keyCode);
			} finally {
				keys.put(keyCode, (byte) 0);
				created.setBoolean(null, wasCreated);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Host: types each character of the text with its key (digits, letters, '-'), as typeKey. */
	public void typeText(String text) throws IOException {
		for (char c : text.toCharArray())
			typeKey(c, org.lwjgl.input.Keyboard.getKeyIndex(c == '-' ? "MINUS" : String.valueOf(Character.toUpperCase(c))));
	}

	protected void func_146284_a(GuiButton button) throws IOException {
	}

	public void func_73876_c() {
	}

	public void func_146281_b() {
	}
}
