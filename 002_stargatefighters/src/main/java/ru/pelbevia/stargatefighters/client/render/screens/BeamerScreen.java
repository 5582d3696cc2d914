/*
 * A client-side container screen for a beamer block: it edits a target position and a tracker ID
 * through four text fields that accept only digits, shows scan results as clickable arrows and,
 * when a landpad module is installed, up to six landpad buttons that fill in the coordinates.
 * Every edit is written straight into the TileEntityBeamer reached through the container, so the
 * screen keeps little state of its own beyond the selected target. Coordinate fields show absolute
 * values, while the sign stays in the tile entity and is flipped by two sign buttons. executeTask
 * lets callers trigger a teleport or refresh the fields and arrows, and closing the screen sends
 * the tile's data to the server.
 */
package ru.pelbevia.stargatefighters.client.render.screens;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.renderer.RenderState;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StringUtils;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import ru.pelbevia.stargatefighters.client.packets.C2SBeamerTeleport;
import ru.pelbevia.stargatefighters.client.packets.C2STileSync;
import ru.pelbevia.stargatefighters.client.render.screens.widgets.InvisibleButton;
import ru.pelbevia.stargatefighters.client.render.screens.widgets.LandpadButton;
import ru.pelbevia.stargatefighters.client.render.screens.widgets.NegativeButton;
import ru.pelbevia.stargatefighters.client.render.screens.widgets.TrackerArrow;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityLPControl;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.core.SFUtils;
import ru.pelbevia.stargatefighters.core.ScanResult;
import ru.pelbevia.stargatefighters.core.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.init.SFItems;

public class BeamerScreen extends ContainerScreen<ContainerBeamer>
{
	private final ResourceLocation GUI = new ResourceLocation("stargatefighters", "textures/gui/container/beamer.png");
	private final ResourceLocation LANDPAD = new ResourceLocation("stargatefighters", "textures/gui/container/landpad.png");
	private final ResourceLocation ARROW = new ResourceLocation("stargatefighters", "textures/gui/arrow_tracker.png");
	private final ResourceLocation SELECTED = new ResourceLocation("stargatefighters", "textures/gui/landpad_select.png");
	private final ResourceLocation ENERGY = new ResourceLocation("stargatefighters", "textures/gui/energy.png");
	
	/**
	 * Coordinate and ID fields; each responder writes the parsed value into the tile entity as
	 * soon as the text changes.
	 */
	private TextFieldWidget textX;
	private TextFieldWidget textY;
	private TextFieldWidget textZ;
	private TextFieldWidget textID;
	
	/**
	 * Sign toggles for X and Z, rebuilt whenever the sign or the coordinates change so that their
	 * "+"/"-" label stays current.
	 */
	private NegativeButton negatX;
	private NegativeButton negatZ;
	
	/**
	 * Kept alongside the screen's own widget lists so that render can draw these buttons
	 * explicitly and the rebuild methods can clear them.
	 */
	private final ArrayList<TrackerArrow> buttonsTracker = new ArrayList<TrackerArrow>();
	private final ArrayList<InvisibleButton> landpadButtons = new ArrayList<InvisibleButton>();
	
	/**
	 * Internal ID of the scan result whose arrow was last pressed; 0 means no target, and the
	 * TELEPORT task sends nothing in that case.
	 */
	private int selectedTarget = 0;
	
	/**
	 * Null and empty input both give false; any other string must match the digits-only pattern,
	 * so "-5" and "1.5" are rejected.
	 */
	public boolean containsOnlyNumbers(String str) 
    {
        try
        {
        	if (str == null || str.length() == 0)
        	{
        		return false;
        	}
        	 
        	if (!str.matches("^[0-9]*$"))
        	{
        		return false;
        	}
        	
        	return true;
        }
        catch (IllegalArgumentException illegalargumentexception)
        {
            return false;
        }
    }
	
	/**
	 * Validator shared by all four fields: it also lets an empty string through so the user can
	 * clear a field, but it blocks a minus sign, which is why signs are handled by the sign
	 * buttons.
	 */
	private final Predicate<String> intFilter = (p) -> 
	{
		if(StringUtils.func_151246_b(p))
		{
			return true;
		}
		else
		{
			return containsOnlyNumbers(p);
		}
	};
	
	public BeamerScreen(ContainerBeamer container, PlayerInventory inventory, ITextComponent title) 
	{
		super(container, inventory, title);
		// Lowers two inherited label offsets by 57 and 4 pixels to match the enlarged background,
		// which is drawn 54 pixels above the usual top.
		field_238743_q_ -= 57;
		field_238745_s_ -= 4;
	}
	
	public int getTrackerID()
	{
		return this.getTileEntity().getTrackerID();
	}
	
	public BlockPos getCoords()
	{
		return this.getTileEntity().getCoordinates();
	}
	
	/**
	 * Every getter here reads through the container's tile entity, so values always reflect the
	 * block's current state and are not cached.
	 */
	public TileEntityBeamer getTileEntity()
	{
		return (TileEntityBeamer) this.func_212873_a_().getTileEntity();
	}
	
	/**
	 * Vertical offsets of the six landpad rows, 19 pixels apart, used both for the buttons and for
	 * the selection highlight in the background layer.
	 */
	private int[] coords = {-52, -33, -14, 5, 24, 43};
	
	private void updateLandpads()
	{
		// Old landpad buttons are removed from both widget lists first, so that repeated calls
		// after slot clicks do not stack duplicates.
		this.field_230710_m_.removeIf((t) -> t instanceof LandpadButton);
		this.field_230705_e_.removeIf((t) -> t instanceof LandpadButton);
		landpadButtons.clear();
		
		// Without the landpad module the method ends here with the lists already emptied, so
		// removing the module hides the buttons.
		if(!getTileEntity().hasModule(SFItems.LANDPAD_MODULE.get()))
		{
			return;
		}
		
		// Top-left corner of a centred GUI, for example (427 - 176) / 2 = 125 on a 427 pixel wide
		// screen.
		int x = (this.field_230708_k_ - this.field_146999_f) / 2;
        int y = (this.field_230709_l_ - this.field_147000_g) / 2;
		
		for(int i = 0; i < this.getTileEntity().landpadsList.size(); i++)
		{
			final int ind = i;
			// The label is the custom name of the landpad controller tile found at the stored
			// position, so each listed position is expected to hold a TileEntityLPControl.
			LandpadButton btn = new LandpadButton(x - 66, y + coords[ind], 65, 20, ((TileEntityLPControl) this.getTileEntity().func_145831_w().func_175625_s(this.getTileEntity().landpadsList.get(ind))).getCustomName(), new Button.IPressable() 
			{
				@Override
				public void onPress(Button button) 
				{
					// Pressing a pad selects it and copies its position into the target
					// coordinates, then refreshes the fields with absolute values and rebuilds the
					// sign buttons so the sign matches the new position.
					BeamerScreen.this.getTileEntity().selectedLandpad = BeamerScreen.this.getTileEntity().landpadsList.get(ind);
					BeamerScreen.this.getTileEntity().setCoordinates(BeamerScreen.this.getTileEntity().landpadsList.get(ind));
					
					BeamerScreen.this.textX.func_146180_a(String.valueOf(Math.abs(BeamerScreen.this.getTileEntity().getCoordinates().func_177958_n())));
	        		BeamerScreen.this.textY.func_146180_a(String.valueOf(BeamerScreen.this.getTileEntity().getCoordinates().func_177956_o()));
	        		BeamerScreen.this.textZ.func_146180_a(String.valueOf(Math.abs(BeamerScreen.this.getTileEntity().getCoordinates().func_177952_p())));
	        		BeamerScreen.this.updateNegativeButtons();
				}
			}, true);
			this.func_230480_a_(btn);
			this.landpadButtons.add(btn);
			
			// The loop stops after index 5, which is six buttons, matching the six entries of
			// coords.
			if(i == 5)
			{
				break;
			}
		}
	}
	
	private void updateArrows()
	{
		// Arrows are rebuilt from scratch from the tile's current scan results; when there are
		// none, no arrows remain.
		this.field_230710_m_.removeIf((t) -> t instanceof TrackerArrow);
		this.field_230705_e_.removeIf((t) -> t instanceof TrackerArrow);
		buttonsTracker.clear();
		
		if(this.getTileEntity().results != null)
		{
			int x = (this.field_230708_k_ - this.field_146999_f) / 2;
	        int y = (this.field_230709_l_ - this.field_147000_g) / 2;
	        
			for(int i = 0; i < this.getTileEntity().results.size(); i++)
			{
				final int j = i;
				ScanResult res = this.getTileEntity().results.get(j);
				
				// The divider depends only on the receiver level, not on the result, so a zero
				// divider stops the loop on the first pass and no arrows are shown at all.
				if(SFUtils.getDividerByReceiverLevel(getTileEntity().getReceiverLevel()) != 0)
				{
					Vector2f coords = res.pos;
					int scaledX = (int)coords.field_189982_i;
					int scaledY = (int)coords.field_189983_j;
							
					// Each arrow sits at the result's position offset by 78 and 9 pixels from the
					// GUI corner; it is built 25 by 25 but then shrunk to 10 by 10.
					TrackerArrow localArrow = new TrackerArrow(x + scaledX + 78, y + scaledY + 9, 25, 25, 0, 0, 9, ARROW, 128, 128, (p_onPress_1_) ->
					{
						selectedTarget = getTileEntity().results.get(j).internalID;
					}, ((p_onTooltip_1_, p_onTooltip_2_, p_onTooltip_3_, p_onTooltip_4_) -> {
						// The tooltip wraps the tracker name to half the screen width minus 43,
						// never less than 170; for a width of 400 that gives 157, so 170 is used.
						this.func_238654_b_(p_onTooltip_2_, field_230706_i_.field_71466_p.func_238425_b_(new StringTextComponent(res.trackerName), Math.max(this.field_230708_k_ / 2 - 43, 170)), p_onTooltip_3_, p_onTooltip_4_);
					}));
					localArrow.func_230991_b_(10);
					localArrow.setHeight(10);
							
					this.func_230480_a_(localArrow);
					this.buttonsTracker.add(localArrow);
				}
				else break;
			}
		}
	}
	
	/**
	 * Sign buttons are removed and re-added on each call, because their label is fixed when they
	 * are built from the sign of the current coordinate.
	 */
	private void updateNegativeButtons()
	{
		this.field_230710_m_.removeIf((t) -> t instanceof NegativeButton);
		this.field_230705_e_.removeIf((t) -> t instanceof NegativeButton);
		
		int x = (this.field_230708_k_ - this.field_146999_f) / 2;
        int y = (this.field_230709_l_ - this.field_147000_g) / 2;
		
		negatX = (NegativeButton) this.func_230480_a_(new NegativeButton(x + 127, y - 42, 10, 10, new StringTextComponent(this.getCoords().func_177958_n() < 0 ? "-" : "+"), (p_onPress_1_) ->
		{
			// While a waypoint container module is installed, pressing a sign button does nothing,
			// not even playing the sound.
			if(!getTileEntity().hasModule(SFItems.WAYPOINT_CONTAINER.get()))
			{
				// Negates only X and keeps Y and Z; for example (-120, 64, 30) becomes (120, 64,
				// 30), and the text field does not change because it already shows 120.
				this.getTileEntity().setCoordinates(new BlockPos(-this.getCoords().func_177958_n(), this.getCoords().func_177956_o(), this.getCoords().func_177952_p()));
	    		this.updateNegativeButtons();
	    		
	    		((NegativeButton)p_onPress_1_).playButtonSound();
			}
		}, false));
		
		negatZ = (NegativeButton) this.func_230480_a_(new NegativeButton(x + 127, y + 3, 10, 10, new StringTextComponent(this.getCoords().func_177952_p() < 0 ? "-" : "+"), (p_onPress_1_) ->
		{
			if(!getTileEntity().hasModule(SFItems.WAYPOINT_CONTAINER.get()))
			{
				this.getTileEntity().setCoordinates(new BlockPos(this.getCoords().func_177958_n(), this.getCoords().func_177956_o(), -this.getCoords().func_177952_p()));
				this.updateNegativeButtons();
				
				((NegativeButton)p_onPress_1_).playButtonSound();
			}
		}, false));
	}
	
	/**
	 * Entry point for requests to act on the open screen, chosen by task type.
	 */
	public void executeTask(TileEntityBeamer.BeamerTasks task)
	{
		switch(task)
		{
			case TELEPORT:
				// Sends the target coordinates, this beamer's own position and the selected
				// result's ID; with no arrow pressed nothing is sent.
				if(this.selectedTarget != 0)NetworkHandler.sendToServer(new C2SBeamerTeleport(this.getTileEntity().getCoordinates(), this.getTileEntity().func_174877_v(), this.selectedTarget));
				break;
			case UPDATE_FIELDS:
				// Reloads all four fields from the tile, showing X and Z as absolute values, and
				// rebuilds the sign buttons to match.
				this.textID.func_146180_a(String.valueOf(this.getTrackerID()));
	    		this.textX.func_146180_a(String.valueOf(Math.abs(this.getCoords().func_177958_n())));
	    		this.textY.func_146180_a(String.valueOf(this.getCoords().func_177956_o()));
	    		this.textZ.func_146180_a(String.valueOf(Math.abs(this.getCoords().func_177952_p())));
	    		updateNegativeButtons();
				break;
			case UPDATE_ARROWS:
				updateArrows();
				break;
			default:
				
		}
	}

	@Override
	protected void func_231160_c_() 
	{
		// Clears the selected target on every init; resizing puts the old value back afterwards.
		this.selectedTarget = 0;
		
		this.field_230706_i_.field_195559_v.func_197967_a(true); // Enable key repeating while the screen is open
		
        // Same centred corner as the other layout methods; all widget positions below are offsets
        // from it.
        int x = (this.field_230708_k_ - this.field_146999_f) / 2;
        int y = (this.field_230709_l_ - this.field_147000_g) / 2;
        
        updateLandpads();
        
        updateNegativeButtons();
        
        
        textX = new TextFieldWidget(field_230712_o_, x + 135, y - 41, 40, 12, new TranslationTextComponent("container.beamer"));
        {
        	textX.func_146193_g(-1);
        	textX.func_146204_h(-1);
        	textX.func_146185_a(false);
        	// Field lengths are 4 for X and Z, 3 for Y and 9 for the ID; the filter and the
        	// maximum length together limit what can be typed.
        	textX.func_146203_f(4);
        	textX.func_146180_a(String.valueOf(Math.abs(this.getCoords().func_177958_n())));
        	// The filter is set after the initial text, so the starting value is filled in before
        	// any input check is in place.
        	textX.func_200675_a(intFilter);
        	textX.func_212954_a(this::updateX);
        }
        
        textY = new TextFieldWidget(field_230712_o_, x + 135, y - 19, 40, 12, new TranslationTextComponent("container.beamer"));
        {
        	textY.func_146193_g(-1);
        	textY.func_146204_h(-1);
        	textY.func_146185_a(false);
        	textY.func_146203_f(3);
        	textY.func_146180_a(String.valueOf(Math.abs(this.getCoords().func_177956_o())));
        	textY.func_212954_a(this::updateY);
        	textY.func_200675_a(intFilter);
        }
        
        textZ = new TextFieldWidget(field_230712_o_, x + 135, y + 4, 40, 12, new TranslationTextComponent("container.beamer"));
        {
        	textZ.func_146193_g(-1);
        	textZ.func_146204_h(-1);
        	textZ.func_146185_a(false);
        	textZ.func_146203_f(4);
        	textZ.func_146180_a(String.valueOf(Math.abs(this.getCoords().func_177952_p())));
        	textZ.func_200675_a(intFilter);
        	textZ.func_212954_a(this::updateZ);
        }
        
        textID = new TextFieldWidget(field_230712_o_, x + 54, y - 42, 55, 12, new TranslationTextComponent("container.beamer"));
        {
        	textID.func_146193_g(-1);
        	textID.func_146204_h(-1);
        	textID.func_146185_a(false);
        	textID.func_146203_f(9);
        	textID.func_146180_a(String.valueOf(this.getTrackerID()));
    		textID.func_200675_a(intFilter);
        	textID.func_212954_a(this::updateID);
        }
        
        
        // Text fields are only added to the listener list, not as buttons, which is why render
        // draws them itself.
        this.field_230705_e_.add(this.textX);
        this.field_230705_e_.add(this.textY);
        this.field_230705_e_.add(this.textZ);
        this.field_230705_e_.add(this.textID);
        super.func_231160_c_();
	}
	
	@Override
	public void func_231035_a_(@Nullable IGuiEventListener listener) 
	{
		// Unfocuses every text field other than the new listener, so that only one field shows a
		// cursor and takes typing.
		for(IGuiEventListener obj : this.field_230705_e_)
		{
			if(obj instanceof TextFieldWidget && obj != listener)
			{
				TextFieldWidget text = (TextFieldWidget)obj;
				text.func_146195_b(false);
			}
		}
		
		
		super.func_231035_a_(listener);
	}
	
	private void updateID(String id)
	{
		try
		{
			// An empty field leaves the stored ID unchanged, and text that does not parse as an
			// int, such as a number too large for int, is ignored by the empty catch.
			if(id == "")
			{
				return;
			}
			
			this.getTileEntity().setTrackerID(Integer.parseInt(id));
		}
		catch(NumberFormatException e)
		{
			
		}
		
	}

	private void updateX(String xPos) 
    {
		try
		{
			if(xPos == "")
			{
				return;
			}
			
			// Keeps the sign of the stored X: with X at -120, typing "130" stores -130, and with X
			// at 120 it stores 130.
			BlockPos newCoords = new BlockPos(this.getCoords().func_177958_n() < 0 ? -Integer.parseInt(xPos) : Integer.parseInt(xPos), this.getTileEntity().getCoordinates().func_177956_o(), this.getTileEntity().getCoordinates().func_177952_p());
			this.getTileEntity().setCoordinates(newCoords);
		}
		catch(NumberFormatException e)
		{
			
		}
    }

    private void updateY(String yPos) 
    {
    	try
		{
    		if(yPos == "")
			{
				return;
			}
    		
    		// Y is stored exactly as parsed, with no sign handling.
    		BlockPos newCoords = new BlockPos(this.getTileEntity().getCoordinates().func_177958_n(), Integer.parseInt(yPos), this.getTileEntity().getCoordinates().func_177952_p());
    		this.getTileEntity().setCoordinates(newCoords);
		}
		catch(NumberFormatException e)
		{
			
		}
    }
    
    private void updateZ(String zPos) 
    {
    	try
		{
    		if(zPos == "")
			{
				return;
			}
    		
    		// Like updateX, the typed magnitude takes the sign of the stored Z.
    		BlockPos newCoords = new BlockPos(this.getTileEntity().getCoordinates().func_177958_n(), this.getTileEntity().getCoordinates().func_177956_o(), this.getCoords().func_177952_p() < 0 ? -Integer.parseInt(zPos) : Integer.parseInt(zPos));
    		this.getTileEntity().setCoordinates(newCoords);
		}
		catch(NumberFormatException e)
		{
			
		}
    }

	@Override
    public void func_231175_as__() 
	{
    	// The tile's full NBT is sent to the server only when the coordinates pass the tile's
    	// validity check; otherwise the edits are not sent on close.
    	if(this.getTileEntity().isCoordsValid(this.getTileEntity().getCoordinates()))
    	{
    		NetworkHandler.sendToServer(new C2STileSync(this.getTileEntity().func_189515_b(new CompoundNBT()), this.getTileEntity().func_174877_v(), true));
    	}
    	super.func_231175_as__();
    }
    
	@Override
    public void func_231152_a_(Minecraft mc, int width, int height)
    {
        // Re-initialising the screen refills the fields from the tile and clears the selected
        // target, so the typed text and the selection are saved first and restored afterwards.
        String text1 = this.textX.func_146179_b();
        String text2 = this.textY.func_146179_b();
        String text3 = this.textZ.func_146179_b();
        String text4 = this.textID.func_146179_b();
        int texttarget = this.selectedTarget;
        this.func_231158_b_(mc, width, height);
        // Arrows depend on the new screen size, so they are rebuilt here after init.
        this.updateArrows();
        this.textX.func_146180_a(text1);
        this.textY.func_146180_a(text2);
        this.textZ.func_146180_a(text3);
        this.textID.func_146180_a(text4);
        this.selectedTarget = texttarget;
    }
	
	@Override
	public void func_231164_f_() 
	{
		super.func_231164_f_();
		// Turns off the key repeat that init turned on.
		this.field_230706_i_.field_195559_v.func_197967_a(false);
	}
	
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) 
	{
		if(this.func_241217_q_() instanceof TextFieldWidget)
		{
			TextFieldWidget textField = (TextFieldWidget)this.func_241217_q_();
			// Tab moves focus through X, Y, Z and ID and then back to X; each step also sets the
			// screen's focused listener so the other fields are unfocused.
			if(scanCode == 15) //TAB
			{
				if(this.textX.func_230999_j_())
				{
					this.textX.func_146195_b(false);
					this.textY.func_146195_b(true);
					this.func_231035_a_(this.textY);
					return true;
				}
				if(this.textY.func_230999_j_())
				{
					this.textY.func_146195_b(false);
					this.textZ.func_146195_b(true);
					this.func_231035_a_(this.textZ);
					return true;
				}
				if(this.textZ.func_230999_j_())
				{
					this.textZ.func_146195_b(false);
					this.textID.func_146195_b(true);
					this.func_231035_a_(this.textID);
					return true;
				}
				if(this.textID.func_230999_j_())
				{
					this.textID.func_146195_b(false);
					this.textX.func_146195_b(true);
					this.func_231035_a_(this.textX);
					return true;
				}
			}
		}
		
		// Any other key, or Tab when no text field has focus, goes to the default handling.
		return super.func_231046_a_(keyCode, scanCode, modifiers);
	}
	
	@Override
    public void func_230430_a_(MatrixStack matrix, int x, int y, float privatePartialTicks)
    {
        this.func_230446_a_(matrix);
        // The default render runs before the fields, arrows and landpad buttons, so these are
        // drawn on top of the background and slots; the hover tooltip is drawn last.
        super.func_230430_a_(matrix, x, y, privatePartialTicks);
        this.textX.func_230430_a_(matrix, x, y, privatePartialTicks);
        this.textY.func_230430_a_(matrix, x, y, privatePartialTicks);
        this.textZ.func_230430_a_(matrix, x, y, privatePartialTicks);
        this.textID.func_230430_a_(matrix, x, y, privatePartialTicks);
        
        if(!buttonsTracker.isEmpty())
		{
			for (TrackerArrow button : buttonsTracker) 
			{
				button.func_230430_a_(matrix, x, y, privatePartialTicks);
			}
		}
        
        if(!landpadButtons.isEmpty())
		{
			for (InvisibleButton button : landpadButtons) 
			{
				button.func_230430_a_(matrix, x, y, privatePartialTicks);
			}
		}
        
        this.func_230459_a_(matrix, x, y);
    }
	
	@Override
	protected void func_230450_a_(MatrixStack matrix, float privatePartialTicks, int x, int y) 
	{
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(GUI);
        int i = this.getGuiLeft();
        int j = this.getGuiTop();
        // The main texture is drawn 2 pixels left of and 54 pixels above the GUI corner, and 80
        // pixels taller than the normal size, to fit the field panel above the slots.
        this.func_238474_b_(matrix, i - 2, j - 54, 0, 0, this.getXSize(), this.getYSize() + 80);
        
        
        if(getTileEntity().hasModule(SFItems.LANDPAD_MODULE.get()))
        {
        	// The landpad panel to the left is drawn at 65% opacity between the blend setup and
        	// its reset, so the reset keeps later drawing opaque.
        	TRANSLUCENT_TRANSPARENCY.func_228547_a_();
        
	        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 0.65F);
	        this.field_230706_i_.func_110434_K().func_110577_a(LANDPAD);
	        this.func_238474_b_(matrix, i - 68, j - 54, 0, 0, this.getXSize(), this.getYSize() + 80);
	        
	        TRANSLUCENT_TRANSPARENCY.func_228549_b_();
	        
	        if(getTileEntity().selectedLandpad != null)
	        {
	        	// A lookup result of -1 means the selected pad is not in the list, so no highlight
	        	// is drawn; otherwise its index picks the same row offset as its button.
	        	if(this.getTileEntity().getOrderByPos(getTileEntity().selectedLandpad) != -1)
	        	{
	        		TRANSLUCENT_TRANSPARENCY.func_228547_a_();
	        		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 0.65F);
	        		this.field_230706_i_.func_110434_K().func_110577_a(SELECTED);
	        		this.func_238474_b_(matrix, i - 66, j + this.coords[this.getTileEntity().getOrderByPos(getTileEntity().selectedLandpad)], 0, 0, this.getXSize() - 113, this.getYSize() - 140);
	        		TRANSLUCENT_TRANSPARENCY.func_228549_b_();
	        	}
	        }
        }
        
        this.field_230706_i_.func_110434_K().func_110577_a(ENERGY);
        // The mapped value from stored and maximum energy is used as the width in pixels of the
        // bar cut from texture offset (90, 90), with a height of 6.
        int energy = (int)SFUtils.mapNumber(getTileEntity().getEnergy(), 0, getTileEntity().getMaxEnergyStored(), 0, 82);
        this.func_238474_b_(matrix, i + 41, j - 29, 90, 90, energy, 6);
	}
	
	/**
	 * Setup enables standard alpha blending, with separate factors for alpha; clear disables
	 * blending and restores the default blend function.
	 */
	private static final RenderState.TransparencyState TRANSLUCENT_TRANSPARENCY = new RenderState.TransparencyState("translucent_transparency", () -> 
	{
		RenderSystem.enableBlend();
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
	}, () -> 
	{
		RenderSystem.disableBlend();
		RenderSystem.defaultBlendFunc();
	});
	
	@Override
	protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type) 
	{
		super.func_184098_a(slotIn, slotId, mouseButton, type);
		// A slot click can insert or remove the landpad module, so the landpad buttons are rebuilt
		// after each one.
		this.updateLandpads();
	}

	@Override
	public void func_231023_e_() 
	{
		// Ticks each text field so that its cursor keeps blinking.
		this.textX.func_146178_a();
		this.textY.func_146178_a();
		this.textZ.func_146178_a();
		this.textID.func_146178_a();
	}
}
