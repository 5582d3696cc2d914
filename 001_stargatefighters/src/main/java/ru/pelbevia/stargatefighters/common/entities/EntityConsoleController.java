/*
 * A non-pushable entity that stands for one button on a console block. It keeps a block position
 * and a button id in synced data entries, saves them under "tPos" and "buttonId", and gives them
 * starting values of the origin and -1 in func_70088_a. When a player uses it with the main hand
 * on the side where field_72995_K is set, it checks that the block entity at the stored position
 * is an active TileEntityConsole. It then plays a press sound and sends a C2SButtonClick carrying
 * the button id and position; on the other side use always returns FAIL.
 */
package ru.pelbevia.stargatefighters.common.entities;

import net.minecraft.block.material.PushReaction;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.pelbevia.stargatefighters.client.packets.C2SButtonClick;
import ru.pelbevia.stargatefighters.common.blocks.tiles.TileEntityConsole;
import ru.pelbevia.stargatefighters.common.packets.handlers.NetworkHandler;
import ru.pelbevia.stargatefighters.core.init.SFItems;
import ru.pelbevia.stargatefighters.core.init.SFSounds;

public class EntityConsoleController extends Entity {
    public EntityConsoleController(EntityType<? extends EntityConsoleController> type, World world)
    {
        super(type, world);
    }

    /**
     * Both keys are registered against this class, and their starting values are set in
     * func_70088_a.
     */
    private static final DataParameter<BlockPos> TILE_POS = EntityDataManager.func_187226_a(EntityConsoleController.class, DataSerializers.field_187200_j);
    private static final DataParameter<Integer> BUTTON_ID = EntityDataManager.func_187226_a(EntityConsoleController.class, DataSerializers.field_187192_b);

    @Override
    public void func_70037_a(CompoundNBT compound) {
        // Each key is optional, and a missing one leaves the value already held. The position is
        // stored as one packed value and rebuilt with func_218283_e.
        if(compound.func_74764_b("tPos"))
            setTilePos(BlockPos.func_218283_e(compound.func_74763_f("tPos")));
        if(compound.func_74764_b("buttonId"))
            this.field_70180_af.func_187227_b(BUTTON_ID, compound.func_74762_e("buttonId"));
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        // buttonId is always written, but the position only when it is non-null.
        if(getTilePos() != null)
            compound.func_74772_a("tPos", this.field_70180_af.func_187225_a(TILE_POS).func_218275_a());
        compound.func_74768_a("buttonId", this.field_70180_af.func_187225_a(BUTTON_ID));
    }

    /**
     * On the server, sets the button id that is sent in the click packet; -1 by default. On the
     * client, sets the network id given by the spawn handler.
     */
    public void func_145769_d(int buttonId) {
        // On the server the super method is not called, so the argument changes only the button id
        // there.
        if(this.field_70170_p.field_72995_K)
        {
            super.func_145769_d(buttonId);
            return;
        }
        this.field_70180_af.func_187227_b(BUTTON_ID, buttonId);
    }

    public void setTilePos(BlockPos tPos)
    {
        this.func_184212_Q().func_187227_b(TILE_POS, tPos);
    }

    public BlockPos getTilePos()
    {
        return this.field_70180_af.func_187225_a(TILE_POS);
    }

    @Override
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand)
    {
        if(!field_70170_p.field_72995_K)
            return ActionResultType.FAIL;

        // Any failed check ends in FAIL with no sound and no packet. The block entity is fetched
        // at the stored position and must be a TileEntityConsole whose isActive returns true.
        if(getTilePos() == null || getTilePos() == BlockPos.field_177992_a
                || field_70170_p.func_175625_s(getTilePos()) == null
                || !(field_70170_p.func_175625_s(getTilePos()) instanceof TileEntityConsole)
                || !((TileEntityConsole) field_70170_p.func_175625_s(getTilePos())).isActive())
            return ActionResultType.FAIL;

        // Use with the other hand falls through to FAIL, so only main-hand use plays the sound and
        // sends the packet.
        if(hand == Hand.MAIN_HAND)
        {
            playClickSound();
            NetworkHandler.sendToServer(new C2SButtonClick(this.field_70180_af.func_187225_a(BUTTON_ID), getTilePos()));
            return ActionResultType.SUCCESS;
        }

        return ActionResultType.FAIL;
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        // Picking this entity always yields an ATLANTIS_CONSOLE item, whatever the target.
        return new ItemStack(SFItems.ATLANTIS_CONSOLE.get());
    }

    @OnlyIn(Dist.CLIENT)
    private void playClickSound()
    {
        // Played for the local client player at this entity's block position, with volume 0.1 and
        // pitch 1.
        this.field_70170_p.func_184133_a(Minecraft.func_71410_x().field_71439_g, func_233580_cy_(), SFSounds.PRESS.get(), SoundCategory.BLOCKS, 0.1F, 1F);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void func_70088_a() {
        this.func_184212_Q().func_187214_a(TILE_POS, BlockPos.field_177992_a);
        this.func_184212_Q().func_187214_a(BUTTON_ID, -1);
    }

    /**
     * The remaining overrides return fixed answers, except this one, which returns true only until
     * field_70128_L is set.
     */
    @Override
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    @Override
    public PushReaction func_184192_z()
    {
        return PushReaction.IGNORE;
    }

    @Override
    public boolean func_241845_aY()
    {
        return true;
    }

    @Override
    public boolean func_70104_M()
    {
        return false;
    }

    @Override
    public boolean func_70075_an()
    {
        return true;
    }
}
