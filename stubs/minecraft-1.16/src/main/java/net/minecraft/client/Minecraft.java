// Stand-in for Minecraft 1.16.5 / Forge: the client game object (singleton) holding the client world, player and screen. Not the real game.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.multiplayer.PlayerController;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
	private static Minecraft instance;

	/** player */
	public ClientPlayerEntity field_71439_g;
	/** world */
	public ClientWorld field_71441_e;
	/** currentScreen */
	public Screen field_71462_r;
	/** fontRenderer */
	public final FontRenderer field_71466_p = new FontRenderer();
	/** gameRenderer */
	public final GameRenderer field_71460_t = new GameRenderer();
	/** objectMouseOver (what the player looks at; may be null) */
	public RayTraceResult field_71476_x;
	/** keyboardListener */
	public final KeyboardListener field_195559_v = new KeyboardListener();
	/** playerController */
	public PlayerController field_71442_b = new PlayerController(this);

	private final MainWindow window = new MainWindow(427, 240);
	private final TextureManager textureManager = new TextureManager();
	private final SoundHandler soundHandler = new SoundHandler();
	private final EntityRendererManager entityRenderManager = new EntityRendererManager();
	private final BlockRendererDispatcher blockRenderDispatcher = new BlockRendererDispatcher();
	private final RenderTypeBuffers renderTypeBuffers = new RenderTypeBuffers();

	protected Minecraft() {
	}

	/** getInstance */
	public static Minecraft func_71410_x() {
		// Created lazily here; the game sets the instance once when the client starts.
		if (instance == null) {
			instance = new Minecraft();
		}
		return instance;
	}

	/** displayGuiScreen: the old screen gets its close call, the new one is initialised with the window size. */
	public void func_147108_a(Screen screen) {
		Screen old = this.field_71462_r;
		if (old != null && old != screen) {
			old.func_231164_f_();
		}
		this.field_71462_r = screen;
		// A null screen stays null here; the game shows the main menu when no world is loaded.
		if (screen != null) {
			screen.func_231158_b_(this, window.func_198107_o(), window.func_198087_p());
		}
	}

	/** getMainWindow */
	public MainWindow func_228018_at_() {
		return window;
	}

	/** isGamePaused: a pausing screen is open */
	public boolean func_147113_T() {
		return field_71462_r != null && field_71462_r.func_231177_au__();
	}

	/** getTextureManager */
	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** getSoundHandler */
	public SoundHandler func_147118_V() {
		return soundHandler;
	}

	/** getRenderManager */
	public EntityRendererManager func_175598_ae() {
		return entityRenderManager;
	}

	/** getBlockRendererDispatcher */
	public BlockRendererDispatcher func_175602_ab() {
		return blockRenderDispatcher;
	}

	/** getRenderTypeBuffers */
	public RenderTypeBuffers func_228019_au_() {
		return renderTypeBuffers;
	}
}
