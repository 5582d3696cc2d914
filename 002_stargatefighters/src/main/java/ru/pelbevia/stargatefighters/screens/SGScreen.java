/*
 * Client screen for a shield generator container: a slider edits the shield radius and two buttons
 * turn the shield on or off, all by writing straight into the client-side tile entity. Those edits
 * reach the server only as a full NBT sync through C2STileSync, sent on every mouse release and on
 * func_231175_as__, and each time only while shieldRadius is 110 or less. Several overrides only
 * pass through to super.
 */
package ru.pelbevia.stargatefighters.screens;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.client.gui.widget.Slider;

import ru.pelbevia.stargatefighters.SFConfig;
import ru.pelbevia.stargatefighters.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerSG;
import ru.pelbevia.stargatefighters.packets.C2STileSync;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;

public class SGScreen extends ContainerScreen<ContainerSG> implements Slider.ISlider {

    private final ResourceLocation INVIS = new ResourceLocation("stargatefighters", "textures/gui/invis.png");
    private final ResourceLocation GUI = new ResourceLocation("stargatefighters", "textures/gui/container/shield_generator.png");

    private Slider radiusSlider;
    private ImageButton enableShield;
    private ImageButton disableShield;

    public SGScreen(ContainerSG container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, playerInventory, title);
        this.field_238743_q_-=56;
        this.field_238742_p_+=20;
        this.field_238745_s_-=4;
    }

    public TileEntitySG getTileEntity(){
        return (TileEntitySG)this.func_212873_a_().getTileEntity();
    }

    @Override
    protected void func_231160_c_() {
        int i = (this.field_230708_k_ - this.field_146999_f) / 2;
        int j = (this.field_230709_l_ - field_147000_g) / 2;
        // Forge slider from 10 to the configured maximum, starting at the tile entity's
        // shieldRadius and showing no decimals; this screen is its ISlider, so moves call
        // onChangeSliderValue.
        radiusSlider = new Slider(i + 32, j + 27, 110, 15, new TranslationTextComponent("screen.stargatefighters.sg.radius"),
                StringTextComponent.field_240750_d_, 10, SFConfig.lpMaxShieldRadius.get(), getTileEntity().shieldRadius, false, true,
                (slider)->{}, this);
        // Both buttons are 10 by 10 and use the INVIS texture, 128 by 128. They only change
        // isActive when the tile entity has a core, and that change is local until the next sync.
        enableShield = new ImageButton(i+60, j-10, 10, 10, 10, 10, 9, INVIS, 128, 128, new Button.IPressable() {
            @Override
            public void onPress(Button button) {
                if(getTileEntity().hasCore())
                    getTileEntity().isActive = true;
            }
        });
        disableShield = new ImageButton(i+97, j-10, 10, 10, 10, 10, 9, INVIS, 128, 128, new Button.IPressable() {
            @Override
            public void onPress(Button button) {
                if(getTileEntity().hasCore())
                    getTileEntity().isActive = false;
            }
        });

        func_230480_a_(radiusSlider);
        func_230480_a_(enableShield);
        func_230480_a_(disableShield);
        super.func_231160_c_();
    }

    @Override
    public void func_231175_as__() {
        // Sends only when the radius is at most 110: 110 is synced, 111 is not. If the configured
        // maximum is above 110, slider values past it stay on the client.
        if(!(getTileEntity().shieldRadius > 110))
            NetworkHandler.sendToServer(new C2STileSync(getTileEntity().func_189515_b(new CompoundNBT()),getTileEntity().func_174877_v(), true));
        super.func_231175_as__();
    }

    @Override
    public void func_231152_a_(Minecraft mc, int width, int height) {
        this.func_231158_b_(mc, width, height);
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int mouseButton) {
        return super.func_231044_a_(mouseX, mouseY, mouseButton);
    }


    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }

    @Override
    protected void func_230450_a_(MatrixStack matrix, float partialTicks, int x, int y) {

        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(GUI);
        int i = this.getGuiLeft();
        int j = this.getGuiTop();
        func_238474_b_(matrix, i, j - 54, 0, 0, this.getXSize(), this.getYSize() + 80);
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
    }

    @Override
    public void onChangeSliderValue(Slider slider) {
        // Math.round returns a long, hence the int cast; 42.6 becomes 43 and 42.5 becomes 43.
        this.getTileEntity().shieldRadius = (int)Math.round(slider.getValue());
    }

    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int mouseButton) {
        // Dragging is cleared and a sync is sent on every mouse release, whether or not the slider
        // moved, with the same 110 limit as on close.
        radiusSlider.dragging = false;
        if(!(getTileEntity().shieldRadius > 110))
            NetworkHandler.sendToServer(new C2STileSync(getTileEntity().func_189515_b(new CompoundNBT()),getTileEntity().func_174877_v(), true));
        return super.func_231048_c_(mouseX, mouseY, mouseButton);
    }
}
