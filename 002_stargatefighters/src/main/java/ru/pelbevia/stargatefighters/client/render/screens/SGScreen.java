/*
 * A client screen edits a TileEntitySG through three widgets: a radius slider and two image
 * buttons that set its isActive flag. Each widget writes straight into the client-side tile
 * returned by getTileEntity. Those edits go to the server only inside C2STileSync packets, which
 * carry the tile's full NBT and position. These packets are sent on mouse release and when the
 * screen closes. The background pass draws the panel texture and an energy bar whose height
 * follows the tile's stored energy.
 */
package ru.pelbevia.stargatefighters.client.render.screens;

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

import ru.pelbevia.stargatefighters.client.packets.C2STileSync;
import ru.pelbevia.stargatefighters.common.SFConfig;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntitySG;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerSG;
import ru.pelbevia.stargatefighters.core.SFUtils;
import ru.pelbevia.stargatefighters.core.handlers.NetworkHandler;

public class SGScreen extends ContainerScreen<ContainerSG> implements Slider.ISlider
{
	/**
	 * Texture for both image buttons, which sample it as a 128 by 128 sheet starting at (10,10),
	 * shifted down 9 on hover.
	 */
	private final ResourceLocation INVIS = new ResourceLocation("stargatefighters","textures/gui/invis.png");
	private final ResourceLocation GUI = new ResourceLocation("stargatefighters","textures/gui/container/shield_generator.png");
	private Slider radiusSlider;
	private ImageButton enableShield;
	private ImageButton disableShield;

	public SGScreen(ContainerSG container, PlayerInventory inv, ITextComponent name) {
        super(container, inv, name);
        this.field_238743_q_ -= 56;
        this.field_238742_p_ += 20;
        this.field_238745_s_ -= 4;
    }
	
	/**
	 * Every handler below reads and writes this object, so the container's tile must be a
	 * TileEntitySG or each call throws ClassCastException.
	 */
	public TileEntitySG getTileEntity() 
	{
		return (TileEntitySG) ((ContainerSG)this.func_212873_a_()).getTileEntity();
	}

	@Override
    protected void func_231160_c_() 
	{
		// Centres a field_146999_f by field_147000_g area in the window; every widget position
		// below is an offset from this corner.
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
        int top = (this.field_230709_l_ - this.field_147000_g) / 2;
        // The slider runs from 10 to the configured maximum, starts at the tile's current radius,
        // shows whole numbers, and reports each change to onChangeSliderValue through this.
        radiusSlider = new Slider(left + 32 , top + 27, 110, 15, new TranslationTextComponent("screen.stargatefighters.sg.radius"), StringTextComponent.field_240750_d_, 10, SFConfig.sgMaxShieldRadius.get(), getTileEntity().shieldRadius, false, true, r -> {}, this);
        
        enableShield = new ImageButton(
        	left + 60, top - 10, 10, 10, 10, 10, 9, INVIS, 128, 128, 
        	new Button.IPressable() 
        	{
        		@Override
        		public void onPress(Button b)
        		{
        			// Activation needs both a core and enough energy, otherwise the press does
        			// nothing; the flag changes only locally until the NBT sync on release or
        			// close.
        			if (getTileEntity().hasCore() && getTileEntity().hasEnoughEnergy()) getTileEntity().isActive = true;
        		}
        	}
        );
        
        disableShield = new ImageButton(
        	left + 97, top - 10, 10, 10, 10, 10, 9, INVIS, 128, 128,
        	new Button.IPressable() 
        	{
        		@Override
        		public void onPress(Button b)
        		{
        			// Deactivation only needs a core, so a tile without one ignores both buttons.
        			if (getTileEntity().hasCore()) getTileEntity().isActive = false;
        		}
        	}
        );
        
        func_230480_a_(radiusSlider);
        func_230480_a_(enableShield);
        func_230480_a_(disableShield);
        super.func_231160_c_();
	}
	
	@Override
	public void func_231175_as__()
	{
		// Closing sends the tile's NBT and position only while the radius is at most 110; above
		// that no packet goes out, but super still closes the screen.
		if (getTileEntity().shieldRadius <= 110) NetworkHandler.sendToServer(new C2STileSync(this.getTileEntity().func_189515_b(new CompoundNBT()), this.getTileEntity().func_174877_v(), true));
		super.func_231175_as__();
	}
	
	public void func_231152_a_(Minecraft mc, int width, int height)
	{
		func_231158_b_(mc, width, height);
	}
	
	@Override
	public void func_231164_f_()
	{
		super.func_231164_f_();
	}
	
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int mouseButton)
	{
		boolean ret = super.func_231044_a_(mouseX, mouseY, mouseButton);
		return ret;
	}
	
	@Override
	public void func_230430_a_(MatrixStack buffer, int mouseX, int mouseY, float partialTicks)
	{
    	this.func_230446_a_(buffer);
    	super.func_230430_a_(buffer, mouseX, mouseY, partialTicks);
        this.func_230459_a_(buffer, mouseX, mouseY);
	}
	
    @Override
    protected void func_230450_a_(MatrixStack matrix, float partialTicks, int x, int y) 
    {	
    	RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_230706_i_.func_110434_K().func_110577_a(GUI);
        
        int left = this.getGuiLeft();
        int top = this.getGuiTop();
        
        // Drawn 54 pixels above the top and 80 taller than getYSize, so the area also spans the
        // buttons placed at top - 10.
        func_238474_b_(matrix, left + 0, (top + 0) - 54, 0, 0, this.getXSize(), this.getYSize() + 80);
        
        //Energy bar
        int max_y = 122;
        // SFUtils.mapNumber scales energy from 0..max stored into 0..122. If it yields 61, the
        // 58-wide strip is 61 tall, drawn from field_147009_r + 3 and sampled from v = 61. Its
        // bottom edge stays at +64, so the bar grows upward.
        max_y = (int)SFUtils.mapNumber(getTileEntity().getEnergy(), 0, getTileEntity().getMaxEnergyStored(), 0, max_y);
        func_238474_b_(matrix, field_147003_i + 7, field_147009_r + (64 - max_y), 176, (122 - max_y), 58, max_y);
    }
    
	@Override
	public void func_231023_e_()
	{
		super.func_231023_e_();
	}
	
    @Override
    public void onChangeSliderValue(Slider slider)
    {
    	// Rounds the slider's double to the nearest int and stores it on the client tile only;
    	// nothing is sent until mouse release or close.
    	getTileEntity().shieldRadius = (int)Math.round(slider.getValue());
    }
    
	@Override
    public boolean func_231048_c_(double mouseX, double mouseY, int mouseButton)
    {
		// Cleared on every release, even one outside the slider, so the slider never keeps
		// following the mouse.
		this.radiusSlider.dragging = false;
		if (this.func_241217_q_() != null)
		{
			// Syncs only when func_241217_q_ is non-null and the radius is within the configured
			// maximum; the release is passed to super either way.
			if (getTileEntity().shieldRadius <= SFConfig.sgMaxShieldRadius.get()) NetworkHandler.sendToServer(new C2STileSync(this.getTileEntity().func_189515_b(new CompoundNBT()), this.getTileEntity().func_174877_v(), true));
		}
		return super.func_231048_c_(mouseX, mouseY, mouseButton);
    }
}
