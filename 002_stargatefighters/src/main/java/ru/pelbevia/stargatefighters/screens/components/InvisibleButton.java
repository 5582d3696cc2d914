/*
 * Overrides the button's draw step so that only its text is drawn, centered in the widget, with no
 * button background. Sizing and press handling stay with the inherited Button.
 */
package ru.pelbevia.stargatefighters.screens.components;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;

public class InvisibleButton extends Button {

  public InvisibleButton(int x, int y, int width, int height, ITextComponent name, Button.IPressable press) {
    super(x, y, width, height, name, press);
  }

  @Override
  public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
    Minecraft minecraft = Minecraft.func_71410_x();
    FontRenderer fontrenderer = minecraft.field_71466_p;
    int color = this.getFGColor();
    // Alpha is put into the color's top byte. Alpha 1.0 gives ceil(255) = 255, shifted to
    // 0xFF000000. With height 20, the offset (20-8)/2 puts the text 6 pixels below the top.
    func_238472_a_(matrixStack, fontrenderer, this.func_230458_i_(), this.field_230690_l_ + this.field_230688_j_ / 2, this.field_230691_m_ + (this.field_230689_k_ - 8) / 2, color | MathHelper.func_76123_f(this.field_230695_q_ * 255.0F) << 24);
  }
}
