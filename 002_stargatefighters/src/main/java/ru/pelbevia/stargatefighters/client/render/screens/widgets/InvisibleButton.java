/*
 * A button that draws only its message text, with no background, and plays its click sound only
 * when playSound is set; playButtonSound plays it regardless of that flag.
 */
package ru.pelbevia.stargatefighters.client.render.screens.widgets;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;

public class InvisibleButton extends Button
{
	private boolean playSound;
	
	public InvisibleButton(int x, int y, int width, int height, ITextComponent message, Button.IPressable onSmth, boolean playSound) 
	{
		super(x, y, width, height, message, onSmth);
		this.playSound = playSound;
	}
	
	/**
	 * Calls the parent sound method directly, so the playSound check in the override below is
	 * bypassed, using the game's own sound handler.
	 */
	public void playButtonSound()
	{
		super.func_230988_a_(Minecraft.func_71410_x().func_147118_V());
	}
	
	@Override
	public void func_230988_a_(SoundHandler handler)
	{
		if (playSound) super.func_230988_a_(handler);
	}

	@Override
    public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        Minecraft minecraft = Minecraft.func_71410_x();
        FontRenderer fontrenderer = minecraft.field_71466_p;
        // Text is centred at half of field_230688_j_ and (field_230689_k_ - 8)/2 down, so a value
        // of 20 gives 6. Alpha is field_230695_q_ times 255, rounded up, placed in the top byte
        // over getFGColor.
        this.func_238472_a_(matrixStack, fontrenderer, this.func_230458_i_(), this.field_230690_l_ + this.field_230688_j_ / 2,
        		this.field_230691_m_ + (this.field_230689_k_ - 8) / 2, this.getFGColor() | MathHelper.func_76123_f(this.field_230695_q_ * 255.0F) << 24);
    }
}
