/*
 * Client screen for a beamer container where the player sets a tracker ID and X/Y/Z target
 * coordinates, picks a landpad or a scanned tracker, and triggers teleports. The four text fields
 * write each edit straight into the tile entity through their change listeners, and the landpad
 * buttons copy a landpad's position into both the tile entity and the fields. The tile entity also
 * talks back through task flags, which func_231023_e_ polls via updateTasks to refill the inputs,
 * rebuild the tracker arrows or send a teleport packet. Arrows and landpad buttons are rebuilt by
 * first removing every widget of their class from both widget lists, so repeated rebuilds never
 * stack copies. On func_231175_as__ the tile entity's NBT goes to the server only if its
 * coordinates pass isCoordsValid.
 */
package ru.pelbevia.stargatefighters.screens;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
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

import ru.pelbevia.stargatefighters.blocks.tiles.TileEntityBeamer;
import ru.pelbevia.stargatefighters.blocks.tiles.TileEntityLPControl;
import ru.pelbevia.stargatefighters.blocks.tiles.containers.ContainerBeamer;
import ru.pelbevia.stargatefighters.init.SFItems;
import ru.pelbevia.stargatefighters.packets.C2SBeamerTeleport;
import ru.pelbevia.stargatefighters.packets.C2STileSync;
import ru.pelbevia.stargatefighters.screens.components.InvisibleButton;
import ru.pelbevia.stargatefighters.screens.components.TrackerArrow;
import ru.pelbevia.stargatefighters.utils.ModUtils;
import ru.pelbevia.stargatefighters.utils.ScanResult;
import ru.pelbevia.stargatefighters.utils.handlers.NetworkHandler;

public class BeamerScreen extends ContainerScreen<ContainerBeamer>{

    private final ResourceLocation GUI = new ResourceLocation("stargatefighters", "textures/gui/container/beamer.png");
    private final ResourceLocation LAND_PAD = new ResourceLocation("stargatefighters", "textures/gui/container/landpad.png");
    private final ResourceLocation ARROW = new ResourceLocation("stargatefighters", "textures/gui/arrow_tracker.png");
    private final ResourceLocation SELECTED = new ResourceLocation("stargatefighters", "textures/gui/landpad_select.png");

    /**
     * Assigned in func_231160_c_ and null before it, yet updateTasks, the landpad callbacks and
     * func_231152_a_ all dereference them, so that setup must run first.
     */
    private TextFieldWidget textX;
    private TextFieldWidget textY;
    private TextFieldWidget textZ;
    private TextFieldWidget textID;
    private Button negatX;
    private Button negatY;
    private Button negatZ;

    /**
     * Mirrors of the arrows and landpad buttons registered through func_230480_a_, kept so
     * func_230430_a_ can draw them and so each rebuild can clear them.
     */
    private final ArrayList<TrackerArrow> buttonsTracker = new ArrayList<>();
    private final ArrayList<InvisibleButton> landpadButtons = new ArrayList<>();

    /**
     * externalID of the last clicked tracker arrow; 0 means no target and holds back the teleport
     * in updateTasks. It is reset in func_231160_c_ and carried across func_231152_a_.
     */
    private int selectedTarget = 0;


    /**
     * Returns false for null or empty input. For textID and textY only digits pass. For any other
     * focused text field it first widens or narrows that field's limit (5 with a minus, 4
     * without), then accepts an optional leading minus and digits. Example: "-123" in textX sets 5
     * and passes, while "12-3" also sets 5 but fails the match. A lone "-" passes here and is then
     * rejected by the parse in the listener.
     */
    public boolean containsOnlyNumbers(String str) {
        try {
            if (str == null || str.length() == 0)
                return false;
            if (func_241217_q_() instanceof TextFieldWidget){
                TextFieldWidget field = (TextFieldWidget)func_241217_q_();
                // ID and Y fields accept only non-negative numbers
                if(field == textID || field == textY)
                    return str.matches("^[0-9]*$");
                // leave room for the minus sign
                if(str.contains("-"))
                    field.func_146203_f(5);
                else field.func_146203_f(4);
            }
            return str.matches("^-?[0-9]*$");
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
    /**
     * Strings for which StringUtils.func_151246_b returns true are accepted without further
     * checks; everything else goes through containsOnlyNumbers, which can also change the focused
     * field's length limit as a side effect of filtering.
     */
    private final Predicate<String> intFilter = str -> {
        if(StringUtils.func_151246_b(str))
            return true;
        return containsOnlyNumbers(str);
    };

    public BeamerScreen(ContainerBeamer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, playerInventory, title);
        this.field_238743_q_-=57;
        this.field_238745_s_-=4;
    }

    public int getTrackerID(){
        return getTileEntity().getTrackerID();
    }
    public BlockPos getCoords(){
        return getTileEntity().getCoordinates();
    }

    /**
     * Casts the container's tile entity, so this screen only works on a container backed by a
     * TileEntityBeamer; any other type throws ClassCastException.
     */
    public TileEntityBeamer getTileEntity(){
        return ((TileEntityBeamer)this.func_212873_a_().getTileEntity());
    }
    /**
     * Vertical offsets from j for the six landpad rows, 19 pixels apart (-52, -33, …, 43). Both
     * the landpad buttons and the SELECTED highlight index into it, which is why at most six
     * buttons are built.
     */
    private int[] coords = {-52, -33, -14, 5, 24, 43};

    /**
     * Without the landpad module the old buttons are still removed, so taking the module out hides
     * the panel. Otherwise one button is built per stored landpad position, labelled with the
     * custom name of the TileEntityLPControl at that position; the cast fails if another block
     * entity sits there.
     */
    private void updateLandpads(){
        this.field_230710_m_.removeIf(b->b instanceof InvisibleButton);
        this.field_230705_e_.removeIf(b->b instanceof InvisibleButton);
        landpadButtons.clear();
        if(!getTileEntity().hasModule(SFItems.LANDPAD_MODULE.get()))
            return;
        int i = (this.field_230708_k_ - this.field_146999_f) / 2;
        int j = (this.field_230709_l_ - field_147000_g) / 2;

        // a always equals elementa + 1 here; stopping at 6 keeps elementa inside the six entries
        // of coords.
        int a = 0;
        for(int elementa = 0; elementa < getTileEntity().landpadsList.size(); elementa++) {
            final int finalA = elementa;
            InvisibleButton button = new InvisibleButton(
                    i - 66, j + coords[elementa], 65, 20,
                    ((TileEntityLPControl)getTileEntity().func_145831_w().func_175625_s(getTileEntity().landpadsList.get(elementa))).getCustomName(),
                    new Button.IPressable() {
                        @Override
                        public void onPress(Button button) {
                            getTileEntity().selectedLandpad = getTileEntity().landpadsList.get(finalA);
                            getTileEntity().setCoordinates(getTileEntity().landpadsList.get(finalA));
                            textX.func_146180_a(String.valueOf(getTileEntity().getCoordinates().func_177958_n()));
                            textY.func_146180_a(String.valueOf(getTileEntity().getCoordinates().func_177956_o()));
                            textZ.func_146180_a(String.valueOf(getTileEntity().getCoordinates().func_177952_p()));
                        }
                    });
            a++;
            this.func_230480_a_(button);
            landpadButtons.add(button);
            // only six landpad slots fit on the panel
            if(a == 6)
                break;
        }
    }

    /**
     * Each scan result's pos is turned into a 2D offset by ModUtils.convertTo2D, using the
     * beamer's position and the receiver level. The arrow is drawn at i + x + 80, j + y + 9, and
     * its height is then cut from 25 to 10.
     */
    private void updateArrows(){
        this.field_230710_m_.removeIf(b->b instanceof TrackerArrow);
        this.field_230705_e_.removeIf(b->b instanceof TrackerArrow);
        buttonsTracker.clear();
        if(getTileEntity().results != null) {
            int i = (this.field_230708_k_ - this.field_146999_f) / 2;
            int j = (this.field_230709_l_ - field_147000_g) / 2;

            for (int elementa = 0; elementa < getTileEntity().results.size(); elementa++) {
                ScanResult result = getTileEntity().results.get(elementa);
                Vector2f coords2;
                coords2 = ModUtils.convertTo2D(getTileEntity().func_174877_v(), result.pos, getTileEntity().getReceiverLevel());
                int x = (int) coords2.field_189982_i;
                int y = (int) coords2.field_189983_j;

                final int finalA = elementa;
                // The tooltip wraps the tracker name at max(width / 2 - 43, 170): a width of 400
                // gives 157, so 170 is used, and a width of 600 gives 257.
                Button.ITooltip tooltip = (button, matrixStack, mouseX, mouseY) -> {
                    func_238654_b_(matrixStack, this.field_230706_i_.field_71466_p.func_238425_b_(new StringTextComponent(result.trackerName), Math.max(this.field_230708_k_ / 2 - 43, 170)), mouseX, mouseY);
                };
                TrackerArrow localArrow = new TrackerArrow(i + x + 80, j + y + 9, 25, 25, 0, 0, 9, ARROW, 128, 128,
                        buttonClick -> {
                            // The click handler reads results again by the captured index, not the
                            // result object the arrow was built from.
                            selectedTarget = getTileEntity().results.get(finalA).externalID;
                        }, tooltip);
                localArrow.func_230991_b_(10);
                localArrow.setHeight(10);
                this.func_230480_a_(localArrow);
                buttonsTracker.add(localArrow);
            }
        }
    }

    /**
     * Called on every tick. UPDATE_INPUTS refills all four fields from the tile entity and clears
     * the flag. UPDATE_ARROWS clears the flag before the rebuild. TELEPORT is only used up while a
     * target is selected; with selectedTarget at 0 the flag stays set and fires on a later tick
     * once an arrow is clicked.
     */
    private void updateTasks(){
        if(getTileEntity().getTask(TileEntityBeamer.BeamerTasks.UPDATE_INPUTS)){
            textID.func_146180_a(String.valueOf(getTrackerID()));
            textX.func_146180_a(String.valueOf(getCoords().func_177958_n()));
            textY.func_146180_a(String.valueOf(getCoords().func_177956_o()));
            textZ.func_146180_a(String.valueOf(getCoords().func_177952_p()));
            getTileEntity().setTask(TileEntityBeamer.BeamerTasks.UPDATE_INPUTS, false);
        }
        if(getTileEntity().getTask(TileEntityBeamer.BeamerTasks.UPDATE_ARROWS)){
            getTileEntity().setTask(TileEntityBeamer.BeamerTasks.UPDATE_ARROWS, false);
            updateArrows();
        }
        if(getTileEntity().getTask(TileEntityBeamer.BeamerTasks.TELEPORT) && selectedTarget != 0){
            getTileEntity().setTask(TileEntityBeamer.BeamerTasks.TELEPORT, false);
            // The packet carries the target coordinates, the beamer's own position and the
            // selected tracker's externalID.
            NetworkHandler.sendToServer(new C2SBeamerTeleport(getTileEntity().getCoordinates(), getTileEntity().func_174877_v(), selectedTarget));
        }
    }

    /**
     * Landpad buttons are added through func_230480_a_, but the four text fields go only into
     * field_230705_e_, which is why func_230430_a_ draws them by hand. Each field gets its
     * starting text from the tile entity, the shared intFilter and its own listener.
     */
    @Override
    protected void func_231160_c_() {
        selectedTarget = 0;
        this.field_230706_i_.field_195559_v.func_197967_a(true);
        int i = (this.field_230708_k_ - this.field_146999_f) / 2;
        int j = (this.field_230709_l_ - field_147000_g) / 2;
        updateLandpads();
        negatX = new Button(i + 120, j + 9, 25, 25, new StringTextComponent("-"), (b) ->{
            System.out.println(456);

        });
        textX = new TextFieldWidget(this.field_230712_o_, i + 135, j - 41, 40, 12, new TranslationTextComponent("container.beamer"));
        textX.func_146193_g(-1);
        textX.func_146204_h(-1);
        textX.func_146185_a(false);
        // Four characters fit values down to "9999"; a leading minus raises the limit to 5 through
        // containsOnlyNumbers or the key handler, allowing "-9999".
        textX.func_146203_f(4);
        textX.func_146180_a(String.valueOf(getCoords().func_177958_n()));
        textX.func_200675_a(this.intFilter);
        textX.func_212954_a(this::onTextXChanged);
        this.field_230705_e_.add(this.textX);

        textY = new TextFieldWidget(this.field_230712_o_, i + 135, j - 19, 40, 12, new TranslationTextComponent("container.beamer"));
        textY.func_146193_g(-1);
        textY.func_146204_h(-1);
        textY.func_146185_a(false);
        // Three digits with no minus sign allowed, so Y stays within 0..999.
        textY.func_146203_f(3);
        textY.func_146180_a(String.valueOf(getCoords().func_177956_o()));
        textY.func_212954_a(this::onTextYChanged);
        textY.func_200675_a(this.intFilter);
        this.field_230705_e_.add(this.textY);

        textZ = new TextFieldWidget(this.field_230712_o_, i + 135, j + 4, 40, 12, new TranslationTextComponent("container.beamer"));
        textZ.func_146193_g(-1);
        textZ.func_146204_h(-1);
        textZ.func_146185_a(false);
        textZ.func_146203_f(4);
        textZ.func_146180_a(String.valueOf(getCoords().func_177952_p()));
        textZ.func_200675_a(this.intFilter);
        textZ.func_212954_a(this::onTextZChanged);
        this.field_230705_e_.add(this.textZ);

        textID = new TextFieldWidget(this.field_230712_o_, i + 56, j - 42, 55, 12, new TranslationTextComponent("container.beamer"));
        textID.func_146193_g(-1);
        textID.func_146204_h(-1);
        textID.func_146185_a(false);
        // Nine digits allow at most 999,999,999, below the int maximum of 2,147,483,647, so
        // parseInt in onTextIDChanged cannot overflow on filtered input.
        textID.func_146203_f(9);
        textID.func_146180_a(String.valueOf(getTrackerID()));
        textID.func_200675_a(this.intFilter);
        textID.func_212954_a(this::onTextIDChanged);
        this.field_230705_e_.add(this.textID);
        super.func_231160_c_();
    }


    /**
     * Text that fails to parse throws NumberFormatException, which is swallowed, so the tile
     * entity keeps its previous ID.
     */
    private void onTextIDChanged(String text){
        try {
            if(text == "")
                return;
            getTileEntity().setTrackerID(Integer.parseInt(text));
        }
        catch(NumberFormatException e) {

        }
    }

    /**
     * Replaces only X and keeps the current Y and Z: "-40" with coordinates (10, 64, 20) gives
     * (-40, 64, 20). A lone "-" fails to parse and leaves the target unchanged.
     */
    private void onTextXChanged(String text) {
        try {
            if(text == "")
                return;
            BlockPos newPos = new BlockPos(Integer.parseInt(text), getTileEntity().getCoordinates().func_177956_o(), getTileEntity().getCoordinates().func_177952_p());
            getTileEntity().setCoordinates(newPos);
        }
        catch(NumberFormatException e) {

        }
    }
    /**
     * Same as the X listener but replaces only Y.
     */
    private void onTextYChanged(String text){
        try {
            if(text == "")
                return;
            BlockPos newPos = new BlockPos(getTileEntity().getCoordinates().func_177958_n(), Integer.parseInt(text), getTileEntity().getCoordinates().func_177952_p());
            getTileEntity().setCoordinates(newPos);
        }
        catch(NumberFormatException e) {

        }
    }
    /**
     * Same as the X listener but replaces only Z.
     */
    private void onTextZChanged(String text){
        try {
            if(text == "")
                return;
            BlockPos newPos = new BlockPos(getTileEntity().getCoordinates().func_177958_n(), getTileEntity().getCoordinates().func_177956_o(), Integer.parseInt(text));
            getTileEntity().setCoordinates(newPos);
        }
        catch(NumberFormatException e) {

        }
    }
    @Override
    public void func_231175_as__() {
        // If the coordinates fail isCoordsValid, nothing is sent, and the edits made on this
        // client are not forwarded.
        if(getTileEntity().isCoordsValid(getTileEntity().getCoordinates()))
            NetworkHandler.sendToServer(new C2STileSync(getTileEntity().func_189515_b(new CompoundNBT()),getTileEntity().func_174877_v(), true));
        super.func_231175_as__();
    }

    /**
     * The typed text and the selected arrow are saved first and written back after func_231158_b_
     * and updateArrows, so the rebuild does not lose the player's input or chosen target.
     */
    @Override
    public void func_231152_a_(Minecraft mc, int width, int height) {
        String Xtext = textX.func_146179_b();
        String Ytext = textY.func_146179_b();
        String Ztext = textZ.func_146179_b();
        String IDtext = textID.func_146179_b();
        int arrowClicked = selectedTarget;
        this.func_231158_b_(mc, width, height);
        updateArrows();
        textX.func_146180_a(Xtext);
        textY.func_146180_a(Ytext);
        textZ.func_146180_a(Ztext);
        textID.func_146180_a(IDtext);
        selectedTarget = arrowClicked;
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();
        // Passes false to the same call that func_231160_c_ passed true, undoing it when the
        // screen is left.
        this.field_230706_i_.field_195559_v.func_197967_a(false);
    }

    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        if(func_241217_q_() instanceof TextFieldWidget){
            TextFieldWidget textField = (TextFieldWidget)this.func_241217_q_();
            // The four checks run one after another in the order ID, X, Y, Z, so a change made by
            // one check is already seen by the next.
            if(scanCode == 15){
                if(textID.func_230999_j_())
                    textX.func_146195_b(false);
                if(textX.func_230999_j_())
                    textY.func_146195_b(false);
                if(textY.func_230999_j_())
                    textZ.func_146195_b(false);
                if(textZ.func_230999_j_())
                    textID.func_146195_b(false);
            }
            // Runs before super handles the key, so the wider limit is already set when the
            // character is inserted.
            if(scanCode == 12){
                // minus typed at the start of X or Z: allow one more character
                if(textField != textID && textField != textY && textField.func_146198_h() == 0)
                    textField.func_146203_f(5);
            }
        }
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }


    /**
     * The background, the base widgets, then the text fields, arrows and landpad buttons are drawn
     * in that order, with func_230459_a_ last so it lands on top of all of them.
     */
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.textX.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.textY.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.textZ.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.textID.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);

        if(!buttonsTracker.isEmpty()) {
            for (TrackerArrow button : buttonsTracker) {
                button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
            }
        }
        if(!landpadButtons.isEmpty()) {
            for (InvisibleButton button : landpadButtons) {
                button.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
            }
        }
        this.func_230459_a_(matrixStack, mouseX, mouseY);

    }

    @Override
    protected void func_230450_a_(MatrixStack matrix, float partialTicks, int x, int y) {

        RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_230706_i_.func_110434_K().func_110577_a(GUI);
        int i = this.getGuiLeft();
        int j = this.getGuiTop();
        // The frame is drawn 54 pixels above the top and 80 pixels taller than getYSize.
        func_238474_b_(matrix, i, j - 54, 0, 0, this.getXSize(), this.getYSize() + 80);
        if(getTileEntity().hasModule(SFItems.LANDPAD_MODULE.get())) {
            // Every translucent draw is bracketed by setup and clear, so blending is off and the
            // default blend function is back before anything else draws.
            TRANSLUCENT_TRANSPARENCY.func_228547_a_();
            RenderSystem.color4f(1.0F, 1.0F, 1.0F, 0.65F);
            this.field_230706_i_.func_110434_K().func_110577_a(LAND_PAD);
            func_238474_b_(matrix, i - 68, j - 54, 0, 0, this.getXSize(), this.getYSize() + 80);
            TRANSLUCENT_TRANSPARENCY.func_228549_b_();
            // getOrderByPos returns -1 when the selected landpad is not in the list, and then no
            // highlight is drawn. Otherwise its order picks the same coords row as its button,
            // both at x = i - 66.
            if(getTileEntity().selectedLandpad != null && getTileEntity().getOrderByPos(getTileEntity().selectedLandpad) != -1) {
                TRANSLUCENT_TRANSPARENCY.func_228547_a_();
                RenderSystem.color4f(1.0F, 1.0F, 1.0F, 0.65F);
                this.field_230706_i_.func_110434_K().func_110577_a(SELECTED);
                func_238474_b_(matrix, i - 66, j + coords[getTileEntity().getOrderByPos(getTileEntity().selectedLandpad)], 0, 0, this.getXSize() - 113, this.getYSize() - 140);
                TRANSLUCENT_TRANSPARENCY.func_228549_b_();
            }
        }
    }

    /**
     * The colour is blended by source alpha, so at the 0.65 alpha used above a pixel is 65%
     * texture and 35% of what lies beneath. The alpha channel uses ONE and ONE_MINUS_SRC_ALPHA,
     * and the clear step turns blending off and restores the default function.
     */
    private static final RenderState.TransparencyState TRANSLUCENT_TRANSPARENCY = new RenderState.TransparencyState("translucent_transparency", () -> {
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
    }, () -> {
        RenderSystem.disableBlend();
        RenderSystem.defaultBlendFunc();
    });

    @Override
    protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type) {
        super.func_184098_a(slotIn, slotId, mouseButton, type);
        // Rebuilt after every slot click, so inserting or removing the landpad module shows or
        // hides the landpad buttons at once.
        updateLandpads();
    }

    @Override
    public void func_231023_e_() {
        // Pending tile entity tasks are handled before the base tick runs.
        updateTasks();
        super.func_231023_e_();
    }
}
