/*
 * Screen for a console container that draws console.png as its background and otherwise defers to
 * ContainerScreen. The background starts 54 pixels above the container top and is 80 pixels taller
 * than it, and the constructor moves two inherited label position fields to match. func_231152_a_
 * only calls func_231158_b_, and no state is saved around it.
 */
package ru.pelbevia.stargatefighters.client.screens;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerConsole;

public class ConsoleScreen extends ContainerScreen<ContainerConsole> {
    private final ResourceLocation GUI = new ResourceLocation("stargatefighters", "textures/gui/container/console.png");
    public ConsoleScreen(ContainerConsole container, PlayerInventory inventory, ITextComponent textComponent) {
        super(container, inventory, textComponent);
        // Shifts the inherited fields by -56, +20 and -4, in step with the enlarged background
        // drawn above and beside the container.
        this.field_238743_q_ -= 56;
        this.field_238742_p_ += 20;
        this.field_238745_s_ -= 4;
    }

    public void func_231152_a_(Minecraft minecraft, int width, int height) {
        // Calls func_231158_b_ directly, with no state carried over.
        func_231158_b_(minecraft, width, height);
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
    }

    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        return super.func_231044_a_(mouseX, mouseY, button);
    }

    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }

    protected void func_230450_a_(MatrixStack matrix, float partialTicks, int x, int y) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(GUI);
        int left = this.getGuiLeft();
        int top = this.getGuiTop();
        // Drawn from left + 1 so the texture lines up with the shifted labels.
        this.func_238474_b_(matrix, left + 1, top - 54, 0, 0, this.getXSize(), this.getYSize() + 80);
    }



    public void func_231023_e_() {
        super.func_231023_e_();
    }
}
