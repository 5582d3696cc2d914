/*
 * Reacts to Forge game events for the mod. It builds the three-block console when it is placed and
 * adds a loot pool to desert pyramid chests. It keeps player capability data across respawn and on
 * joining a world. An activated personal shield worn in the chest slot reflects damage, cannot be
 * dropped or clicked out of the inventory, and blocks eating and drinking. A world tick routine
 * charges empty shield cores lying on active beacons through an NBT timer, while client-only
 * handlers forward the generator key press and draw shields every frame, all talking to the other
 * side through PacketHandler.INSTANCE.
 */
package ru.pelbevia.stargatefighters.utils.handlers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBeacon;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryTable;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsole;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsolePart1;
import ru.pelbevia.stargatefighters.blocks.tileentity.TileEntityConsolePart2;
import ru.pelbevia.stargatefighters.init.InitBlocks;
import ru.pelbevia.stargatefighters.init.InitItems;
import ru.pelbevia.stargatefighters.main.Keybinds;
import ru.pelbevia.stargatefighters.main.Main;
import ru.pelbevia.stargatefighters.main.packets.CapSyncPacket;
import ru.pelbevia.stargatefighters.main.packets.PacketCapSyncRequest;
import ru.pelbevia.stargatefighters.main.packets.PacketToggleGen;
import ru.pelbevia.stargatefighters.main.packets.SPacketSyncTileEntity;
import ru.pelbevia.stargatefighters.render.RenderShield;
import ru.pelbevia.stargatefighters.utils.SFCapProvider;
import ru.pelbevia.stargatefighters.utils.intefaces.ISFCap;

@Mod.EventBusSubscriber
public class EventsHandler {

    @SubscribeEvent
    public void onPlaceBlock(BlockEvent.PlaceEvent event) {

        // Only reacts when the stack in the hand used for placing is the console's item; every
        // other block placement passes through untouched.
        if (event.getPlayer().func_184586_b(event.getHand()).func_77973_b().equals(Item.func_150898_a(InitBlocks.ATLANTIS_CONSOLE))) {

            // The player's facing decides where both parts go, and the same facing is used for the
            // free-space check and for the placement.
            EnumFacing enumfacing = event.getEntity().func_174811_aO();
            World worldIn = event.getWorld();
            BlockPos pos = event.getPos();
            // The console needs both neighbouring part positions free, otherwise placement is cancelled
            if (event.getWorld().func_180495_p(CoordinateHandler.getConsolePartPos(enumfacing, event.getPos())).func_177230_c().equals(Blocks.field_150350_a) && event.getWorld().func_180495_p(CoordinateHandler.getConsolePart2Pos(enumfacing, event.getPos())).func_177230_c().equals(Blocks.field_150350_a)) {
            // Puts the first part block's default state at the first part position; the BlockPos
            // is rebuilt from that same position's coordinates.
            worldIn.func_175656_a(new BlockPos(CoordinateHandler.getConsolePartPos(enumfacing, pos).func_177958_n(), CoordinateHandler.getConsolePartPos(enumfacing, pos).func_177956_o(), CoordinateHandler.getConsolePartPos(enumfacing, pos).func_177952_p()), InitBlocks.ATLANTIS_CONSOLE_PART_1.func_176194_O().func_177621_b());
            worldIn.func_175656_a(new BlockPos(CoordinateHandler.getConsolePart2Pos(enumfacing, pos).func_177958_n(), CoordinateHandler.getConsolePart2Pos(enumfacing, pos).func_177956_o(), CoordinateHandler.getConsolePart2Pos(enumfacing, pos).func_177952_p()), InitBlocks.ATLANTIS_CONSOLE_PART_2.func_176194_O().func_177621_b());


            // The console block itself is already in the world at pos here, so its tile entity can
            // be looked up and linked to the parts.
            TileEntity tile = worldIn.func_175625_s(pos);


                if (tile != null && tile instanceof TileEntityConsole) {
                    TileEntityConsole console = (TileEntityConsole) tile;
                    // Parts are looked up by the console's stored rotation rather than the player
                    // facing used above, so linking happens only when both of those positions hold
                    // the matching part tile types.
                    TileEntity partTile = worldIn.func_175625_s(CoordinateHandler.getConsolePartPos(console.getRotation(), pos));
                    TileEntity part2Tile = worldIn.func_175625_s(CoordinateHandler.getConsolePart2Pos(console.getRotation(), pos));
                    if (partTile != null && part2Tile != null && partTile instanceof TileEntityConsolePart1 && part2Tile instanceof TileEntityConsolePart2) {
                        // Links go both ways: the console stores the first part's position and
                        // each part stores the console's position as mainPos.
                        console.partPos = partTile.func_174877_v();
                        TileEntityConsolePart1 partConsole = (TileEntityConsolePart1) partTile;
                        TileEntityConsolePart2 part2Console = (TileEntityConsolePart2) part2Tile;
                        partConsole.mainPos = tile.func_174877_v();
                        part2Console.mainPos = tile.func_174877_v();

                        console.isBlocksPlaced = true;


                        // The console's full NBT is sent so that tracking clients receive the
                        // linked part position and the placed flag.
                        PacketHandler.INSTANCE.sendToAllTracking(new SPacketSyncTileEntity(console.func_189515_b(new NBTTagCompound()), pos), console.targetPoint);
                    }
                }
            } else {
                // Cancelling keeps the console from being placed at all when either part position
                // is not air.
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void lootLoad(LootTableLoadEvent evt) {
        // Only the desert pyramid chest table is touched; every other loot table loads unchanged.
        if (evt.getName().toString().equals("minecraft:chests/desert_pyramid")) {
            // Weight 1 and quality 0, pointing at the mod's own inject table, so the pool's draws
            // come from that table.
            LootEntry entry = new LootEntryTable(new ResourceLocation("stargatefighters", "inject/pyramid_zpm"), 1, 0, new LootCondition[] {}, "zpm");
            // One roll and no bonus rolls, so each pyramid chest gets exactly one extra draw from
            // the injected table on top of its usual pools.
            LootPool pool = new LootPool(new LootEntry[] {entry}, new LootCondition[] {}, new RandomValueRange(1), new RandomValueRange(0), "zpm_pool");
            evt.getTable().addPool(pool);
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)

    public static void onKeyEvent(InputEvent.KeyInputEvent event) {

        // Sends one toggle request to the server each time the generator key registers a press;
        // the server decides what the toggle does.
        if (Keybinds.genActivate.func_151468_f())
            PacketHandler.INSTANCE.sendToServer(new PacketToggleGen());

    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        EntityPlayer player = event.getEntityPlayer();
        ISFCap sfAnc = player.getCapability(SFCapProvider.SF_CAP, null);
        ISFCap oldSfAnc = event.getOriginal().getCapability(SFCapProvider.SF_CAP, null);
        // Only the generator status and the knowledge flag are copied from the old player's
        // capability to the new one.
        sfAnc.setGenStatus(oldSfAnc.getGenStatus());
        sfAnc.setKnowledge(oldSfAnc.hasKnowledge());
        NBTTagCompound tag = sfAnc.getNBTTag();
        // The cast assumes the clone happens on the server, where the player is an EntityPlayerMP;
        // the client copy is then refreshed from the new tag.
        PacketHandler.INSTANCE.sendTo(new CapSyncPacket(tag), (EntityPlayerMP) player);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void guiMouse(GuiScreenEvent.MouseInputEvent.Pre event) {
        if(event.getGui() instanceof GuiInventory) {
            GuiInventory inventory = (GuiInventory) event.getGui();
            Slot slot = inventory.getSlotUnderMouse();
            if(slot != null) {
                ItemStack stack = slot.func_75211_c();
                if(stack != null) {
                    if(stack.func_77973_b().equals(InitItems.PERSONAL_SHIELD_ACTIVATED)) {
                        event.setCanceled(true);
                        Minecraft.func_71410_x().field_71441_e.func_184133_a(Minecraft.func_71410_x().field_71439_g, Minecraft.func_71410_x().field_71439_g.func_180425_c(), SoundHandler.PERSONAL_SHIELD_ACTIVATED_SOUND, SoundCategory.PLAYERS, 1F, 1F);
                    }
                }
            }
        }
        // The creative inventory gets the same check as the survival inventory above.
        if(event.getGui() instanceof GuiContainerCreative) {
            GuiContainerCreative inventory = (GuiContainerCreative) event.getGui();
            Slot slot = inventory.getSlotUnderMouse();
            if(slot != null) {
                ItemStack stack = slot.func_75211_c();
                if(stack != null) {
                    if(stack.func_77973_b().equals(InitItems.PERSONAL_SHIELD_ACTIVATED)) {
                        event.setCanceled(true);
                        Minecraft.func_71410_x().field_71441_e.func_184133_a(Minecraft.func_71410_x().field_71439_g, Minecraft.func_71410_x().field_71439_g.func_180425_c(), SoundHandler.PERSONAL_SHIELD_ACTIVATED_SOUND, SoundCategory.PLAYERS, 1F, 1F);
                    }
                }
            }
        }



    }

    @SubscribeEvent
    public void tossEvent(ItemTossEvent event) {
            EntityItem entityItem = event.getEntityItem();

            // Dropping an active shield is cancelled, and the player gets an inactive copy back.
            if(entityItem.func_92059_d().func_77973_b().equals(InitItems.PERSONAL_SHIELD_ACTIVATED)) {
                ItemStack newItem = new ItemStack(InitItems.PERSONAL_SHIELD);
                // The value from func_77952_i and the display name of the tossed stack are copied,
                // so the returned inactive stack keeps both.
                newItem.func_77964_b(entityItem.func_92059_d().func_77952_i());
                newItem.func_151001_c(entityItem.func_92059_d().func_82833_r());
                event.setCanceled(true);
                // Because the toss is cancelled, no dropped item entity remains, and the inactive
                // copy goes back into the player's inventory instead.
                event.getPlayer().field_71071_by.func_70441_a(newItem);
                // A null player argument makes the sound play for everyone nearby, the tossing
                // player included.
                event.getPlayer().field_70170_p.func_184133_a(null, event.getPlayer().func_180425_c(), SoundHandler.PERSONAL_SHIELD_ACTIVATED_SOUND, SoundCategory.PLAYERS, 1F, 1F);
            }
    }

    @SubscribeEvent
    public void onHurtEvent(LivingHurtEvent event) {
        if(event.getEntity() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntity();
            // Only a player wearing the activated shield in the chest slot is protected; any other
            // item there leaves the hit untouched.
            if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b().equals(InitItems.PERSONAL_SHIELD_ACTIVATED)) {
                if(!event.hasResult()){
                    Entity entitysource = event.getSource().func_76346_g();

                    // Half of the damage is reflected back to the attacker
                    if(entitysource != null){
                        // The attacker is hit with the same damage source for half the amount, so
                        // 12 damage sends 6 back.
                        entitysource.func_70097_a(event.getSource(), event.getAmount() / 2F);
                    }
                    // Hits of 1000 or more still reach the player and cost the chestpiece their
                    // rounded amount in durability. Smaller hits are cancelled and cost a tenth,
                    // so 25 damage is blocked and costs round(2.5) = 3.
                    if (event.getAmount() >= 1000F) {
                        player.func_184582_a(EntityEquipmentSlot.CHEST).func_77972_a(Math.round(event.getAmount()), player);
                    } else {
                        if (event.isCancelable()) {
                            event.setCanceled(true);
                            player.func_184582_a(EntityEquipmentSlot.CHEST).func_77972_a(Math.round(event.getAmount()/10), player);
                        }
                    }
                        // The sound plays in both branches, whether the hit was blocked or passed
                        // through.
                        Main.proxy.playSoundOnPosition(SoundHandler.PERSONAL_SHIELD_ACTIVATED_SOUND, SoundCategory.PLAYERS, player.func_180425_c().func_177958_n() + 0.5, player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p() + 0.5, 100F, 1F, 25);
                }
            }
        }
    }



    @SubscribeEvent
    public void onGenerateStructure(InitMapGenEvent event)
    {

    }

    @SubscribeEvent
    public void onPlayerJoinWorld(EntityJoinWorldEvent event) {
        // Each time a player entity joins a client world, including other players coming into
        // view, the client asks the server for capability data.
        if(event.getEntity() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntity();
        if (player.field_70170_p.field_72995_K) {
                    if (player == null)
                        return;
                    PacketHandler.INSTANCE.sendToServer(new PacketCapSyncRequest());
                }
            }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onUpdate(RenderWorldLastEvent e) {
        if (Minecraft.func_71410_x().field_71441_e.field_72995_K) {
            // Runs every frame after the world is drawn, passing the partial tick so the shield
            // rendering can interpolate between ticks.
            RenderShield.renderShield(Minecraft.func_71410_x().field_71439_g, e.getPartialTicks());
        }
    }

    @SubscribeEvent
    public void worldTicks(TickEvent.WorldTickEvent event) {
        // Server worlds only. No tick phase is checked, so the scan over every loaded entity runs
        // at both the start and the end of each world tick.
        if(event.world != null && !event.world.field_72995_K) {
            try {
                if(!event.world.field_72996_f.isEmpty()) {
                    for (Object entity : event.world.field_72996_f) {
                        if(entity != null) {
                            if (entity instanceof EntityItem) {
                                EntityItem item = (EntityItem) entity;
                                    // Empty shield cores lying on an active beacon charge up into shield cores
                                    BlockPos pos = new BlockPos(item.func_180425_c().func_177958_n(), item.func_180425_c().func_177956_o() - 1, item.func_180425_c().func_177952_p());
                                    if (event.world.func_180495_p(pos).func_177230_c().equals(Blocks.field_150461_bJ) && event.world.func_175625_s(pos) != null) {
                                        TileEntityBeacon beacon = (TileEntityBeacon) event.world.func_175625_s(pos);
                                        ItemStack itemS = item.func_92059_d();
                                            // Beacons whose level value is 0 are skipped, and so
                                            // is any item other than an empty shield core.
                                            if (beacon.func_191979_s() != 0 && item.func_92059_d().func_77973_b().equals(InitItems.SHIELD_CORE_EMPTY)) {
                                                int timer = 0;
                                                NBTTagCompound tag = itemS.func_77978_p();
                                                if (tag == null)
                                                    tag = new NBTTagCompound();
                                                // A missing timer starts at 0, so the first call
                                                // stores 0 plus the increment.
                                                if (!tag.func_74764_b("timer"))
                                                    tag.func_74768_a("timer", 0);
                                                if (tag.func_74764_b("timer")) {
                                                    timer = tag.func_74762_e("timer");
                                                    // Each call adds twice the beacon's level while the
                                                    // timer is below 15000, so level 4 adds 8 and the
                                                    // timer reaches 15000 after 1875 calls.
                                                    if (timer < 15000)
                                                        tag.func_74768_a("timer", timer + 2 * beacon.func_191979_s());
                                                }
                                                itemS.func_77982_d(tag);
                                                // The check uses the value read before this call's
                                                // increment, so the conversion happens on the call
                                                // after the stored timer reaches 15000.
                                                if (timer >= 15000) {
                                                    // The whole stack converts at once with its count
                                                    // kept; the new stack carries no timer tag.
                                                    ItemStack newStack = new ItemStack(InitItems.SHIELD_CORE, itemS.func_190916_E());
                                                    item.func_92058_a(newStack);
                                                    Main.proxy.particleOnPosition(EnumParticleTypes.SPIT, false, (float) item.field_70165_t, (float) item.field_70163_u, (float) item.field_70161_v, 0.1F, 0.1F, 0.1F, 1, 200, 30);
                                                    Main.proxy.playSoundOnPosition(SoundEvents.field_190021_aL, SoundCategory.BLOCKS, item.field_70165_t, item.field_70163_u, item.field_70161_v, 50F, 1F, 30);
                                                }
                                        }
                                    }
                            }
                        }
                    }
                }
            }
            catch(NoSuchMethodError ex) {}
        }
    }

    @SubscribeEvent
    public void onWorldUnload(WorldEvent.Unload e){
        // Clears the shields RenderShield keeps, so entries do not carry over into the next world
        // that loads.
        RenderShield.clearShieldsList();
    }

    @SubscribeEvent
    public void onUseItem(LivingEntityUseItemEvent event) {
        if(event.getEntity() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntity();
            // Only eating and drinking are blocked; other item uses go through even while the
            // shield is worn.
            if (event.getItem().func_77975_n() == EnumAction.EAT || event.getItem().func_77975_n() == EnumAction.DRINK) {
                if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b().equals(InitItems.PERSONAL_SHIELD_ACTIVATED)) {
                    Main.proxy.playSoundOnPosition(SoundHandler.PERSONAL_SHIELD_ACTIVATED_SOUND, SoundCategory.PLAYERS, player.func_180425_c().func_177958_n() + 0.5, player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p() + 0.5, 50F, 1F, 25);
                    if (event.isCancelable())
                        event.setCanceled(true);
                }
            }
        }
    }
}
