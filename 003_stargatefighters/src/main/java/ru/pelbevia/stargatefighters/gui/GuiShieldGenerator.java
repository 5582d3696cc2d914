/*
 * Client screen for a shield generator block entity. It draws a textured panel with an energy bar
 * and a title, and offers a radius slider and two hidden buttons that switch the generator on and
 * off. Every change is written straight into the shared shieldTile object and then sent to the
 * server as a full NBT snapshot through CPacketSyncTileEntity. The slider is created in
 * func_73866_w_, so func_73876_c and func_146281_b both need that to have run first, since they
 * read slider without a null check.
 */
package ru.pelbevia.stargatefighters.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.client.config.GuiSlider;

import ru.pelbevia.stargatefighters.blocks.containers.ContainerShieldGenerator;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityShieldGenerator;
import ru.pelbevia.stargatefighters.gui.elements.InvisibleButton;
import ru.pelbevia.stargatefighters.main.packets.CPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;

public class GuiShieldGenerator extends GuiContainer

{
    private static final ResourceLocation GUI_CHEST = new ResourceLocation("stargatefighters:textures/gui/shield_generator.png");
    private static final ResourceLocation ENERGY = new ResourceLocation("stargatefighters:textures/gui/energy.png");
    private GuiSlider slider;
    private InvisibleButton buttonActivate;
    private InvisibleButton buttonDeactivate;
    /**
     * Same object that is passed to the container. The screen changes its public fields directly
     * and then serializes the whole tile, so a field set here reaches the server only with the
     * next packet.
     */
    private final TileEntityShieldGenerator shieldTile;

    public GuiShieldGenerator(InventoryPlayer playerInventory, TileEntityShieldGenerator chestInventory, EntityPlayer player)
    {
    	super(new ContainerShieldGenerator(playerInventory, chestInventory, player));
        // Panel size used below to centre the controls. For example, on a 427 by 240 screen, left
        // = (427 - 179) / 2 = 124 and top = (240 - 256) / 2 = -8.
        this.field_146999_f = 179;
        this.field_147000_g = 256;
        
        this.shieldTile = chestInventory;
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }
    
    @Override
    public void func_73866_w_() {
    	super.func_73866_w_();
    	int left = (this.field_146294_l - field_146999_f) / 2;
		int top = (this.field_146295_m - field_147000_g) / 2;
    	// Forge slider from 10 to 200 that starts at the tile's current shieldRadius and shows
    	// decimals. Its value is not sent on each move; it is only copied out in func_73876_c and
    	// func_146281_b.
    	slider = new GuiSlider(1, left + 25, top + 113, 120, 15, I18n.func_74838_a("gui.shield_generator.slider") + " ", "", 10, 200, shieldTile.shieldRadius, true, true);
    	this.field_146292_n.add(slider);
    	
    	// The ids 2 and 3 are what func_146284_a matches on, so a change here must be made there
    	// too.
    	buttonActivate = new InvisibleButton(2, left + 46, top + 84, 15, 15, "");
    	field_146292_n.add(buttonActivate);
    	buttonDeactivate = new InvisibleButton(3, left + 122, top + 84, 15, 15, "");
    	field_146292_n.add(buttonDeactivate);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
    	super.func_146284_a(button);
    	if(button.field_146127_k == 2) {
    		shieldTile.isActive = true;
    		// Sends the whole tile NBT together with its position and dimension, so the server
    		// side can find the matching tile and overwrite it.
    		PacketHandler.INSTANCE.sendToServer(new CPacketSyncTileEntity(shieldTile.func_189515_b(new NBTTagCompound()), shieldTile.func_174877_v(), shieldTile.func_145831_w().field_73011_w.getDimension(), false));
    	}
    	if(button.field_146127_k == 3) {
    		shieldTile.isActive = false;
    		PacketHandler.INSTANCE.sendToServer(new CPacketSyncTileEntity(shieldTile.func_189515_b(new NBTTagCompound()), shieldTile.func_174877_v(), shieldTile.func_145831_w().field_73011_w.getDimension(), false));
    	}
    }

    @Override
    public void func_146281_b() {
    	super.func_146281_b();
    	// Clears isGuiChange and stores the final slider value before serializing, so one packet
    	// carries both changes.
    	shieldTile.isGuiChange = false;
    	shieldTile.shieldRadius = (float) slider.getValue();
    	PacketHandler.INSTANCE.sendToServer(new CPacketSyncTileEntity(shieldTile.func_189515_b(new NBTTagCompound()), shieldTile.func_174877_v(), shieldTile.func_145831_w().field_73011_w.getDimension(), false));
    }
    
    @Override
    public void func_73876_c()
    {
    	super.func_73876_c();
    	// Copies the slider every tick into shieldRadiusClient, a field separate from
    	// shieldRadius, which gets the slider value only in func_146281_b.
    	shieldTile.shieldRadiusClient = (float)slider.getValue();
    }
    
    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	// Centres the title: half the panel width minus half the text width, moved 5 pixels right,
    	// at y 50.
    	this.field_146289_q.func_175063_a(I18n.func_74838_a("gui.shield_generator.title"), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(I18n.func_74838_a("gui.shield_generator.title")) / 2 + 5, 50.0F, 0xfffff7);
    }

    /**
     * Draws the background layer of this container (behind the items).
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
    	int left = (this.field_146294_l - field_146999_f) / 2;
		int top = (this.field_146295_m - field_147000_g) / 2;
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GUI_CHEST);
        // The panel is drawn from the container's own origin moved down 35 pixels, while the
        // energy bar below uses the locally computed left and top.
        this.func_73729_b(this.field_147003_i, this.field_147009_r + 35, 0, 0, this.field_146999_f, this.field_147000_g);
        this.field_146297_k.func_110434_K().func_110577_a(ENERGY);
        int offset = 12;
        int energy = shieldTile.energy;
        // One pixel of bar height per 1000 energy, by integer division. For example, 45,500 energy
        // gives 45 pixels, and anything under 1000 gives none.
        int energyHeight = energy / 1000;
        // Copies a 14-pixel-wide strip from the energy texture at u 50, v 52 to left + 7, top +
        // 44. The 12-pixel offset moves the source and the target by the same amount.
        this.func_73729_b(left + 7, top + 56 - offset, 50, 64 - offset, 14, energyHeight);
    }
}
