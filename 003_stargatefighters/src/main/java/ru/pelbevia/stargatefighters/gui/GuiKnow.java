/*
 * Client screen that draws a background texture and a small button texture near the center of the
 * display, then lets the base screen draw its controls. The draw method works out its own offsets
 * each frame rather than using the ones stored at init. The item-drawing helper renders a stack
 * and its overlay at a raised depth, then sets the depth back to zero.
 */
package ru.pelbevia.stargatefighters.gui;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GuiKnow extends GuiScreen
{

    private static final ResourceLocation GUI_KNOW = new ResourceLocation("stargatefighters:textures/gui/know_background.png");
    private static final ResourceLocation KNOW_BUTTON = new ResourceLocation("stargatefighters:textures/gui/know_button.png");

    /**
     * Nominal panel size used for centering. The background is drawn 256 wide and shifted 25 left,
     * so it reaches past this width. With a screen width of 427, i = (427 - 179) / 2 = 124 and the
     * background starts at x 99.
     */
    protected final int xSize = 179;
    protected final int ySize = 256;
    private int guiTop;
    private int guiLeft;
    
    public GuiKnow()
    {
        
    }
    
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        this.guiLeft = (this.field_146294_l - xSize) / 2;
        this.guiTop = (this.field_146295_m - ySize) / 2;

    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {

        int i = (this.field_146294_l - this.xSize) / 2;
        int j = (this.field_146295_m - this.ySize) / 2;
        
        // Sets the colour to opaque white so the textures are not tinted by earlier draw state.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GUI_KNOW);
        this.func_73729_b(i-25, j, 0, 0, 256, 256);
        this.field_146297_k.func_110434_K().func_110577_a(KNOW_BUTTON);
        // Draws the top-left 10x10 region of the button texture at the same corner as the
        // background.
        this.func_73729_b(i-25, j, 0, 0, 10, 10);

        super.func_73863_a(mouseX, mouseY, partialTicks);
        
    }
    
    private void drawKnowledges() {
    	EntityPlayer player = this.field_146297_k.field_71439_g;

    }
    
	private void drawItemStack(ItemStack stack, int x, int y, String altText)
	   {
	       // Moves the drawing forward and raises the z level to 200 so the item and its count are
	       // drawn above the background.
	       GlStateManager.func_179109_b(0.0F, 0.0F, 32.0F);
	       this.field_73735_i = 200.0F;
	       this.field_146296_j.field_77023_b = 200.0F;
	       FontRenderer font = stack.func_77973_b().getFontRenderer(stack);
	       // Uses the screen's own font when the item supplies none.
	       if (font == null) font = field_146289_q;
	       this.field_146296_j.func_180450_b(stack, x, y);
	       this.field_146296_j.func_180453_a(font, stack, x, y, altText);
	       this.field_73735_i = 0.0F;
	       this.field_146296_j.field_77023_b = 0.0F;
	   }
}
