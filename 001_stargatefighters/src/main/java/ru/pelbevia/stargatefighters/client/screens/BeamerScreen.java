/*
 * Screen for a beamer tile entity's container, where four numeric text fields edit the target X, Y
 * and Z and the tracker ID of the TileEntityBeamer from getBeamer, writing each edit straight into
 * the tile. The landpad buttons (at most six), the tracker arrows and the X/Z sign toggles are
 * rebuilt by the update* methods, and each method first removes its own widget type from both
 * widget lists so a rebuild never stacks duplicates. executeTask lets callers ask for a teleport
 * packet, a field refresh, an arrow rebuild or a landpad menu rebuild. The tile's NBT reaches the
 * server in a C2STileSync only from func_231175_as__ or setLandpad, and only when
 * SFUtils.isCoordsValid accepts the target.
 */
package ru.pelbevia.stargatefighters.client.screens;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.renderer.RenderState;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.StringUtils;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import ru.pelbevia.stargatefighters.StargateFighters;
import ru.pelbevia.stargatefighters.client.packets.C2SBeamerTeleport;
import ru.pelbevia.stargatefighters.client.packets.C2STileSync;
import ru.pelbevia.stargatefighters.client.screens.widgets.LandpadButton;
import ru.pelbevia.stargatefighters.client.screens.widgets.NegativeButton;
import ru.pelbevia.stargatefighters.client.screens.widgets.TrackerArrow;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityLPControl;
import ru.pelbevia.stargatefighters.common.blocks.tiles.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.SFUtils;
import ru.pelbevia.stargatefighters.core.ScanResult;
import ru.pelbevia.stargatefighters.core.init.SFItems;

public class BeamerScreen extends ContainerScreen<ContainerBeamer> {
    private final ResourceLocation GUI = new ResourceLocation("stargatefighters", "textures/gui/container/beamer.png");
    /**
     * Drawn at 65% alpha behind the landpad buttons, and only while hasLandpadMenu is true.
     */
    private final ResourceLocation LANDPAD = new ResourceLocation("stargatefighters", "textures/gui/container/landpad.png");

    private TextFieldWidget textX, textY, textZ, textID;
    /**
     * Position of the highlighted landpad, or null when the target matches no listed landpad; the
     * background draws the highlight from it.
     */
    private BlockPos selectedLandpad = null;
    /**
     * Positions of the landpad buttons currently shown, in button order and capped at six; the
     * arrow-key handler cycles through this list.
     */
    private ArrayList<BlockPos> landpadList = new ArrayList<>();
    /**
     * True only for non-empty strings made of ASCII digits: "007" passes, while "-5", "1.0" and ""
     * fail.
     */
    public boolean containsOnlyNumbers(String text) {
        try {
            if (text == null || text.length() == 0) {
                return false;
            }
            if (!text.matches("^[0-9]*$")) {
                return false;
            } else {
                return true;
            }
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
    /**
     * Accepts text for which StringUtils.func_151246_b is true, and otherwise only digit strings,
     * so no minus sign can be typed; the sign of X and Z comes from the NegativeButton toggles.
     */
    private final Predicate<String> intFilter = (text) -> {
        if (StringUtils.func_151246_b(text)) {
            return true;
        } else {
            return containsOnlyNumbers(text);
        }
    };

    public BeamerScreen(ContainerBeamer container, PlayerInventory inventory, ITextComponent text) {
        super(container, inventory, text);
        this.field_238743_q_ -= 57;
        this.field_238745_s_ -= 4;
    }

    private int getTrackerID() {
        return getBeamer().getTrackerID();
    }
    private BlockPos getCoords() {
        return getBeamer().getTargetPos();
    }
    public TileEntityBeamer getBeamer() {
       return this.func_212873_a_().getTileEntity();
    }
    /**
     * Vertical offsets from top for the six landpad slots: button i sits at top + coords[i], and
     * the selection highlight uses the same slot, so the six entries match the six-button cap.
     */
    private int[] coords = {-52, -31, -9, 12, 33, 54};
    /**
     * Always clears the old buttons, landpadList and the selection first, so a call with
     * hasLandpadMenu false hides the menu. It then adds one button per tile landpad, labelled with
     * the custom name of the TileEntityLPControl at that position, and marks as selected the
     * landpad equal to the tile's target.
     */
    private void updateLandpads() {

        this.field_230705_e_.removeIf((widget) -> widget instanceof LandpadButton);
        this.field_230710_m_.removeIf((widget) -> widget instanceof LandpadButton);
        landpadList.clear();
        selectedLandpad = null;
        selectedLandpadIndex = -1;
        if (!hasLandpadMenu)  {
            return;
        }
        // Centres the container: with a screen width of 400 and a container width of 176, left is
        // (400 - 176) / 2 = 112.
        int left = (this.field_230708_k_ - this.field_146999_f) / 2;
        int top = (this.field_230709_l_ - this.field_147000_g) / 2;
        for (int index = 0; index < getBeamer().landpadsList.size(); index++) {
            // The loop variable is copied because the click lambda can only capture an effectively
            // final value.
            int finalIndex = index;
            if (getBeamer().getTargetPos().equals(getBeamer().landpadsList.get(index))) {
                selectedLandpad = getBeamer().getTargetPos();
                selectedLandpadIndex = finalIndex;
            }
            // The cast takes for granted that the block entity at each listed position is a
            // TileEntityLPControl. Buttons are 65 wide and start 66 pixels left of the container,
            // over the panel drawn at left - 68.
            LandpadButton button = new LandpadButton(left - 66, top + coords[index], 65, 20, ((TileEntityLPControl) getBeamer().func_145831_w().func_175625_s(getBeamer().landpadsList.get(index))).getCustomName(),
            (press) -> {
                // setLandpad sets the same target again and also refreshes the fields, the sign
                // buttons and the highlight, and syncs the tile; false suppresses the sound.
                getBeamer().setTargetPos(getBeamer().landpadsList.get(finalIndex));
                setLandpad(finalIndex, false);

            }, true);
            this.func_230480_a_(button);


            landpadList.add(getBeamer().landpadsList.get(finalIndex));




            // Returning once index 5 has been added caps the menu at six buttons, matching the six
            // coords slots.
            if (index == 5)
                return;
        }
    }
    private boolean hasLandpadMenu = false;
    /**
     * Rebuilds one clickable arrow per ScanResult, placed at the result's 2D position offset by
     * (78, 9) from the container corner; with null results no arrows remain.
     */
    private void updateArrows() {
        this.field_230710_m_.removeIf((widget) -> widget instanceof TrackerArrow);
        this.field_230705_e_.removeIf((widget) -> widget instanceof TrackerArrow);
        if (getBeamer().results != null) {
            int left = (this.field_230708_k_ - this.field_146999_f) / 2;
            int top = (this.field_230709_l_ - this.field_147000_g) / 2;

            for (int index = 0; index < getBeamer().results.size(); index++) {
                ScanResult result = getBeamer().results.get(index);

                // The divider depends only on the receiver level, not on the result, so a zero
                // divider returns before any arrow is added.
                if (SFUtils.getDividerByReceiverLevel(getBeamer().getReceiverLevel()) == 0) {
                    return;
                }
                Vector2f coords2D = result.pos;
                int bX = (int) coords2D.field_189982_i;
                int bY = (int) coords2D.field_189983_j;
                int finalIndex = index;
                Button.ITooltip tooltip = (button, stack, x, y) -> {
                    // Wraps the tracker name to max(width / 2 - 43, 170) pixels: a width of 500
                    // gives 207, while a width of 300 gives 107, so 170 is used.
                    this.func_238654_b_(stack, this.field_230706_i_.field_71466_p.func_238425_b_(new StringTextComponent(result.trackerName), Math.max(this.field_230708_k_ / 2 - 43, 170)), x, y);
                };
                // Built at 25 by 25, then both following calls pass 10 to shrink the arrow.
                TrackerArrow localArrow = new TrackerArrow(left + bX + 78, top + bY + 9, 25, 25, 0, 0, 9, StargateFighters.WIDGETS, 128, 128, (p_212984_1_) -> {
                    // Stores the chosen tracker's internalID; 0 means nothing chosen, and the
                    // teleport paths then fall back to the first result.
                    getBeamer().selectedTarget = getBeamer().results.get(finalIndex).internalID;
                }, tooltip);
                localArrow.func_230991_b_(10);
                localArrow.setHeight(10);
                this.func_230480_a_(localArrow);
            }
        }
    }

    /**
     * Rebuilds the X and Z sign toggles, labelled "-" when that coordinate is negative and "+"
     * otherwise, including 0. A press negates the coordinate in the tile: X = -120 becomes 120 and
     * the label flips to "+". Presses are ignored while a waypoint container module is installed,
     * and Y has no toggle.
     */
    private void updateNegativeButtons() {
        this.field_230710_m_.removeIf((widget) -> widget instanceof NegativeButton);
        this.field_230705_e_.removeIf((widget) -> widget instanceof NegativeButton);
        int left = (this.field_230708_k_ - this.field_146999_f) / 2;
        int top = (this.field_230709_l_ - this.field_147000_g) / 2;


        NegativeButton negatX = new NegativeButton(left + 127, top - 42, 10, 10, new StringTextComponent(getCoords().func_177958_n() < 0 ? "-" : "+"), (press) -> {
            if (!getBeamer().hasModule(SFItems.WAYPOINT_CONTAINER.get())) {
                getBeamer().setTargetPos(new BlockPos(-getCoords().func_177958_n(), getCoords().func_177956_o(), getCoords().func_177952_p()));
                // The rebuild replaces the pressed button with one showing the new sign; the old
                // instance is still used to play the click sound.
                updateNegativeButtons();
                ((NegativeButton) press).playButtonSound();
            }
        }, false);
        this.func_230480_a_(negatX);

        NegativeButton negatZ = new NegativeButton(left + 127, top + 3, 10, 10, new StringTextComponent(getCoords().func_177952_p() < 0 ? "-" : "+"), (press) -> {
            if (!getBeamer().hasModule(SFItems.WAYPOINT_CONTAINER.get())) {
                getBeamer().setTargetPos(new BlockPos(getCoords().func_177958_n(),getCoords().func_177956_o(), -getCoords().func_177952_p()));
                updateNegativeButtons();
                ((NegativeButton) press).playButtonSound();
            }
        }, false);
        this.func_230480_a_(negatZ);
    }
    public void executeTask(TileEntityBeamer.BeamerTasks task)   {
        switch (task) {
            case TELEPORT:
                // The sound plays even when there are no results, but the packet is sent only when
                // at least one exists.
                Minecraft.func_71410_x().func_147118_V().func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_187835_fT, 1f));
                if (!getBeamer().results.isEmpty()) {
                    // Sends the target position, the tile's func_174877_v position and the tracker
                    // ID, falling back to the first result's internalID when selectedTarget is 0.
                    NetworkHandler.sendToServer(new C2SBeamerTeleport(getBeamer().getTargetPos(), getBeamer().func_174877_v(), getBeamer().selectedTarget == 0 ? getBeamer().results.get(0).internalID : getBeamer().selectedTarget));
                }
                break;
            case UPDATE_FIELDS:
                // X and Z are shown as absolute values because their signs are shown by the
                // NegativeButton labels; Y is written as stored.
                textID.func_146180_a(String.valueOf(getTrackerID()));
                textX.func_146180_a(String.valueOf(Math.abs(getCoords().func_177958_n())));
                textY.func_146180_a(String.valueOf(getCoords().func_177956_o()));
                textZ.func_146180_a(String.valueOf(Math.abs(getCoords().func_177952_p())));
                // A waypoint container module makes the argument false for the three coordinate
                // fields, and a tracker module does the same for the ID field.
                this.textX.func_146184_c(!getBeamer().hasModule(SFItems.WAYPOINT_CONTAINER.get()));
                this.textY.func_146184_c(!getBeamer().hasModule(SFItems.WAYPOINT_CONTAINER.get()));
                this.textZ.func_146184_c(!getBeamer().hasModule(SFItems.WAYPOINT_CONTAINER.get()));
                this.textID.func_146184_c(!getBeamer().hasModule(SFItems.TRACKER.get()));
                updateNegativeButtons();
                break;
            case UPDATE_ARROWS:
                updateArrows();
                break;
            case UPDATE_LANDPAD_MENU:
                // The menu exists only with a landpad module and without a waypoint container;
                // updateLandpads runs either way, so the buttons are cleared whenever the menu is
                // off.
                hasLandpadMenu = getBeamer().hasModule(SFItems.LANDPAD_MODULE.get()) && !getBeamer().hasModule(SFItems.WAYPOINT_CONTAINER.get());
                updateLandpads();
                break;
        }
    }
    protected void func_231160_c_() {
        this.field_230706_i_.field_195559_v.func_197967_a(true);
        int left = (this.field_230708_k_ - this.field_146999_f) / 2;
        int top = (this.field_230709_l_ - this.field_147000_g) / 2;

        textX = new TextFieldWidget(this.field_230712_o_, left + 135, top - 41, 40, 12, new TranslationTextComponent("container.beamer"));
        this.textX.func_146193_g(-1);
        this.textX.func_146204_h(-1);
        this.textX.func_146185_a(false);
        this.textX.func_146203_f(4);
        this.textX.func_146180_a(String.valueOf(Math.abs(getCoords().func_177958_n())));
        this.textX.func_200675_a(intFilter);
        // Each accepted edit is parsed and written into the tile at once by the matching update*
        // responder.
        this.textX.func_212954_a(this::updateX);

        textY = new TextFieldWidget(this.field_230712_o_,  left + 135, top - 19, 40, 12, new TranslationTextComponent("container.beamer"));
        this.textY.func_146193_g(-1);
        this.textY.func_146204_h(-1);
        this.textY.func_146185_a(false);
        this.textY.func_146203_f(3);
        this.textY.func_146180_a(String.valueOf(Math.abs(getCoords().func_177956_o())));
        this.textY.func_212954_a(this::updateY);
        this.textY.func_200675_a(intFilter);

        textZ = new TextFieldWidget(this.field_230712_o_, left + 135, top + 4, 40, 12, new TranslationTextComponent("container.beamer"));
        this.textZ.func_146193_g(-1);
        this.textZ.func_146204_h(-1);
        this.textZ.func_146185_a(false);
        this.textZ.func_146203_f(4);
        this.textZ.func_146180_a(String.valueOf(Math.abs(getCoords().func_177952_p())));
        this.textZ.func_200675_a(intFilter);
        this.textZ.func_212954_a(this::updateZ);

        textID = new TextFieldWidget(this.field_230712_o_, left + 54, top - 42, 55, 12, new TranslationTextComponent("container.beamer"));
        this.textID.func_146193_g(-1);
        this.textID.func_146204_h(-1);
        this.textID.func_146185_a(false);
        this.textID.func_146203_f(9);
        this.textID.func_146180_a(String.valueOf(getTrackerID()));
        this.textID.func_200675_a(intFilter);
        this.textID.func_212954_a(this::updateID);
        // The fields go only into field_230705_e_ and not through func_230480_a_, so
        // func_230430_a_ draws them and func_231023_e_ ticks them by hand.
        this.field_230705_e_.add(this.textX);
        this.field_230705_e_.add(this.textY);
        this.field_230705_e_.add(this.textZ);
        this.field_230705_e_.add(this.textID);
        updateNegativeButtons();

        super.func_231160_c_();
    }
    @Override
    public void func_231035_a_(@Nullable IGuiEventListener listener) {
        for (IGuiEventListener widget : this.field_230705_e_) {
            if (widget instanceof TextFieldWidget && widget != listener) {
                TextFieldWidget text = (TextFieldWidget) widget;
                text.func_146195_b(false);
            }
        }
        super.func_231035_a_(listener);
    }
    /**
     * Empty or unparsable text leaves the tracker ID unchanged.
     */
    private void updateID(String value) {
        try {
            if (value.isEmpty())   {
                return;
            }
            getBeamer().setTrackerID(Integer.parseInt(value));
        } catch (NumberFormatException ex) {
        }
    }
    /**
     * Keeps the current sign of X: if X is -50 and "75" is typed, the target X becomes -75. When X
     * is 0, the typed value stays positive.
     */
    private void updateX(String value) {
        try {
            if (value.isEmpty())   {
                return;
            }
            BlockPos pos = new BlockPos(getCoords().func_177958_n() < 0 ? -Integer.parseInt(value) : Integer.parseInt(value), getCoords().func_177956_o(), getCoords().func_177952_p());
            getBeamer().setTargetPos(pos);
            if (pos != selectedLandpad) {
                // Rebuilding the menu derives the selection again from the new target, so a
                // hand-edited position that no longer equals a landpad loses its highlight.
                updateLandpads();
            }
        } catch (NumberFormatException ex) {
        }
    }
    /**
     * Y is taken as typed with no sign handling, since no toggle exists for it and the filter
     * allows no minus sign.
     */
    private void updateY(String value) {
        try {
            if (value.isEmpty()) {
                return;
            }
            BlockPos pos = new BlockPos(getCoords().func_177958_n(), Integer.parseInt(value), getCoords().func_177952_p());
            getBeamer().setTargetPos(pos);
            if (pos != selectedLandpad) {
                updateLandpads();
            }
        } catch (NumberFormatException ex) {
        }
    }
    /**
     * Mirrors updateX for Z, keeping the sign of the current Z coordinate.
     */
    private void updateZ(String value) {
        try {
            if (value == "") {
                return;
            }
            BlockPos pos = new BlockPos(getCoords().func_177958_n(), getCoords().func_177956_o(), getCoords().func_177952_p() < 0 ? -Integer.parseInt(value) : Integer.parseInt(value));
            getBeamer().setTargetPos(pos);
            if (pos != selectedLandpad) {
                updateLandpads();
            }
        } catch (NumberFormatException ex) {
        }
    }

    /**
     * Before delegating, serializes the tile into a new CompoundNBT and sends it with the tile's
     * position. Field edits otherwise reach the server only through setLandpad.
     */
    public void func_231175_as__() {
        if (SFUtils.isCoordsValid(getBeamer().getTargetPos())) {
            NetworkHandler.sendToServer(new C2STileSync(getBeamer().func_189515_b(new CompoundNBT()), getBeamer().func_174877_v()));
        }
        super.func_231175_as__();
    }
    @Override
    public void func_231152_a_(Minecraft minecraft, int width, int height) {
        String xText = textX.func_146179_b();
        String yText = textY.func_146179_b();
        String zText = textZ.func_146179_b();
        String idText = textID.func_146179_b();
        BlockPos landpad = selectedLandpad;
        boolean hasLandpadMenu = this.hasLandpadMenu;
        int selectedLandpadIndex = this.selectedLandpadIndex;

        func_231158_b_(minecraft, width, height);

        updateArrows();
        updateLandpads();
        updateNegativeButtons();

        this.selectedLandpadIndex = selectedLandpadIndex;
        selectedLandpad = landpad;
        this.hasLandpadMenu = hasLandpadMenu;

        textX.func_146180_a(xText);
        textY.func_146180_a(yText);
        textZ.func_146180_a(zText);
        textID.func_146180_a(idText);
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        // Passes false to the same call that func_231160_c_ makes with true.
        this.field_230706_i_.field_195559_v.func_197967_a(false);

    }
    /**
     * Makes landpad index the target, shows its absolute X and Z and its raw Y, rebuilds the sign
     * toggles, records the selection and syncs the tile when the target is valid. index must lie
     * within the tile's landpadsList. Button clicks pass playSound false, and the arrow keys pass
     * true.
     */
    private void setLandpad(int index, boolean playSound) {
        getBeamer().setTargetPos(getBeamer().landpadsList.get(index));
        textX.func_146180_a(String.valueOf(Math.abs(getBeamer().getTargetPos().func_177958_n())));
        textY.func_146180_a(String.valueOf(getBeamer().getTargetPos().func_177956_o()));
        textZ.func_146180_a(String.valueOf(Math.abs(getBeamer().getTargetPos().func_177952_p())));
        updateNegativeButtons();

        selectedLandpad = getBeamer().landpadsList.get(index);
        selectedLandpadIndex = index;

        if (SFUtils.isCoordsValid(getBeamer().getTargetPos())) {
            NetworkHandler.sendToServer(new C2STileSync(getBeamer().func_189515_b(new CompoundNBT()), getBeamer().func_174877_v()));
        }
        if (playSound) {
            Minecraft.func_71410_x().func_147118_V().func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_187909_gi, 1f));
        }
    }
    /**
     * -1 means no landpad is selected, and the arrow keys do nothing in that state.
     */
    int selectedLandpadIndex = -1;
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        // Scan code 28 with results present picks the first result when none is chosen, then
        // teleports.
        if ((scanCode == 28) && !getBeamer().results.isEmpty()) {
            if (getBeamer().selectedTarget == 0)
                getBeamer().selectedTarget = getBeamer().results.get(0).internalID;
            executeTask(TileEntityBeamer.BeamerTasks.TELEPORT);
        }
        // Selection wraps around: with three landpads, up from index 0 goes to 2, and down from
        // index 2 goes to 0.
        if (scanCode == 328 || scanCode == 336) { //Up or down arrow
            if (!landpadList.isEmpty() && selectedLandpadIndex != -1) {
                if (scanCode == 328) { //Up arrow
                    if (selectedLandpadIndex - 1 >= 0)//Index came down
                        setLandpad(selectedLandpadIndex - 1, true);
                    else
                        setLandpad(landpadList.size() - 1, true);
                }
                if (scanCode == 336) { //Down arrow
                    if (selectedLandpadIndex + 1 < landpadList.size())//Index came up
                        setLandpad(selectedLandpadIndex + 1, true);
                    else
                        setLandpad(0, true);
                }
            }


        }
        // Scan code 15, while func_241217_q_ is a text field, moves focus X to Y to Z to ID and
        // back to X, and consumes the key.
        if (this.func_241217_q_() instanceof TextFieldWidget && scanCode == 15) {
            if (textX.func_230999_j_()) {
                textX.func_146195_b(false);
                textY.func_146195_b(true);
                func_231035_a_(textY);
                return true;
            } else if (textY.func_230999_j_()) {
                textY.func_146195_b(false);
                textZ.func_146195_b(true);
                func_231035_a_(textZ);
                return true;
            } else if (textZ.func_230999_j_()) {
                textZ.func_146195_b(false);
                textID.func_146195_b(true);
                func_231035_a_(textID);
                return true;
            } else if (textID.func_230999_j_()) {
                textID.func_146195_b(false);
                textX.func_146195_b(true);
                func_231035_a_(textX);
                return true;
            }
        }

        // Any key not consumed above goes to the superclass.
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    public void func_230430_a_(MatrixStack matrix, int x, int y, float partialTicks) {
        this.func_230446_a_(matrix);
        // Fields, energy bar and tooltip are drawn after the superclass render so they appear over
        // the container contents.
        super.func_230430_a_(matrix, x, y, partialTicks);

        this.field_230706_i_.func_110434_K().func_110577_a(GUI);
        int i = this.getGuiLeft();
        int j = this.getGuiTop();
        // SFUtils.mapNumber rescales energy from 0..max into 0..82, giving the width of the bar
        // cut from texture row 222.
        int scaledEnergy = (int) SFUtils.mapNumber(getBeamer().getEnergy(), 0, getBeamer().getMaxEnergyStored(), 0, 82);

        this.func_238474_b_(matrix, i + 41, j - 29, 0, 222, scaledEnergy, 6); //Energy bar
        this.textX.func_230430_a_(matrix, x, y, partialTicks);
        this.textY.func_230430_a_(matrix, x, y, partialTicks);
        this.textZ.func_230430_a_(matrix, x, y, partialTicks);
        this.textID.func_230430_a_(matrix, x, y, partialTicks);
        this.func_230459_a_(matrix, x, y);
    }

    protected void func_230450_a_(MatrixStack matrix, float partialTicks, int x, int y) {
        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(GUI);
        int left = this.getGuiLeft();
        int top = this.getGuiTop();
        // The main texture starts 54 pixels above top and is 56 pixels taller than the container,
        // so it covers the fields area above the slots.
        this.func_238474_b_(matrix, left - 2, top - 54, 0, 0, this.getXSize(), this.getYSize() + 56);
        if (hasLandpadMenu) {
            RenderSystem.color4f(1.0F, 1.0F, 1.0F, 0.65F);
            this.field_230706_i_.func_110434_K().func_110577_a(LANDPAD);
            this.func_238474_b_(matrix, left - 68, top - 54, 0, 0, this.getXSize(), this.getYSize() + 20);
            // getOrderByPos returns -1 for an unknown landpad, and the check keeps that value out
            // of the coords index.
            if (selectedLandpad != null && getBeamer().getOrderByPos(selectedLandpad) != -1) {
                // Blending is turned on only around the translucent highlight and restored right
                // after.
                TRANSLUCENT_TRANSPARENCY.func_228547_a_();
                RenderSystem.color4f(1.0F, 1.0F, 1.0F, 0.65F);
                this.field_230706_i_.func_110434_K().func_110577_a(StargateFighters.WIDGETS);
                this.func_238474_b_(matrix, left - 66, top + coords[getBeamer().getOrderByPos(selectedLandpad)], 26, 0, 64, 21);
                TRANSLUCENT_TRANSPARENCY.func_228549_b_();
            }
        }
    }
    /**
     * The setup enables standard alpha blending and the clear disables blending and restores the
     * default function; here both are called by hand, not through a render type.
     */
    private static final RenderState.TransparencyState TRANSLUCENT_TRANSPARENCY = new RenderState.TransparencyState("translucent_transparency", () -> {
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
    },
            () -> {
                RenderSystem.disableBlend();
                RenderSystem.defaultBlendFunc();
            });

    @Override
    public void func_231023_e_() {
        this.textX.func_146178_a();
        this.textY.func_146178_a();
        this.textZ.func_146178_a();
        this.textID.func_146178_a();
    }
}
