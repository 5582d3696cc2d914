/*
 * Client panel for a shield generator block. A slider edits the tile's shield radius, two
 * label-less buttons switch the shield on or off, and a bar shows stored energy. Widget callbacks
 * change the client copy of the tile held by the container. The whole tile NBT is then pushed to
 * the server with C2STileSync at two points: when the mouse is released, and in the override that
 * ends by calling its superclass. The slider's upper bound comes from SyncedConfig, so it follows
 * whatever value the client holds there.
 */
package ru.pelbevia.stargatefighters.client.screens;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.client.gui.widget.Slider;

import ru.pelbevia.stargatefighters.client.SyncedConfig;
import ru.pelbevia.stargatefighters.client.packets.C2STileSync;
import ru.pelbevia.stargatefighters.client.screens.widgets.InvisibleButton;
import ru.pelbevia.stargatefighters.client.screens.widgets.SGSlider;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerSG;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.SFUtils;

public class SGScreen extends ContainerScreen<ContainerSG> implements Slider.ISlider
{
    private final ResourceLocation GUI = new ResourceLocation("stargatefighters", "textures/gui/container/shield_generator.png");
    private Slider radiusSlider;
    private InvisibleButton enableShield;
    private InvisibleButton disableShield;

    public SGScreen(ContainerSG inventory, PlayerInventory playerInventory, ITextComponent textComponent)
    {
        super(inventory, playerInventory, textComponent);
        this.field_238743_q_-=56;
        this.field_238742_p_+=20;
        this.field_238745_s_-=4;
    }

    /**
     * Casts the container's tile to TileEntitySG. Every widget callback reads and changes this
     * same instance, so radius and active-flag changes stay local until a sync packet is sent.
     */
    public TileEntitySG getTileEntity(){
        return (TileEntitySG) ((ContainerSG)this.func_212873_a_()).getTileEntity();
    }

    @Override
    protected void func_231160_c_() {
        // i and j centre the panel as half the leftover space between each screen dimension and
        // the panel size, e.g. (400 - 176) / 2 = 112.
        int i = (this.field_230708_k_ - this.field_146999_f) / 2;
        int j = (this.field_230709_l_ - this.field_147000_g) / 2;

        // The slider runs from 10 to SyncedConfig.maxShieldRadius, starts at the tile's current
        // radius, hides decimals and draws its label. The trailing this routes value changes to
        // onChangeSliderValue, while the empty press handler does nothing.
        radiusSlider = new SGSlider(i+33,j+27,110,15,
                new TranslationTextComponent("screen.stargatefighters.sg.radius"), StringTextComponent.field_240750_d_,
                10, SyncedConfig.maxShieldRadius,getTileEntity().shieldRadius,false,true, b -> {}, this);

        // With an empty label this is only a hit area over the texture. It turns the shield on
        // only when the tile has a core and enough energy; otherwise the click just plays its
        // sound.
        enableShield = new InvisibleButton(i+61,j-10,10,10,new StringTextComponent(""),btn->{
            if(this.getTileEntity().hasCore() && this.getTileEntity().hasEnoughEnergy()){
                this.getTileEntity().setActive(true);
            }
        },true);

        // Turning off needs only a core, not energy.
        disableShield = new InvisibleButton(i+98,j-10,10,10,new StringTextComponent(""),btn->{
            if(this.getTileEntity().hasCore())
                this.getTileEntity().setActive(false);
        },true);

        this.func_230480_a_(radiusSlider);
        this.func_230480_a_(enableShield);
        this.func_230480_a_(disableShield);
        super.func_231160_c_();
    }

    @Override
    public void func_231175_as__() {
        // Sends the tile NBT only when the radius is at most 110, and does so before the
        // superclass version runs.
        if(this.getTileEntity().shieldRadius <= 110)
            NetworkHandler.sendToServer(new C2STileSync(this.getTileEntity().func_189515_b(new CompoundNBT()),this.getTileEntity().func_174877_v()));
        super.func_231175_as__();
    }

    @Override
    public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrix);
        super.func_230430_a_(matrix,mouseX,mouseY,partialTicks);

        this.field_230706_i_.func_110434_K().func_110577_a(GUI);
        // SFUtils.mapNumber scales energy from the 0..max range onto a 0..105 pixel height, and
        // the result is cast down to int.
        int val = (int)SFUtils.mapNumber(getTileEntity().getEnergy(),0,getTileEntity().getMaxEnergyStored(),0.0,105);
        // The bar's bottom edge is fixed at top + 60 and it grows upward: y = top + 60 - val with
        // height val. It samples a 14-pixel-wide strip at u 176, v 13.
        func_238474_b_(matrix,this.field_147003_i+8,this.field_147009_r+60-val,176,13,14,val);

        this.func_230459_a_(matrix,mouseX,mouseY);
    }

    @Override
    protected void func_230450_a_(MatrixStack matrix, float partialTicks, int x, int y) {
        // Resets the colour tint to opaque white so earlier draws do not tint the background.
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(GUI);

        int i = getGuiLeft();
        int j = getGuiTop();
        // The background starts one pixel right of the panel and 54 pixels above its top, and is
        // drawn 80 pixels taller than the panel height.
        func_238474_b_(matrix,i + 1, j - 54, 0, 0, getXSize(), getYSize()+80);
    }

    public void onChangeSliderValue(Slider slider) {
        // Rounds the slider's double to the nearest int (42.6 becomes 43) and stores it on the
        // client tile only. The server learns of it at the next sync.
        this.getTileEntity().shieldRadius = (int)Math.round(slider.getValue());
    }

    @Override
    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
        // Clears the slider's drag state first, so a release anywhere on screen ends a drag.
        radiusSlider.dragging = false;

        if(this.func_241217_q_() != null){
            // Skips the sync when the radius exceeds the client's SyncedConfig.maxShieldRadius.
            if(this.getTileEntity().shieldRadius <= SyncedConfig.maxShieldRadius)
                NetworkHandler.sendToServer(new C2STileSync(this.getTileEntity().func_189515_b(new CompoundNBT()),this.getTileEntity().func_174877_v()));
        }

        return super.func_231048_c_(mouseX, mouseY, button);
    }
}
