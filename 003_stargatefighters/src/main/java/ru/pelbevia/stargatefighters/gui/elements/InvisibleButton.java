package ru.pelbevia.stargatefighters.gui.elements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A simple standard button that can be clicked on.
 */
@SideOnly(Side.CLIENT)
public class InvisibleButton extends GuiButton
{
    /**
     * The draw method binds this texture for both halves of the button. The default button sheet
     * is not used.
     */
    protected static final ResourceLocation BUTTON_TEXTURES = new ResourceLocation("stargatefighters", "textures/gui/invisible_button.png");

    public InvisibleButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText)
    {
        super(buttonId, x, y, widthIn, heightIn, buttonText);
    }

    /**
     * Draws this button to the screen.
     */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
    {
        if (this.field_146125_m)
        {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(BUTTON_TEXTURES);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // Hover is recomputed on every draw over the half-open box from x to x + width and y
            // to y + height. func_146115_a returns this stored result.
            this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            int hoverState = this.func_146114_a(this.field_146123_n);
            GlStateManager.func_179147_l();
            GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            // The button is drawn as two halves. The left half comes from u 0 and the right half
            // from u 200 minus half the width. The texture row starts at v 46 and steps by 20 per
            // hover state; for example, a hovered button (state 2) reads from v 86.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g);
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g);
            this.func_146119_b(mc, mouseX, mouseY);
            // Text colour precedence: a non-zero packedFGColour wins. Otherwise a fixed colour is
            // used when disabled, another when hovered, and this default in all other cases.
            int color = 14737632;
            
            if (packedFGColour != 0)
            {
                color = packedFGColour;
            }
            else if (!this.field_146124_l)
            {
                color = 10526880;
            }
            else if (this.field_146123_n)
            {
                color = 16777120;
            }
            // The label is centred horizontally on x + width / 2. The (height - 8) / 2 offset
            // places it vertically.
            this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, color);
        }
    }

    /**
     * Fired when the mouse button is dragged. Equivalent of MouseListener.mouseDragged(MouseEvent e).
     */
    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
    {
    }

    /**
     * Fired when the mouse button is released. Equivalent of MouseListener.mouseReleased(MouseEvent e).
     */
    public void func_146118_a(int mouseX, int mouseY)
    {
    }

    /**
     * Returns true if the mouse has been pressed on this control. Equivalent of MouseListener.mousePressed(MouseEvent
     * e).
     */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        // A press counts only when the button is both enabled and visible, and it uses the same
        // half-open box as the hover test.
        return this.field_146124_l && this.field_146125_m && mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
    }

    /**
     * Whether the mouse was over this button when it was last drawn.
     */
    public boolean func_146115_a()
    {
        return this.field_146123_n;
    }

    /**
     * Draws the foreground layer of this button; does nothing here.
     */
    public void func_146111_b(int mouseX, int mouseY)
    {
    }

    /**
     * Plays the sound associated with a GuiButton being pressed. By default, plays
     * 'ui.button.click' at full volume.
     */
    public void func_146113_a(SoundHandler soundHandlerIn)
    {
        soundHandlerIn.func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
    }

    public int func_146117_b()
    {
        return this.field_146120_f;
    }

    public void func_175211_a(int width)
    {
        this.field_146120_f = width;
    }

    /**
     * Gets the 0-2 value returned by GuiButton.getHoverState (0 = disabled, 1 = normal, 2 = mouse over), which is
     * then used to look up color and alpha values
     */
    protected int func_146114_a(boolean mouseOver)
    {
        int hoverState = 1;

        if (!this.field_146124_l)
        {
            hoverState = 0;
        }
        else if (mouseOver)
        {
            hoverState = 2;
        }

        return hoverState;
    }
}
