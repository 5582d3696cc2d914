/*
 * Edits a TileEntityBeamer's tracker ID and X, Y, Z target in four text fields, and shows its scan
 * results as TrackerArrow buttons placed around the beamer. Each field's responder parses the
 * typed text and writes it straight into the block entity that getTileEntity returns, so the
 * fields and the block entity share one state. Flags on the block entity (isNeedToUpdateID,
 * isNeedToUpdateArrows, isNeedToTeleport) are checked in func_231023_e_, which refreshes the ID
 * field, rebuilds the arrows or sends a C2SBeamerTeleport. Clicking an arrow stores its tracker ID
 * in selectedTarget and sends a C2SBeamerSync. func_231175_as__ sends the same sync, in both cases
 * only when isCoordsValid accepts the coordinates.
 */
package ru.pelbevia.stargatefighters.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StringUtils;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityBeamer;
import ru.pelbevia.stargatefighters.blocks.tileentity.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.packets.C2SBeamerSync;
import ru.pelbevia.stargatefighters.packets.C2SBeamerTeleport;
import ru.pelbevia.stargatefighters.utils.ModUtils;
import ru.pelbevia.stargatefighters.utils.ScanResult;
import ru.pelbevia.stargatefighters.utils.handlers.NetworkHandler;

public class BeamerScreen extends ContainerScreen<ContainerBeamer> {
    private final ResourceLocation GUI = new ResourceLocation("stargatefighters", "textures/gui/container/beamer.png");
    private final ResourceLocation ARROW = new ResourceLocation("stargatefighters", "textures/gui/arrow_tracker.png");
    /**
     * Holds the arrows that updateArrows has added to field_230705_e_, so the next rebuild can
     * remove exactly those.
     */
    private ArrayList<TrackerArrow> buttonList = new ArrayList<>();

    /**
     * Returns true only for non-empty text made of digits, dots and minus signs in any order, so
     * "1.-2" passes while null and "" return false; passing text can still fail Integer.parseInt,
     * which each responder catches.
     */
    public boolean containsOnlyNumbers(String text) {
        try {
            if (text == null || text.length() == 0) {
                return false;
            }

            if (!text.matches("^[0-9.-]*$")) {
                return false;
            }

            return true;
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    private TextFieldWidget textX;
    private TextFieldWidget textY;
    private TextFieldWidget textZ;
    private TextFieldWidget textID;
    /**
     * Tracker ID of the last clicked arrow; 0 means no arrow is chosen, and func_231023_e_ then
     * holds back the teleport request.
     */
    private int selectedTarget = 0;

    /**
     * Accepts input whenever StringUtils.func_151246_b returns true for it; otherwise only when
     * containsOnlyNumbers does.
     */
    private final Predicate<String> intFilter = (input) -> {
        if (StringUtils.func_151246_b(input)) {
            return true;
        } else {
            return containsOnlyNumbers(input);
        }
    };
    public int getTrackerID() {
        return this.getTileEntity().getTrackerID();
    }
    public BlockPos getCoords() {
        return this.getTileEntity().getCoordinates();
    }
    public BeamerScreen(ContainerBeamer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, playerInventory, title);
    }

    public TileEntityBeamer getTileEntity(){
        // The cast throws ClassCastException if the menu holds any block entity other than a
        // TileEntityBeamer.
        return (TileEntityBeamer)func_212873_a_().getTileEntity();
    }

    @Override
    protected void func_231160_c_() {
        // func_231152_a_ saves selectedTarget before this reset and restores it afterwards, so the
        // reset only holds when that method is not the caller.
        selectedTarget = 0;
        field_230706_i_.field_195559_v.func_197967_a(true);
        // i and j put the panel's corner at half the leftover space, e.g. with field_230708_k_ 400
        // and field_146999_f 176, i is (400 - 176) / 2 = 112.
        int i = (this.field_230708_k_ - this.field_146999_f) / 2;
        int j = (this.field_230709_l_ - this.field_147000_g) / 2;
        this.textX = new TextFieldWidget(this.field_230712_o_, i+135, j-41, 40, 12, new TranslationTextComponent("container.beamer"));
        this.textX.func_146193_g(-1);
        this.textX.func_146204_h(-1);
        this.textX.func_146185_a(false);
        // X holds at most 4 characters. onTextXChanged raises the limit to 5 when the text has a
        // minus sign, so a negative value can keep four digits.
        this.textX.func_146203_f(4);
        this.textX.func_146180_a(String.valueOf(getCoords().func_177958_n()));
        this.textX.func_200675_a(intFilter);
        // Every edit that passes intFilter reaches onTextXChanged, which writes the new X into the
        // block entity at once.
        this.textX.func_212954_a((arg) -> {
            onTextXChanged(arg);
        });
        this.field_230705_e_.add(textX);

        this.textY = new TextFieldWidget(this.field_230712_o_, i+135, j-19, 40, 12, new TranslationTextComponent("container.beamer"));
        this.textY.func_146193_g(-1);
        this.textY.func_146204_h(-1);
        this.textY.func_146185_a(false);
        // Y is capped at 3 characters, and no responder changes this cap.
        this.textY.func_146203_f(3);
        this.textY.func_146180_a(String.valueOf(getCoords().func_177956_o()));
        this.textY.func_212954_a((arg) -> {
            onTextYChanged(arg);
        });
        this.textY.func_200675_a(intFilter);
        this.field_230705_e_.add(textY);

        this.textZ = new TextFieldWidget(this.field_230712_o_, i+135, j+4, 40, 12, new TranslationTextComponent("container.beamer"));
        this.textZ.func_146193_g(-1);
        this.textZ.func_146204_h(-1);
        this.textZ.func_146185_a(false);
        this.textZ.func_146203_f(4);
        this.textZ.func_146180_a(String.valueOf(getCoords().func_177952_p()));
        this.textZ.func_200675_a(intFilter);
        this.textZ.func_212954_a((arg) -> {
            onTextZChanged(arg);
        });
        this.field_230705_e_.add(textZ);

        this.textID = new TextFieldWidget(this.field_230712_o_, i+56, j-42, 55, 12, new TranslationTextComponent("container.beamer"));
        this.textID.func_146193_g(-1);
        this.textID.func_146204_h(-1);
        this.textID.func_146185_a(false);
        // Nine digits stay below Integer.MAX_VALUE (999999999 < 2147483647), so an all-digit ID
        // never overflows parseInt.
        this.textID.func_146203_f(9);
        this.textID.func_146180_a(String.valueOf(getTrackerID()));
        this.textID.func_200675_a(intFilter);
        this.textID.func_212954_a((arg) -> {
            onTextIDChanged(arg);
        });
        this.field_230705_e_.add(textID);

        super.func_231160_c_();
    }

    /**
     * Stores the parsed ID on the block entity; text such as "-" or "1.5" passes the filter, then
     * throws NumberFormatException and is ignored, so the old ID stays.
     */
    private void onTextIDChanged(String s){
        try {
            if(s == ""){
                return;
            }
            getTileEntity().setTrackerID(Integer.parseInt(s));
            if(textX.func_146179_b().contains("-")){
                this.textX.func_146203_f(5);
            }else{
                this.textX.func_146203_f(4);
            }
        } catch(NumberFormatException e){

        }
    }

    private void onTextXChanged(String s){
        try {
            if(s == ""){
                return;
            }
            // Keeps the block entity's current Y and Z and builds a new BlockPos with only X
            // replaced.
            BlockPos pos = new BlockPos(Integer.parseInt(s), getTileEntity().getCoordinates().func_177956_o(), getTileEntity().getCoordinates().func_177952_p());
            getTileEntity().setCoordinates(pos);
            if(textX.func_146179_b().contains("-")){
                this.textX.func_146203_f(5);
            }else{
                this.textX.func_146203_f(4);
            }
        } catch(NumberFormatException e){

        }
    }

    private void onTextYChanged(String s){
        try {
            if(s == ""){
                return;
            }
            // Replaces only Y; Y has no minus-sign rule, so its cap stays at 3.
            BlockPos pos = new BlockPos(getTileEntity().getCoordinates().func_177958_n(), Integer.parseInt(s), getTileEntity().getCoordinates().func_177952_p());
            getTileEntity().setCoordinates(pos);
        } catch(NumberFormatException e){

        }
    }

    private void onTextZChanged(String s){
        try {
            if(s == ""){
                return;
            }
            // Replaces only Z and then applies the same 4-or-5 cap rule that X uses.
            BlockPos pos = new BlockPos(getTileEntity().getCoordinates().func_177958_n(), getTileEntity().getCoordinates().func_177956_o(), Integer.parseInt(s));
            getTileEntity().setCoordinates(pos);
            if(textZ.func_146179_b().contains("-")){
                this.textZ.func_146203_f(5);
            }else{
                this.textZ.func_146203_f(4);
            }
        } catch(NumberFormatException e){

        }
    }

    @Override
    public void func_231175_as__() {
        // Sends the block entity's full NBT and position to the server before super runs, but only
        // when isCoordsValid passes; otherwise the edits made on the client are not sent.
        if(getTileEntity().isCoordsValid(getTileEntity().getCoordinates())){
            NetworkHandler.CHANNEL.sendToServer(new C2SBeamerSync(getTileEntity().func_189515_b(new CompoundNBT()), getTileEntity().func_174877_v()));
        }
        super.func_231175_as__();
    }

    @Override
    public void func_231152_a_(Minecraft minecraft, int mouseX, int mouseY) {
        // Saves the four field texts and selectedTarget, then calls func_231158_b_ and
        // updateArrows, then restores them. This matters because func_231160_c_ refills the fields
        // from the block entity and sets selectedTarget to 0.
        String textXValue = textX.func_146179_b();
        String textYValue = textY.func_146179_b();
        String textZValue = textZ.func_146179_b();
        String textIDValue = textID.func_146179_b();

        int previousTarget = this.selectedTarget;

        this.func_231158_b_(minecraft, mouseX, mouseY);
        updateArrows();

        textX.func_146180_a(textXValue);
        textY.func_146180_a(textYValue);
        textZ.func_146180_a(textZValue);
        textID.func_146180_a(textIDValue);

        this.selectedTarget = previousTarget;
    }

    public boolean func_231178_ax__() {
        return true;
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        // Undoes the func_197967_a(true) call made when the fields are built.
        this.field_230706_i_.field_195559_v.func_197967_a(false);
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        if (this.func_241217_q_() instanceof TextFieldWidget) {
            TextFieldWidget textField = (TextFieldWidget)this.func_241217_q_();
            if (scanCode == 15) {
                // Tab cycles focus through the ID, X, Y and Z fields
                if(textField == textID){
                    this.func_231035_a_(textX);
                }
                // Each check compares the field that had focus on entry, not the newly focused
                // one, so only one branch runs per key press and the key still goes to super.
                if(textField == textX){
                    this.func_231035_a_(textY);
                }
                if(textField == textY){
                    this.func_231035_a_(textZ);
                }
                if(textField == textZ){
                    this.func_231035_a_(textID);
                }
            }
        }
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void func_230450_a_(MatrixStack matrix, float partialTicks, int x, int y) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(GUI);
        int i = getGuiLeft();
        int j = getGuiTop();
        // The texture is drawn 54 pixels above the top and 80 pixels taller, which is why the
        // fields sit at negative offsets such as j-41.
        func_238474_b_(matrix, i, j-54, 0, 0, this.getXSize(), this.getYSize()+80);
        this.textX.func_230430_a_(matrix, x, y, partialTicks);
        this.textY.func_230430_a_(matrix, x, y, partialTicks);
        this.textZ.func_230430_a_(matrix, x, y, partialTicks);
        this.textID.func_230430_a_(matrix, x, y, partialTicks);

        if(!buttonList.isEmpty()) {
            for (TrackerArrow button : buttonList) {
                button.func_230430_a_(matrix, x, y, partialTicks);
            }
        }
    }

    /**
     * Drops Y and turns the target's X and Z distance from the beamer into a panel offset, using a
     * divider chosen by ModUtils.getDividerByReceiverLevel.
     */
    public Vector2f convertTo2D(BlockPos pos){
        int relatX = getTileEntity().func_174877_v().func_177958_n();
        int relatZ = getTileEntity().func_174877_v().func_177952_p();
        int divider = ModUtils.getDividerByReceiverLevel(getTileEntity().getReceiverLevel());

        // Offset from the beamer, scaled down by the receiver level
        int x = (pos.func_177958_n() - relatX) / divider;
        // Integer division truncates toward zero: with a divider of 4, a target 10 blocks east
        // gives 2 and one 10 blocks west gives -2.
        int z = (pos.func_177952_p() - relatZ) / divider;

        return new Vector2f(x, z);
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // Presses each arrow whose func_230449_g_ is true before normal click handling; the mouse
        // button is not checked.
        for(TrackerArrow arrow : buttonList){
            if(arrow.func_230449_g_()){
                arrow.func_230930_b_();
            }
        }

        return super.func_231044_a_(mouseX, mouseY, button);
    }

    /**
     * Builds one arrow per ScanResult at the panel corner plus the convertTo2D offset plus (80,
     * 9); a result 20 east and 8 north with divider 4 gives (5, -2), so the arrow lands at (i+85,
     * j+7).
     */
    private void updateArrows(){
        // Arrows added by earlier calls are removed from the child list before buttonList is
        // cleared.
        field_230705_e_.removeAll(buttonList);
        buttonList.clear();
        if(getTileEntity().result != null) {
            for (ScanResult result : getTileEntity().result) {
                if(getTileEntity().result == null){
                    return;
                }
                Vector2f coords2D = convertTo2D(result.pos);
                int bX = (int)coords2D.field_189982_i;
                int bY = (int)coords2D.field_189983_j;
                int i = (this.field_230708_k_ - this.field_146999_f) / 2;
                int j = (this.field_230709_l_ - this.field_147000_g) / 2;
                // The press handler stores the result's trackerID as selectedTarget and sends the
                // same sync as func_231175_as__, under the same isCoordsValid check.
                TrackerArrow localButton = new TrackerArrow(i + bX + 80, j + bY + 9, 25, 25, 0, 0, 9, ARROW, 128, 128, btn1 -> {
                    TrackerArrow btn = (TrackerArrow)btn1;
                    selectedTarget = btn.getScanResult().trackerID;
                    if(getTileEntity().isCoordsValid(getTileEntity().getCoordinates())){
                        NetworkHandler.CHANNEL.sendToServer(new C2SBeamerSync(getTileEntity().func_189515_b(new CompoundNBT()), getTileEntity().func_174877_v()));
                    }
                });
                localButton.bindScanResult(result);
                localButton.func_230991_b_(10);
                localButton.setHeight(10);
                field_230705_e_.add(localButton);
                buttonList.add(localButton);
            }
        }
    }

    @Override
    public void func_231023_e_() {
        // Clearing the flag after one rewrite means later calls leave the player's typing in the
        // ID field alone.
        if(getTileEntity().isNeedToUpdateID){
            this.textID.func_146180_a(String.valueOf(getTrackerID()));
            getTileEntity().isNeedToUpdateID = false;
        }
        if(getTileEntity().isNeedToUpdateArrows){
            getTileEntity().isNeedToUpdateArrows = false;
            updateArrows();
        }
        if(getTileEntity().isNeedToTeleport) {
            // isNeedToTeleport stays set until an arrow is picked, so the request goes out on the
            // first call after a selection. It carries the coordinates, the beamer position and
            // selectedTarget.
            if (selectedTarget != 0) {
                getTileEntity().isNeedToTeleport = false;
                NetworkHandler.CHANNEL.sendToServer(new C2SBeamerTeleport(getTileEntity().getCoordinates(), getTileEntity().func_174877_v(), selectedTarget));
            }
        }
        super.func_231023_e_();
    }
}
