// Stand-in for Minecraft 1.12.2 / Forge: the client: its player, world, open screen and drawing helpers (which draw nothing). Not the real game.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;

public class Minecraft implements IThreadListener {
	private static final Minecraft INSTANCE = new Minecraft();

	public EntityPlayer field_71439_g;
	public net.minecraft.client.multiplayer.PlayerControllerMP field_71442_b = new net.minecraft.client.multiplayer.PlayerControllerMP();
	public World field_71441_e;
	public GuiScreen field_71462_r;
	public final net.minecraft.client.gui.GuiIngame field_71456_v = new net.minecraft.client.gui.GuiIngame();
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();
	private final TextureMap textureMap = new TextureMap();
	private final RenderManager renderManager = new RenderManager();
	private boolean paused;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	public TextureMap func_147117_R() {
		return textureMap;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}

	public boolean func_147113_T() {
		return paused;
	}

	/** Opens the screen (null closes the open one). */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null)
			field_71462_r.func_146281_b();
		field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, 427, 240);
	}

	/** Host: a key pressed with no screen open, as the client's keyboard step handles it: the key bindings count it, then Forge's KeyInputEvent. */
	public void pressKey(int keyCode) {
		net.minecraft.client.settings.KeyBinding.func_74507_a(keyCode);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.InputEvent.KeyInputEvent());
	}

	@Override
	public void func_152344_a(Runnable task) {
		// Runs at once on any thread; the game queues calls from other threads.
		task.run();
	}
}
