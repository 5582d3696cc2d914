/*
 * Holds an optional custom display name for a landing-pad control block and checks whether the
 * eight blocks around it on the same level are all landing-pad blocks. The name is the only field
 * it persists: func_189515_b writes it under "CustomName" and func_230337_a_ reads it back. Both
 * the full-state compound and the update packet are filled by func_189515_b, so a client receiving
 * the packet runs the same read path as a load.
 */
package ru.pelbevia.stargatefighters.common.blocks.tiles;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import ru.pelbevia.stargatefighters.core.init.SFBlocks;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

public class TileEntityLPControl extends TileEntity {
    private ITextComponent name;

    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT nbt = new CompoundNBT();
        func_189515_b(nbt);

        // Packs the written state with this block's position and type 0; onDataPacket below
        // unpacks the compound into func_230337_a_ using the current block state.
        return new SUpdateTileEntityPacket(field_174879_c, 0, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
        func_230337_a_(func_195044_w(), packet.func_148857_g());
    }

    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void func_230337_a_(BlockState state,CompoundNBT nbt) {
        this.name = ITextComponent.Serializer.func_240643_a_(nbt.func_74779_i("CustomName"));
        super.func_230337_a_(state, nbt);
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        compound.func_74778_a("CustomName", ITextComponent.Serializer.func_150696_a(this.name));

        return super.func_189515_b(compound);
    }

    /**
     * Sets the text used as the custom display name of this TileEntity.
     */
    public void setCustomName(ITextComponent customName) {
        this.name = customName;
    }

    @Nullable
    public ITextComponent getCustomName() {
        // Falls back to the translatable landing-pad label while no name has been set, so a
        // component is always returned.
        return this.name == null ? new TranslationTextComponent("text.stargatefighters.landpad") : this.name;
    }

    public TileEntityLPControl(TileEntityType<?> type) {
        super(type);
    }

    public TileEntityLPControl() {
        this(SFTileEntities.TILE_LANDPAD.get());
    }

    private boolean isLandpadSide(BlockPos pos) {
        return field_145850_b.func_180495_p(pos).func_177230_c().equals(SFBlocks.LANDPAD.get());
    }

    /**
     * Offsets as {dx, dz} pairs: four edge neighbours, then four corners, together forming the
     * ring of a 3x3 square.
     */
    private final int[][] scanDirections =
            {{1,0},
             {-1,0},
             {0,1},
             {0,-1},
             {1,1},
             {-1,1},
             {-1,-1},
             {1,-1}};

    /**
     * Each offset is added to this block's x and z at the same y, and the first position holding
     * any other block ends the scan with false. Example: a controller at (10, 64, 10) needs pad
     * blocks on all eight positions from (9, 64, 9) to (11, 64, 11).
     */
    public boolean isFullBuilded() {
        for (int i = 0; i < scanDirections.length; i++) {
            BlockPos pos = new BlockPos(func_174877_v().func_177958_n() + scanDirections[i][0], func_174877_v().func_177956_o(), func_174877_v().func_177952_p() + scanDirections[i][1]);
            if (field_145850_b.func_180495_p(pos).func_177230_c() != SFBlocks.LANDPAD.get()) return false;
        }

        return true;
    }
}
