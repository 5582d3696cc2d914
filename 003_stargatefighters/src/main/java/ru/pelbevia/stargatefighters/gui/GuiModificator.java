/*
 * Container screen for the modificator tile that adds a numeric text field for a tracker id. On
 * each tick, if slot 1 holds a tracker whose tag has an "id", the field is shown. While the field
 * is unfocused it is refilled from that id, and its text is written back into the tag. Each key
 * press is passed to the field if it is a digit or backspace. After that the whole tile NBT is
 * sent to the server with the tile's position and dimension.
 */
package ru.pelbevia.stargatefighters.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.input.Keyboard;

import ru.pelbevia.stargatefighters.blocks.containers.ContainerModificator;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityModificator;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.packets.CPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;

public class GuiModificator extends GuiContainer
{

    private static final ResourceLocation GUI_CHEST = new ResourceLocation("stargatefighters:textures/gui/modificator_gui.png");

    /**
     * Tile whose slot 1 stack is edited and whose NBT goes into every sync packet.
     */
    private final TileEntityModificator modTile;
    public GuiTextField trackerField;

    public GuiModificator(InventoryPlayer playerInventory, TileEntityModificator chestInventory,EntityPlayer player)
    {
        super(new ContainerModificator(playerInventory, chestInventory,player));
        // Panel size of 179x256, used to center the background and to place the text field.
        this.field_146999_f = 179;
        this.field_147000_g = 256;
        this.modTile = chestInventory;
    }
    
    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        Keyboard.enableRepeatEvents(true);
        // Placed relative to the panel corner. A 427x240 screen gives i = 124 and j = -8, so the
        // field sits at (197, 127) and is 103x12.
        this.trackerField = new GuiTextField(0,this.field_146289_q, i+73, j +135, 103, 12);
        // Nine characters and no minus sign mean the text is at most 999999999, which fits in an
        // int when parsed.
        this.trackerField.func_146203_f(9);
        // Starts hidden with no background; the tick turns it on once a tracker with an id is
        // present.
        this.trackerField.func_146189_e(false);
        this.trackerField.func_146185_a(false);
        this.trackerField.func_146180_a("880055535");
    }

    /**
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
    	super.func_146284_a(button);
    }
    
    /**
     * Fired when a key is typed (except F11 which toggles full screen). This is the equivalent of
     * KeyListener.keyTyped(KeyEvent e). Args : character (character on the key), keyCode (lwjgl Keyboard key code)
     */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {

        // Only minus, backspace and digit keys are considered, and any key typed while backspace
        // is held also passes. Minus is then rejected, so the focused field gets digits and
        // backspace only.
        if(keyCode == Keyboard.KEY_MINUS || Keyboard.isKeyDown(Keyboard.KEY_BACK)|| keyCode == Keyboard.KEY_BACK || keyCode == Keyboard.KEY_0 || keyCode == Keyboard.KEY_1 || keyCode == Keyboard.KEY_3 || keyCode == Keyboard.KEY_4 || keyCode == Keyboard.KEY_5 || keyCode == Keyboard.KEY_6 || keyCode == Keyboard.KEY_7 || keyCode == Keyboard.KEY_8 || keyCode == Keyboard.KEY_9 ||  keyCode == Keyboard.KEY_2) {
        	if (this.trackerField.func_146206_l() && keyCode != Keyboard.KEY_MINUS)
            {
            	this.trackerField.func_146201_a(typedChar, keyCode);
            }
        }
    	super.func_73869_a(typedChar, keyCode);
        // Runs for every key, even ones the field ignored. The packet is built before the next
        // tick copies the field text into the stack, so it carries the id as of the previous tick.
        PacketHandler.INSTANCE.sendToServer(new CPacketSyncTileEntity(this.modTile.func_189515_b(new NBTTagCompound()), this.modTile.func_174877_v(), modTile.func_145831_w().field_73011_w.getDimension(), false));
    }

    /**
     * Draws the screen and all the components in it. Args : mouseX, mouseY, renderPartialTicks
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks){
    	// Draws the default darkened background before the container.
    	this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.trackerField.func_146194_f();
        // Tooltips come last so they cover the slots and the field.
        this.func_191948_b(mouseX, mouseY);

    }
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Passes the click on so the field can take or lose focus.
        this.trackerField.func_146192_a(mouseX, mouseY, mouseButton);
        }
    
    @Override
    public void func_146281_b() {
    	super.func_146281_b();

    }
    
    @Override
    public void func_73876_c() {
    	super.func_73876_c();
        if (this.trackerField.func_146206_l())
        {
        	this.trackerField.func_146178_a();
        }
    	// Slot index 1 is the only slot checked for a tracker.
    	ItemStack stack = this.modTile.func_70301_a(1);
    	if(stack.func_77973_b().equals(InitItems.TRACKER)) {
			if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("id")) {
				// While unfocused, the text is reset from the tag on every tick, so the player
				// must focus the field to type.
				if(!this.trackerField.func_146176_q()) this.trackerField.func_146180_a(String.valueOf(stack.func_77978_p().func_74762_e("id")));
				this.trackerField.func_146189_e(true);
				// Text of "ID" or empty leaves the tag unchanged. For "42", the id becomes 42.
				if(this.trackerField.func_146179_b().equals("ID") || this.trackerField.func_146179_b().equals("")) {
        		}else {
        			try {
	        			stack.func_77978_p().func_74768_a("id", Integer.parseInt(this.trackerField.func_146179_b()));
        			}catch(NumberFormatException err) {
	        			// Text that will not parse stores an id of 1.
	        			stack.func_77978_p().func_74768_a("id", 1);
        			}
        		}
        	}
    	}else {
    		this.trackerField.func_146189_e(false);
    	}
    }
    
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	String s = I18n.func_74838_a("gui.modificator.title");
        // Centered over the panel width, then moved 5 right, at y 40.
        this.field_146289_q.func_175063_a(s, (this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2)+5, 40.0F, 16777207);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GUI_CHEST);

        // Drawn 35 pixels below the container's top edge.
        this.func_73729_b(this.field_147003_i, this.field_147009_r+35, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
