/*
 * Backs a console block with a one-slot module inventory, an on/off flag and a stored output
 * signal, and spawns a controller entity for each button. The inventory, flag and signal go to NBT
 * under fixed keys, and the same write method feeds saving, the client update tag and the update
 * packet. onDataPacket passes that packet back through the read method. createControls places
 * controllers from per-button offsets turned to the block's facing, and removeControls deletes
 * those whose stored tile position is this block. toggle flips the flag, sends the written NBT to
 * nearby clients and marks the block dirty.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import ru.pelbevia.stargatefighters.client.render.entities.interfaces.IActionSlot;
import ru.pelbevia.stargatefighters.client.render.entities.interfaces.ISyncable;
import ru.pelbevia.stargatefighters.common.blocks.BlockAtlantisConsole;
import ru.pelbevia.stargatefighters.common.entities.EntityConsoleController;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.SFUtils;
import ru.pelbevia.stargatefighters.core.init.SFEntities;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFSounds;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

public class TileEntityConsole extends TileEntity implements ISyncable, IActionSlot {
    private final ItemStackHandler itemHandler = createItemHandler();
    /**
     * Wraps the same itemHandler instance, so capability users and getItemHandler see one
     * inventory until invalidateCaps invalidates this optional.
     */
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> itemHandler);
    /**
     * Starts at 255; the read method resets it to 200 when active or 80 when not, since the value
     * itself is never written to NBT.
     */
    public int lightTick = 255;
	private int outputSignal = 0;
    public int lastPressedButton = -1;
    private boolean isActive = false;

    public TileEntityConsole(TileEntityType<?> tileEntityType)
    {
		super(tileEntityType);
    }

    public TileEntityConsole() {
        this(SFTileEntities.TILE_CONSOLE.get());
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The module inventory is offered for the item capability on every side, including a null
        // side; any other capability goes to the base class.
        return cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? handler.cast() : super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidated alongside the base caps so that holders of the optional stop reaching the
        // handler once this block's capabilities go away.
        handler.invalidate();
    }

    private ItemStackHandler createItemHandler() {
        return new ItemStackHandler(1) {
			@Override
			protected void onContentsChanged(int slot) {
                // To make sure the TE persists when the chunk is saved later we need to
                // mark it dirty every time the item handler changes
				func_70296_d();
            }

            @Override
            public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
                // Only slot 0 accepts anything, and only the redstone module or the CC module
                // item.
                return slot == 0 & (stack.func_77973_b() == SFItems.REDSTONE_MODULE.get() || stack.func_77973_b() == SFItems.CC_MODULE.get());
            }

            @Override
            public int getSlotLimit(int slot) {
                // One module at a time, whatever the item's own stack size.
                return 1;
            }

            @Nonnull
            @Override
            public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
                // Returning the input unchanged tells the caller nothing was inserted, so a
                // rejected item never reaches the base insert.
                if (!isItemValid(slot, stack))
                    return stack;

                return super.insertItem(slot, stack, simulate);
            }
        };
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        // These keys must match the ones the read method uses below, or saved modules, flag and
        // signal are lost on reload.
        compound.func_218657_a("inv", itemHandler.serializeNBT());
        compound.func_74757_a("isActive", this.isActive);
		compound.func_74768_a("outputSignal", this.outputSignal);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        itemHandler.deserializeNBT(nbt.func_74775_l("inv"));
        isActive = nbt.func_74767_n("isActive");
		outputSignal = nbt.func_74762_e("outputSignal");
        // lightTick is derived here rather than saved, so every load or update packet snaps it to
        // 200 or 80.
        lightTick = isActive ? 200 : 80;

        super.func_230337_a_(state, nbt);
    }

    @Override
    public CompoundNBT func_189517_E_() {
        // The update tag is simply the full save compound.
        return func_189515_b(new CompoundNBT());
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT nbtTagCompound = new CompoundNBT();
        func_189515_b(nbtTagCompound);
        // The packet carries the full save compound for this position; onDataPacket on the
        // receiving side reads it back in.
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, nbtTagCompound);
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        // Each facing stretches the base box by signed amounts: SOUTH by 2 on x, 2 up and 1 on z,
        // EAST by 1, 2 and -2, NORTH by -2, 2 and 1, WEST by 1, 2 and 2, so the render box covers
        // the wider console model.
        int width = 2; // +- bb
        int height = 2;
        AxisAlignedBB base = super.getRenderBoundingBox();

        Direction facing = func_195044_w().func_177229_b(BlockAtlantisConsole.field_185512_D);

        switch (facing) {
            case SOUTH:
                return base.func_72321_a(width, height, 1);
            case EAST:
                return base.func_72321_a(1, height, width * -1);
            case NORTH:
                return base.func_72321_a(width * -1, height, 1);
            case WEST:
                return base.func_72321_a(1, height, width);
        }
        // we should never get here, but just to be safe
        return super.getRenderBoundingBox();

    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // Reuses the read method with the current block state, so the client also recomputes
        // lightTick from the received flag.
        this.func_230337_a_(func_195044_w(), pkt.func_148857_g());
    }

    @Override
    public void onSync(CompoundNBT tagCompound) {
        // Applied only on the client side; the compound holds everything the write method
        // produced, but only the active flag is taken from it here.
        if (field_145850_b.field_72995_K)
		{
            isActive = tagCompound.func_74767_n("isActive");
        }
    }

	public int getOutputSignal()
	{
		return this.outputSignal;
	}

	public void setOutputSignal(int newSignal)
	{
		this.outputSignal = newSignal;
	}

	/**
	 * Fifteen button offsets in three rows of 5, 6 and 4, each as x, y and z added to the block's
	 * corner for a SOUTH-facing console; the array index is the button id.
	 */
	private final float[][] buttonsOffset = new float[][]{
			{1.564F, 1, .7F}, {1.09F, 1, .7F}, {.7F, 1, .7F}, {.33F, 1, .7F}, {-.14F, 1, .7F}, //1 ряд
			{1.564F, .98F, .55F}, {1.364F, .98F, .55F}, {1.104F, .98F, .55F}, {.844F, .98F, .55F}, {.364F, .98F, .55F}, {-.0F, .98F, .55F}, //2 ряд
			{1.514F, .93F, .25F}, {.954F, .93F, .25F}, {.414F, .93F, .25F}, {-.02F, .93F, .25F}, //3 ряд
	};

	public void createControls()
	{
		// Controllers are spawned only on the server side; nothing is created on the client.
		if (!this.field_145850_b.field_72995_K) for (int bId = 0; bId < buttonsOffset.length; bId++)
		{
			EntityConsoleController controller = SFEntities.CONSOLE_CONTROL.get().func_200721_a(field_145850_b);
			// Each controller gets its button index and this block's position, and removeControls
			// later matches on that position.
			controller.func_145769_d(bId);
			controller.setTilePos(field_174879_c);
			// Absolute x and z of the button before any rotation, used as the point to rotate for
			// the other three facings.
			float x = field_174879_c.func_177958_n() + buttonsOffset[bId][0];
			float z = field_174879_c.func_177952_p() + buttonsOffset[bId][2];

			if(this.func_195044_w().func_177229_b(BlockAtlantisConsole.field_185512_D) == Direction.SOUTH)
				controller.func_70107_b(field_174879_c.func_177958_n() + buttonsOffset[bId][0], field_174879_c.func_177956_o() + buttonsOffset[bId][1], field_174879_c.func_177952_p() + buttonsOffset[bId][2]);

			if(this.func_195044_w().func_177229_b(BlockAtlantisConsole.field_185512_D) == Direction.WEST)
			{
				// The button point is rotated with the block's corner as pivot, and the result is
				// shifted back onto the block: WEST rotates 270 and adds 1 on x, NORTH rotates 180
				// and adds 1 on both axes, EAST rotates 90 and adds 1 on z.
				double[] rotated = SFUtils.rotate(field_174879_c.func_177958_n(), field_174879_c.func_177952_p(), x, z, 270);
				controller.func_70107_b(rotated[0] + 1, field_174879_c.func_177956_o() + buttonsOffset[bId][1], rotated[1]);
			}

			if(this.func_195044_w().func_177229_b(BlockAtlantisConsole.field_185512_D) == Direction.NORTH)
			{
				double[] rotated = SFUtils.rotate(field_174879_c.func_177958_n(), field_174879_c.func_177952_p(), x, z, 180);
				controller.func_70107_b(rotated[0] + 1, field_174879_c.func_177956_o() + buttonsOffset[bId][1], rotated[1] + 1);
			}

			if(this.func_195044_w().func_177229_b(BlockAtlantisConsole.field_185512_D) == Direction.EAST)
			{
				double[] rotated = SFUtils.rotate(field_174879_c.func_177958_n(), field_174879_c.func_177952_p(), x, z, 90);
				controller.func_70107_b(rotated[0], field_174879_c.func_177956_o() + buttonsOffset[bId][1], rotated[1] + 1);
			}


			// Spawned even if no facing branch set a position.
			field_145850_b.func_217376_c(controller);
		}
	}

	public void removeControls()
	{
		// Searches a box reaching 4 blocks each way from this block, so only controllers within
		// that range can be removed.
		for (EntityConsoleController control : field_145850_b.func_217357_a(EntityConsoleController.class, new AxisAlignedBB(this.func_174877_v().func_177958_n() - 4, this.func_174877_v().func_177956_o() - 4, this.func_174877_v().func_177952_p() - 4, this.func_174877_v().func_177958_n() + 4, this.func_174877_v().func_177956_o() + 4, this.func_174877_v().func_177952_p() + 4)))
		{
			// The position check leaves alone the controllers of another console standing nearby.
			if (control.getTilePos().equals(field_174879_c)) control.func_70106_y();
		}
	}


	public void toggle()
    {
        this.isActive = !this.isActive;
        // Nearby clients get the full written compound, but their onSync only copies the active
        // flag from it.
        NetworkHandler.syncToNear(this.func_174877_v(), this.func_189515_b(new CompoundNBT()), this.field_145850_b);
        this.func_70296_d();
    }


    public boolean isActive()
    {
        return this.isActive;
    }

	public boolean hasRedstoneModule()
	{
		// An empty slot holds no module item, so this returns false.
		return this.itemHandler.getStackInSlot(0).func_77973_b().equals(SFItems.REDSTONE_MODULE.get());
	}

    @OnlyIn(Dist.CLIENT)
    @Override
    public SoundEvent getItemPickupSound(int slotID) {
        // Every slot uses the same crystal sound for pickup and placing.
        return SFSounds.CRYSTAL.get();
    }

	@OnlyIn(Dist.CLIENT)
	@Override
	public SoundEvent getItemPlaceSound(int slotID) {
		return SFSounds.CRYSTAL.get();
	}

	public boolean hasCCModule()
	{
		// Same check as hasRedstoneModule, for the CC module.
		return this.itemHandler.getStackInSlot(0).func_77973_b().equals(SFItems.CC_MODULE.get());
	}
}
