/*
 * Registers every item of the mod in one deferred register: three block items that wrap blocks
 * from SFBlocks, plus standalone items. Several ids share a class: the shard and the ingot both
 * use ItemNaquadah, and all four receivers use ItemReceiver. For those entries the registry id is
 * the only thing that tells them apart. Every item is placed in Groups.STARGATE_TAB. The block
 * items call get() on SFBlocks inside their suppliers, which works because Forge registers blocks
 * before items.
 */
package ru.pelbevia.stargatefighters.init;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.pelbevia.stargatefighters.items.ItemConsoleStone;
import ru.pelbevia.stargatefighters.items.ItemControlPlate;
import ru.pelbevia.stargatefighters.items.ItemNaquadah;
import ru.pelbevia.stargatefighters.items.ItemNeutronium;
import ru.pelbevia.stargatefighters.items.ItemReceiver;
import ru.pelbevia.stargatefighters.items.ItemTracker;
import ru.pelbevia.stargatefighters.utils.Groups;

public class SFItems 
{
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "stargatefighters");
	/**
	 * Each block item uses the same id as its block, so the block and its item share one resource
	 * name.
	 */
	public static final RegistryObject<Item> BEAMER = ITEMS.register("beamer", () -> new BlockItem(SFBlocks.BEAMER.get(), new Item.Properties().func_200916_a(Groups.STARGATE_TAB)));
	public static final RegistryObject<Item> NAQUADAH_ORE = ITEMS.register("naquadah_ore", () -> new BlockItem(SFBlocks.NAQUADAH.get(), new Item.Properties().func_200916_a(Groups.STARGATE_TAB)));
	public static final RegistryObject<Item> NEUTRONIUM_ORE = ITEMS.register("neutronium_ore", () -> new BlockItem(SFBlocks.NEUTRONIUM.get(), new Item.Properties().func_200916_a(Groups.STARGATE_TAB)));
	/**
	 * The shard and the ingot are separate instances of the same class, with nothing
	 * distinguishing them but their ids.
	 */
	public static final RegistryObject<Item> NAQUADAH_SHARD = ITEMS.register("naquadah_shard", () -> new ItemNaquadah());
	public static final RegistryObject<Item> NAQUADAH_INGOT = ITEMS.register("naquadah_ingot", () -> new ItemNaquadah());
	public static final RegistryObject<Item> NEUTRONIUM_INGOT = ITEMS.register("neutronium_ingot", () -> new ItemNeutronium());
	public static final RegistryObject<Item> CONSOLE_STONE = ITEMS.register("console_stone", () -> new ItemConsoleStone());
	public static final RegistryObject<Item> CONTROL_PLATE = ITEMS.register("control_microplate", () -> new ItemControlPlate());
	public static final RegistryObject<Item> TRACKER = ITEMS.register("tracker", () -> new ItemTracker());
	/**
	 * The four receivers are built identically, so any difference between them has to come from
	 * code that checks which registered item a stack holds.
	 */
	public static final RegistryObject<Item> GOLD_RECEIVER = ITEMS.register("gold_receiver", () -> new ItemReceiver());
	public static final RegistryObject<Item> EMERALD_RECEIVER = ITEMS.register("emerald_receiver", () -> new ItemReceiver());
	public static final RegistryObject<Item> DIAMOND_RECEIVER = ITEMS.register("diamond_receiver", () -> new ItemReceiver());
	public static final RegistryObject<Item> NETHERITE_RECEIVER = ITEMS.register("netherite_receiver", () -> new ItemReceiver());
	
}
