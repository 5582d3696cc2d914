/*
 * Eleven-slot inventory for a modification block. Each tick it checks slot 1, the item to modify,
 * and the other slots against every recipe from SFRecipeManager. For a match it places a new
 * single result item in slot 10. The contents are saved to NBT and sent whole to clients through
 * the update packet. removeItemsFromRecipe empties the slots that match a recipe's ingredients.
 * onLoad builds a TargetPoint only on the server.
 */
package ru.pelbevia.stargatefighters.blocks.tileentity;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.recipes.ModificatorRecipe;
import ru.pelbevia.stargatefighters.recipes.SFRecipeManager;

public class TileEntityModificator extends TileEntity implements IInventory, ITickable {

    public NetworkRegistry.TargetPoint targetPoint;

    /**
     * Slot 1 holds the item being modified and slot 10 holds the output. The size must stay equal
     * to func_70302_i_, which reading uses to rebuild this list.
     */
    private NonNullList<ItemStack> chestContents = NonNullList.func_191197_a(11, ItemStack.field_190927_a);

    public String tempID = "0";

    @Override
    public void onLoad() {
        if (!this.field_145850_b.field_72995_K) {
            this.targetPoint = new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.getDimension(), this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), 512.0D);
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        ItemStackHelper.func_191282_a(compound, this.chestContents);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // The list is rebuilt empty before loading, so slots missing from the saved NBT end up
        // empty instead of keeping earlier items.
        this.chestContents = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.chestContents);
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(this.field_174879_c, 3, this.func_189517_E_());
    }

    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager networkManager, SPacketUpdateTileEntity packet) {
        super.onDataPacket(networkManager, packet);
        this.handleUpdateTag(packet.func_148857_g());
    }

    @Override
    public int func_70302_i_() {
        return 11;
    }

    @Override
    public boolean func_191420_l() {
        for (ItemStack itemstack : this.chestContents) {
            if (!itemstack.func_190926_b()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return this.chestContents.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack itemstack = this.chestContents.get(index);
        // The helper splits up to count items off the slot. The block is marked as changed only
        // when something actually came out.
        ItemStack itemstack1 = ItemStackHelper.func_188382_a(this.chestContents, index, count);
        if (!itemstack1.func_190926_b()) {
            this.func_70296_d();
        }
        return itemstack1;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(this.chestContents, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.chestContents.set(index, stack);
    }

    @Override
    public int func_70297_j_() {
        // Every slot is limited to a stack of one item.
        return 1;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Use is allowed only while the distance that func_185332_f reports between the player's
        // position and this block is below 6.
        if (player.func_180425_c().func_185332_f(this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p()) < 6)
            return true;
        return false;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Reports that no slot accepts any stack.
        return false;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        this.chestContents.clear();
    }

    @Override
    public String func_70005_c_() {
        return "modificator";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    /**
     * Collects each ingredient that at least one slot matches by item, skipping ingredients
     * already collected, then checks that every ingredient was collected. Stack counts are ignored
     * and one slot may satisfy several ingredients. An empty ingredient list gives true.
     */
    public boolean contains(ArrayList<ItemStack> ingr) {
        ArrayList<ItemStack> stackList = new ArrayList<>();
        for (ItemStack stackC : this.chestContents) {
            for (ItemStack stackI : ingr) {
                if (stackC.func_77969_a(stackI) && !stackList.contains(stackI)) {
                    stackList.add(stackI);
                }
            }
        }
        if (stackList.containsAll(ingr)) {
            return true;
        }
        return false;
    }

    /**
     * Empties every slot whose item matches any ingredient. On each match it also empties slot 1,
     * the item being modified.
     */
    public void removeItemsFromRecipe(ArrayList<ItemStack> ingr) {
        for (int c = 0; c < this.chestContents.size(); c++) {
            for (int i = 0; i < ingr.size(); i++) {
                if (this.chestContents.get(c).func_77969_a(ingr.get(i))) {
                    this.chestContents.set(c, ItemStack.field_190927_a);
                    this.chestContents.set(1, ItemStack.field_190927_a);
                }
            }
        }
    }

    public void func_73660_a() {
        // Recipe matching runs only when slot 1 holds something that is neither the tracker item
        // nor air.
        if (!this.func_70301_a(1).func_77973_b().equals(InitItems.TRACKER) && !this.func_70301_a(1).func_77973_b().equals(Items.field_190931_a)) {
            for (ModificatorRecipe recipe : SFRecipeManager.getModificateRecipes()) {
                // A recipe applies when all its ingredients are present, slot 1 matches its item
                // to modify, slot 10 is not that same result stack object, and the result is not
                // air. Each matching recipe writes slot 10, so the last match in the list wins.
                // The output is a fresh count-one stack of the result's item, and nothing is
                // consumed here.
                if (this.contains(recipe.getIngredientsList()) && this.chestContents.get(1).func_77969_a(recipe.getItemForModificate()) && (!this.func_70301_a(10).equals(recipe.getResult()) && !recipe.getResult().func_77973_b().equals(Items.field_190931_a))) {
                    this.func_70299_a(10, new ItemStack(recipe.getResult().func_77973_b()));
                }
            }
        }
    }
}
