/*
 * Client-side screen for a beamer block: it draws a background texture and an energy bar, and
 * holds four text fields (an ID plus X, Y and Z) whose text mirrors string fields on the tile
 * entity. Accepted keystrokes edit the focused field, copy all four texts into the tile and send
 * the tile's NBT to the server. Every client tick, field visibility is set from upgrade items in
 * container slots 0–6, and the text is reloaded from the tile, so the tile stays the source of
 * truth. The teleport button checks energy and two required items, then teleport() parses the
 * fields and sends a request packet. func_73866_w_ must run before the other handlers, because it
 * creates the fields they use.
 */
package ru.pelbevia.stargatefighters.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.input.Keyboard;

import ru.pelbevia.stargatefighters.blocks.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;
import ru.pelbevia.stargatefighters.gui.elements.BGTextField;
import ru.pelbevia.stargatefighters.gui.elements.InvisibleButton;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.packets.CPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.main.packets.PacketBeamTeleportRequest;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;

public class GuiBeamer extends GuiContainer
{

    private static final ResourceLocation GUI_CHEST = new ResourceLocation("stargatefighters:textures/gui/beamer.png");
    private static final ResourceLocation ENERGY = new ResourceLocation("stargatefighters:textures/gui/energy.png");

    public GuiTextField nameField;
    public GuiTextField xField,yField,zField;
    public GuiButton buttonTP;
    private final ContainerBeamer beamContainer;
    private final TileEntityBeamer beamTile;
    private boolean teleportProcess=false;
    
    public GuiBeamer(InventoryPlayer playerInventory, TileEntityBeamer chestInventory,EntityPlayer player)
    {
    	
        super(new ContainerBeamer(playerInventory, chestInventory,player));
        // Fixed screen size of 179 by 256 pixels, used below both to centre the screen and to size
        // the background blit.
        this.field_146999_f = 179;
        this.field_147000_g = 256;
        // Keeps the container built in the super call typed as ContainerBeamer, so slot lookups
        // need no cast later.
        this.beamContainer = (ContainerBeamer)this.field_147002_h;
        this.beamTile = chestInventory;
    }
  

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        Keyboard.enableRepeatEvents(true);
        // Centres the screen; for example, a 427-pixel-wide screen gives i = (427 - 179) / 2 =
        // 124.
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        this.nameField = new BGTextField(0,this.field_146289_q, i + 62, j + 24, 103, 12);
        // Fields start with the tile's stored text, so values typed earlier reappear when the
        // screen is reopened.
        this.nameField.func_146180_a(beamTile.teleportID);
        // A 9-character ID can hold up to 999999999, which still fits in an int for the parseInt
        // call in teleport().
        this.nameField.func_146203_f(9);
        this.nameField.func_146189_e(false);
        this.buttonTP = new InvisibleButton(1, i + 75, j + 92, 15, 15,"");
        this.field_146292_n.add(this.buttonTP);
        this.xField = new GuiTextField(2,this.field_146289_q, i-10, j +0, 40, 12);
        // Coordinate limits are 5 characters for X and Z and 3 for Y, so a value such as "-9999"
        // still fits.
        this.xField.func_146203_f(5);
        this.xField.func_146180_a(beamTile.teleportX);
        this.xField.func_146189_e(false);
        this.xField.func_146185_a(true);
        this.yField = new GuiTextField(3,this.field_146289_q, i+62, j +0, 40, 12);
        this.yField.func_146203_f(3);
        this.yField.func_146180_a(beamTile.teleportY);
        this.yField.func_146189_e(false);
        this.yField.func_146185_a(true);
        this.zField = new GuiTextField(4,this.field_146289_q, i + 122, j +0, 40, 12);
        this.zField.func_146203_f(5);
        this.zField.func_146180_a(beamTile.teleportZ);
        this.zField.func_146189_e(false);
        this.zField.func_146185_a(true);
    }

    /**
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
    @Override
    protected void func_146284_a(GuiButton button)
    {
        // Only button 1 teleports, and only with at least 1000 energy, CONSOLE_STONE in slot 1 and
        // CONTROL_MICROPLATE in slot 0.
        if(button.field_146127_k==1 && beamTile.energy>=1000 && beamContainer.func_75139_a(1).func_75211_c().func_77973_b().equals(InitItems.CONSOLE_STONE) && beamContainer.func_75139_a(0).func_75211_c().func_77973_b().equals(InitItems.CONTROL_MICROPLATE)) {
        	teleport();
        }
    }
    
    
    
    protected void func_146979_b(int mouseX, int mouseY)
    {
        // Centres the translated title on the screen width, then shifts it 20 pixels right, at
        // height 50 with a shadow.
        this.field_146289_q.func_175063_a(I18n.func_74838_a("gui.beamer.title"), (this.field_146999_f / 2 - this.field_146289_q.func_78256_a(I18n.func_74838_a("gui.beamer.title")) / 2)+20, 50.0F, 16777207);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GUI_CHEST);
        this.func_73729_b(this.field_147003_i, this.field_147009_r+1, 0, 0, this.field_146999_f, this.field_147000_g);
        this.field_146297_k.func_110434_K().func_110577_a(ENERGY);
        int k = 12;
        int progress = beamTile.energy;
        // Bar width is whole thousands of energy: 25000 energy draws a 25-pixel bar, and anything
        // under 1000 draws nothing.
        int progress2 = (int) (progress/1000);
        // With k = 12, the bar is drawn at j + 119, taken from texture row 52, 14 pixels tall.
        this.func_73729_b(i+53, j+131-k, 50, 64-k,progress2, 14);
        
    }

    /**
     * Fired when a key is typed (except F11 which toggles full screen). This is the equivalent of
     * KeyListener.keyTyped(KeyEvent e). Args : character (character on the key), keyCode (lwjgl Keyboard key code)
     */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        super.func_73869_a(typedChar, keyCode);

        // Only minus, backspace and the top-row digit keys get past this check, so letters never
        // reach the fields and numpad digits are ignored.
        if(keyCode == Keyboard.KEY_MINUS || Keyboard.isKeyDown(Keyboard.KEY_BACK)|| keyCode == Keyboard.KEY_BACK || keyCode == Keyboard.KEY_0 || keyCode == Keyboard.KEY_1 || keyCode == Keyboard.KEY_3 || keyCode == Keyboard.KEY_4 || keyCode == Keyboard.KEY_5 || keyCode == Keyboard.KEY_6 || keyCode == Keyboard.KEY_7 || keyCode == Keyboard.KEY_8 || keyCode == Keyboard.KEY_9 ||  keyCode == Keyboard.KEY_2) {
            // The ID field skips minus, so an ID cannot be negative, while the coordinate fields
            // accept it.
            if (nameField.func_146206_l() && keyCode != Keyboard.KEY_MINUS)
            {
            	nameField.func_146201_a(typedChar, keyCode);
            }
            // Each field's text is written into the tile straight after the key is applied, so the
            // per-tick reload in func_73876_c does not overwrite what was typed.
            beamTile.teleportID = nameField.func_146179_b();
            if (xField.func_146206_l())
            {
            	xField.func_146201_a(typedChar, keyCode);
            }
            beamTile.teleportX = xField.func_146179_b();
            if (yField.func_146206_l())
            {
            	yField.func_146201_a(typedChar, keyCode);
            }
            beamTile.teleportY = yField.func_146179_b();
            if (zField.func_146206_l())
            {
            	zField.func_146201_a(typedChar, keyCode);
            }
            beamTile.teleportZ = zField.func_146179_b();
            // After each accepted key, sends the tile's full NBT with its position and dimension
            // to the server.
            PacketHandler.INSTANCE.sendToServer(new CPacketSyncTileEntity(this.beamTile.func_189515_b(new NBTTagCompound()), this.beamTile.func_174877_v(), beamTile.func_145831_w().field_73011_w.getDimension(), false));
            if (keyCode != Keyboard.KEY_E || (!this.nameField.func_146206_l())){
        		super.func_73869_a(typedChar, keyCode);

            }
        }

    }
    
    /**
     * Scans slots 0 to 6 and reports true if any of them holds the given item; it does not stop at
     * the first match.
     */
    public boolean hasUpgrade(Item item) {
    	boolean has=false;
        for (int i=0;i<7;i++)
        {
        	if(beamContainer.func_75139_a(i).func_75211_c().func_77973_b().equals(item)) {
        		has = true;
            }
        }
        return has;
    }
    
    @Override
    public void func_73876_c() {
    	super.func_73876_c();
    	// The three coordinate fields appear only while a COORDINATE_MODULE is present, and the ID
    	// field only with a TRACKING_MODULE, so removing an upgrade hides its fields.
    	if(hasUpgrade(InitItems.COORDINATE_MODULE)) {
	        this.xField.func_146189_e(true);
	        this.yField.func_146189_e(true);
	        this.zField.func_146189_e(true);
    	}else {
	        this.xField.func_146189_e(false);
	        this.yField.func_146189_e(false);
	        this.zField.func_146189_e(false);
    	}
    	if(hasUpgrade(InitItems.TRACKING_MODULE)) {
	        this.nameField.func_146189_e(true);
    	}else {
	        this.nameField.func_146189_e(false);
    	}
        // Reloads text from the tile every tick, which also keeps the screen current with tile
        // data synced from elsewhere.
        nameField.func_146180_a(beamTile.teleportID);
        xField.func_146180_a(beamTile.teleportX);
        yField.func_146180_a(beamTile.teleportY);
        zField.func_146180_a(beamTile.teleportZ);
        // Only a focused field advances its cursor counter, which drives the blinking cursor.
        if (this.nameField.func_146206_l()) {
            this.nameField.func_146178_a();
        }
        if (this.xField.func_146206_l())
        {
        	this.xField.func_146178_a();
        }
        if (this.yField.func_146206_l())
        {
        	this.yField.func_146178_a();
        }
        if (this.zField.func_146206_l())
        {
        	this.zField.func_146178_a();
        }
    }

    /**
     * Draws the screen and all the components in it. Args : mouseX, mouseY, renderPartialTicks
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Draws the dimmed background first, then the container and slots, then the fields on top,
        // and hovered-slot tooltips last so they cover everything.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.nameField.func_146194_f();
        this.xField.func_146194_f();
        this.yField.func_146194_f();
        this.zField.func_146194_f();
        this.func_191948_b(mouseX, mouseY);
    }
    
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Every field receives the click, so clicking one focuses it and clicking elsewhere clears
        // focus from the others.
        this.nameField.func_146192_a(mouseX, mouseY, mouseButton);
        this.xField.func_146192_a(mouseX, mouseY, mouseButton);
        this.yField.func_146192_a(mouseX, mouseY, mouseButton);
        this.zField.func_146192_a(mouseX, mouseY, mouseButton);

        }


	public void teleport() {
    	try {
    		// Y and Z share X's visibility, so this needs both upgrades in place.
    		if(this.nameField.func_146176_q() && this.xField.func_146176_q()) {
        	if(!nameField.func_146179_b().isEmpty() && !xField.func_146179_b().isEmpty() && !yField.func_146179_b().isEmpty() && !zField.func_146179_b().isEmpty()) {
        		// Requires at least one digit in the ID; text such as "12-" still passes here, but
        		// parseInt then throws and the empty catch below ends the call without sending
        		// anything.
        		if(new String(nameField.func_146179_b()).matches(".*\\d.*")) {
	        	beamTile.energy -= 1000;
	        	PacketBeamTeleportRequest packetAsgard = new PacketBeamTeleportRequest();
	        	// Sends the parsed ID, the X/Y/Z target and this beamer's block position for the
	        	// server to act on.
	        	packetAsgard.setDestAndID(Integer.parseInt(nameField.func_146179_b()),Integer.parseInt(xField.func_146179_b()),Integer.parseInt(yField.func_146179_b()),Integer.parseInt(zField.func_146179_b()), this.beamTile.func_174877_v());
        		PacketHandler.INSTANCE.sendToServer(packetAsgard);
        	}	 }
    	
    	}}catch(NumberFormatException e) {}
    }
}
