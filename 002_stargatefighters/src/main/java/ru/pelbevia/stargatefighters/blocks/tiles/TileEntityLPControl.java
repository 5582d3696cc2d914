/*
 * Stores an optional custom display name for a landing pad control block and checks whether that
 * block sits in a finished pad. The name is the only saved field: func_189515_b writes it under
 * "CustomName", and func_230337_a_ reads it back. The update tag and the update packet both reuse
 * func_189515_b, and onDataPacket routes packet data through func_230337_a_, so clients see the
 * same name the server saved. isFullBuilded looks up the neighbouring blocks in the tile's world
 * and needs no stored state.
 */
package ru.pelbevia.stargatefighters.blocks.tiles;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

import ru.pelbevia.stargatefighters.core.init.SFBlocks;
import ru.pelbevia.stargatefighters.core.init.SFTileEntities;

public class TileEntityLPControl extends TileEntity
{
    private ITextComponent name;
    @Override
    public CompoundNBT func_189517_E_()
    {
        return this.func_189515_b(new CompoundNBT());
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_()
    {
        CompoundNBT nbt = new CompoundNBT();
        this.func_189515_b(nbt);
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet)
    {
        this.func_230337_a_(this.func_195044_w(), packet.func_148857_g());
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt)
    {
        // The name is read before super so the base class still loads its own fields from the same
        // tag.
        this.name = ITextComponent.Serializer.func_240643_a_(nbt.func_74779_i("CustomName"));
        super.func_230337_a_(state,nbt);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt)
    {
        nbt.func_74778_a("CustomName", ITextComponent.Serializer.func_150696_a(this.name));
        return super.func_189515_b(nbt);
    }

    public void setCustomName(ITextComponent customName)
    {
        // The name is only kept in memory here, and it reaches disk or clients the next time
        // func_189515_b runs.
        this.name = customName;
    }

    @Nullable
    public ITextComponent getCustomName()
    {
        // When no name was set, a new "Unknown Tracker" component is built on each call, so
        // callers get a non-null value.
        if (this.name != null)
        {
            return this.name;
        }
        else
        {
            return new StringTextComponent("Unknown Tracker");
        }
    }

    public TileEntityLPControl(TileEntityType<?> type) { super(type); }

    /**
     * The no-argument constructor binds the tile to the registered TILE_LANDPAD type.
     */
    public TileEntityLPControl(){this(SFTileEntities.TILE_LANDPAD.get());}

    private boolean isLandpadSide(BlockPos pos)
    {
        // The check passes only for an exact LANDPAD block, so any other block, air included,
        // fails it.
        return field_145850_b.func_180495_p(pos).func_177230_c().equals(SFBlocks.LANDPAD.get());
    }
    // The control block must be surrounded by landpad blocks on all eight horizontal sides
    public boolean isFullBuilded()
    {
        BlockPos pos = this.func_174877_v();
        // The first four lookups are single steps, and the last four chain two adjacent steps to
        // reach the corners, so all eight blocks of the 3x3 ring must match.
        boolean isFullBuilded = isLandpadSide(pos.func_177974_f()) && isLandpadSide(pos.func_177978_c()) &&
                isLandpadSide(pos.func_177976_e()) && isLandpadSide(pos.func_177968_d()) &&
                isLandpadSide(pos.func_177974_f().func_177978_c()) && isLandpadSide(pos.func_177968_d().func_177974_f()) &&
                isLandpadSide(pos.func_177968_d().func_177976_e()) && isLandpadSide(pos.func_177976_e().func_177978_c());
        return isFullBuilded;
    }
}
