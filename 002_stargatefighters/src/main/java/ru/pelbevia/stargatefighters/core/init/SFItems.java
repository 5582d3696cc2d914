/*
 * Registers the mod's items under stargatefighters. There is one BlockItem per placeable block,
 * reusing the block's registry id, plus standalone parts, tools and the personal shield armour.
 * Each entry is a supplier, so the BlockItem suppliers can call get() on the SFBlocks handles,
 * because Forge fires the block registry before the item registry. Several ids reuse one item
 * class with a no-argument constructor, so those entries differ here only by registry id.
 */
package ru.pelbevia.stargatefighters.core.init;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.pelbevia.stargatefighters.common.items.ItemChargedShield;
import ru.pelbevia.stargatefighters.common.items.ItemConsoleStone;
import ru.pelbevia.stargatefighters.common.items.ItemControlPlate;
import ru.pelbevia.stargatefighters.common.items.ItemLandpadModule;
import ru.pelbevia.stargatefighters.common.items.ItemNaquadah;
import ru.pelbevia.stargatefighters.common.items.ItemNeutronium;
import ru.pelbevia.stargatefighters.common.items.ItemReactorComponent;
import ru.pelbevia.stargatefighters.common.items.ItemReceiver;
import ru.pelbevia.stargatefighters.common.items.ItemShieldCore;
import ru.pelbevia.stargatefighters.common.items.ItemTracker;
import ru.pelbevia.stargatefighters.common.items.ItemWaypointContainer;
import ru.pelbevia.stargatefighters.common.items.armor.PersonalShield;
import ru.pelbevia.stargatefighters.common.items.armor.SFArmorMaterial;
import ru.pelbevia.stargatefighters.core.Groups;

public class SFItems {
	/**
	 * Declared first so that later static fields find it non-null during class initialisation.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "stargatefighters");
	// Block Items
	public static final RegistryObject<Item> BEAMER = ITEMS.register("beamer", ()-> new BlockItem(SFBlocks.BEAMER.get(), new Item.Properties().func_200916_a(Groups.STARGATE_TAB)));
	/**
	 * Every BlockItem goes into Groups.STARGATE_TAB through func_200916_a. Its id matches the
	 * block's, so the item and its block share one name.
	 */
	public static final RegistryObject<Item> NAQUADAH_REACTOR = ITEMS.register("naquadah_reactor", ()-> new BlockItem(SFBlocks.NAQUADAH_REACTOR.get(), new Item.Properties().func_200916_a(Groups.STARGATE_TAB)));
	public static final RegistryObject<Item> SHIELD_GENERATOR = ITEMS.register("shield_generator", ()-> new BlockItem(SFBlocks.SHIELD_GENERATOR.get(), new Item.Properties().func_200916_a(Groups.STARGATE_TAB)));
	public static final RegistryObject<Item> LANDPAD_CONTROL = ITEMS.register("landpad_control", ()-> new BlockItem(SFBlocks.LANDPAD_CONTROL.get(), new Item.Properties().func_200916_a(Groups.STARGATE_TAB)));
	public static final RegistryObject<Item> LANDPAD = ITEMS.register("landpad", ()-> new BlockItem(SFBlocks.LANDPAD.get(), new Item.Properties().func_200916_a(Groups.STARGATE_TAB)));
	/**
	 * Wraps the block held in SFBlocks.NAQUADAH, whose registry id is also naquadah_ore.
	 */
	public static final RegistryObject<Item> NAQUADAH_ORE = ITEMS.register("naquadah_ore", ()-> new BlockItem(SFBlocks.NAQUADAH.get(), new Item.Properties().func_200916_a(Groups.STARGATE_TAB)));
	public static final RegistryObject<Item> NAQUADAH_BLOCK = ITEMS.register("naquadah_block", ()-> new BlockItem(SFBlocks.NAQUADAH_BLOCK.get(), new Item.Properties().func_200916_a(Groups.STARGATE_TAB)));
	/**
	 * Wraps SFBlocks.NEUTRONIUM, again sharing the id neutronium_ore with its block.
	 */
	public static final RegistryObject<Item> NEUTRONIUM_ORE = ITEMS.register("neutronium_ore", ()-> new BlockItem(SFBlocks.NEUTRONIUM.get(), new Item.Properties().func_200916_a(Groups.STARGATE_TAB)));
	// Items
	public static final RegistryObject<Item> NAQUADAH_SHARD = ITEMS.register("naquadah_shard", ItemNaquadah::new);
	/**
	 * Shard and ingot both construct ItemNaquadah, but each supplier makes a separate instance.
	 * The two ids are therefore distinct items with the same class behaviour.
	 */
	public static final RegistryObject<Item> NAQUADAH_INGOT = ITEMS.register("naquadah_ingot", ItemNaquadah::new);
	public static final RegistryObject<Item> NEUTRONIUM_INGOT = ITEMS.register("neutronium_ingot", ItemNeutronium::new);

	public static final RegistryObject<Item> CONSOLE_STONE = ITEMS.register("console_stone", ItemConsoleStone::new);
	/**
	 * connecting_pipe and reactor_handle likewise share ItemReactorComponent.
	 */
	public static final RegistryObject<Item> CONNECTING_PIPE = ITEMS.register("connecting_pipe", ItemReactorComponent::new);
	public static final RegistryObject<Item> REACTOR_HANDLE = ITEMS.register("reactor_handle", ItemReactorComponent::new);
	public static final RegistryObject<Item> LANDPAD_MODULE = ITEMS.register("landpad_module", ItemLandpadModule::new);
	public static final RegistryObject<Item> CONTROL_PLATE = ITEMS.register("control_microplate", ItemControlPlate::new);
	public static final RegistryObject<Item> CHARGED_SHIELD_CORE = ITEMS.register("charged_shield_core", ItemChargedShield::new);
	public static final RegistryObject<Item> EMPTY_SHIELD_CORE = ITEMS.register("empty_shield_core", ItemShieldCore::new);
	/**
	 * The only item here built with explicit arguments: armour of SFArmorMaterial.SHIELD, worn in
	 * the chest slot and added to the same tab.
	 */
	public static final RegistryObject<Item> PERSONAL_SHIELD = ITEMS.register("personal_shield", ()-> new PersonalShield(SFArmorMaterial.SHIELD, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(Groups.STARGATE_TAB)));
	public static final RegistryObject<Item> TRACKER = ITEMS.register("tracker", ItemTracker::new);
	public static final RegistryObject<Item> WAYPOINT_CONTAINER = ITEMS.register("waypoint_container", ItemWaypointContainer::new);
	/**
	 * The four receivers all construct ItemReceiver with no ReceiverLevel passed in, so nothing in
	 * this registration tells the tiers apart except the id.
	 */
	public static final RegistryObject<Item> GOLD_RECEIVER = ITEMS.register("gold_receiver", ItemReceiver::new);
	public static final RegistryObject<Item> EMERALD_RECEIVER = ITEMS.register("emerald_receiver", ItemReceiver::new);
	public static final RegistryObject<Item> DIAMOND_RECEIVER = ITEMS.register("diamond_receiver", ItemReceiver::new);
	public static final RegistryObject<Item> NETHERITE_RECEIVER = ITEMS.register("netherite_receiver", ItemReceiver::new);
}
