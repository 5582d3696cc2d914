/*
 * Item that, used by a sneaking player on an Atlantis console, sets the console's `module` field
 * to 2. The client checks the current value and sends a PacketRemoveItemInHand to the server
 * carrying the redstone module's item id. It then updates its own copy, and the server sets the
 * same field when it handles the use.
 */
package ru.pelbevia.stargatefighters.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsole;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.main.packets.PacketRemoveItemInHand;
import ru.pelbevia.stargatefighters.utils.handlers.PacketHandler;

public class OpenComputersModule extends Item
{
    
    public OpenComputersModule(String name)
    {
        this.setRegistryName(name);
        this.func_77655_b(name);
        this.func_77637_a(Main.STARGATE_FIGHTERS_TAB);
        InitItems.ITEMS.add(this);
    }
    
    /**
     * Returns SUCCESS only from the client branch after the packet is sent; every other path,
     * including the server branch, returns FAIL.
     */
    public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        TileEntity tile = worldIn.func_175625_s(pos);

        // Client only: needs the clicked block to be the Atlantis console, the main hand and a
        // TileEntityConsole tile.
        if (worldIn.field_72995_K && (worldIn.func_180495_p(pos).func_177230_c()).equals(InitBlocks.ATLANTIS_CONSOLE) && hand == EnumHand.MAIN_HAND && tile != null && tile instanceof TileEntityConsole)
        {
            TileEntityConsole console = (TileEntityConsole) worldIn.func_175625_s(pos);
            
            if (playerIn.func_70093_af() && console != null)
            {
                int module = console.module;
                
                // A console that already holds module 2 is left alone, with no packet and a FAIL
                // result.
                if(module != 2)
                {
                    PacketRemoveItemInHand packet = new PacketRemoveItemInHand();
                                
                    // The flag is false only when the console held no module (0); for any other
                    // value, such as 1 set by RedstoneModule, it is true.
                    if(module == 0) packet.setItemReturnAndDrop(Item.func_150891_b(InitItems.REDSTONE_MODULE), false);
                    else packet.setItemReturnAndDrop(Item.func_150891_b(InitItems.REDSTONE_MODULE), true);
                                
                    PacketHandler.INSTANCE.sendToServer(packet);
                                
                    // Updates the client copy at once, since the server sets its own copy
                    // separately.
                    console.module = 2;
                                
                    return EnumActionResult.SUCCESS;
                }
            }
        }
        
        // Server side sets module 2 whenever block, hand and tile match, without the sneaking or
        // current-value checks.
        if (!worldIn.field_72995_K && worldIn.func_180495_p(pos).func_177230_c().equals(InitBlocks.ATLANTIS_CONSOLE) && hand == EnumHand.MAIN_HAND && tile instanceof TileEntityConsole)
        {
            TileEntityConsole console = (TileEntityConsole) worldIn.func_175625_s(pos);
            console.module = 2;
        }

        return EnumActionResult.FAIL;
    }
}
