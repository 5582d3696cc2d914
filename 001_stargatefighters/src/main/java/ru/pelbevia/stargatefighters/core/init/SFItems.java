/*
 * Declares every item of the mod in a DeferredRegister. There are two kinds: block items that wrap
 * blocks from SFBlocks, and standalone items built from no-argument constructor references. Block
 * items call SFBlocks.X.get() inside their supplier, so they resolve only when Forge fills the
 * item registry, after the blocks exist; calling get() earlier would fail. Block items get
 * Item.Properties here, putting them in Groups.SF_TAB, while most standalone items set their
 * properties in their own constructors. Several registry ids reuse one class, so in this file
 * those items differ only by id.
 */
package ru.pelbevia.stargatefighters.core.init;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.pelbevia.stargatefighters.common.items.ItemAtlantisConsole;
import ru.pelbevia.stargatefighters.common.items.ItemBasic;
import ru.pelbevia.stargatefighters.common.items.ItemCCModule;
import ru.pelbevia.stargatefighters.common.items.ItemChargedCore;
import ru.pelbevia.stargatefighters.common.items.ItemControlPlate;
import ru.pelbevia.stargatefighters.common.items.ItemEssence;
import ru.pelbevia.stargatefighters.common.items.ItemNaquadah;
import ru.pelbevia.stargatefighters.common.items.ItemNeutronium;
import ru.pelbevia.stargatefighters.common.items.ItemReceiver;
import ru.pelbevia.stargatefighters.common.items.ItemShieldCore;
import ru.pelbevia.stargatefighters.common.items.ItemTracker;
import ru.pelbevia.stargatefighters.common.items.ItemWaypointContainer;
import ru.pelbevia.stargatefighters.common.items.armor.PersonalShield;
import ru.pelbevia.stargatefighters.common.items.armor.SFArmorMaterial;
import ru.pelbevia.stargatefighters.core.Groups;

public class SFItems
{
	/**
	 * Block items reuse their block's registry path, so each pair shares an id such as
	 * stargatefighters:beamer in the two registries.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "stargatefighters");
	
	/**
	 * BlockItem binds the item to the block it places; func_200916_a receives Groups.SF_TAB, as it
	 * does for every block item here.
	 */
	public static final RegistryObject<Item> BEAMER = ITEMS.register("beamer", () -> new BlockItem(SFBlocks.BEAMER.get(), new Item.Properties().func_200916_a(Groups.SF_TAB)));
	public static final RegistryObject<Item> NAQUADAH_REACTOR = ITEMS.register("naquadah_reactor", () -> new BlockItem(SFBlocks.NAQUADAH_REACTOR.get(), new Item.Properties().func_200916_a(Groups.SF_TAB)));
	public static final RegistryObject<Item> SHIELD_GENERATOR = ITEMS.register("shield_generator", () -> new BlockItem(SFBlocks.SHIELD_GENERATOR.get(), new Item.Properties().func_200916_a(Groups.SF_TAB)));
	/**
	 * The console is the only block here wrapped by a custom subclass, ItemAtlantisConsole,
	 * instead of a plain BlockItem.
	 */
	public static final RegistryObject<Item> ATLANTIS_CONSOLE = ITEMS.register("atlantis_console", () -> new ItemAtlantisConsole(SFBlocks.ATLANTIS_CONSOLE.get(), new Item.Properties().func_200916_a(Groups.SF_TAB)));
	public static final RegistryObject<Item> LANDPAD_CONTROL = ITEMS.register("landpad_control", () -> new BlockItem(SFBlocks.LANDPAD_CONTROL.get(), new Item.Properties().func_200916_a(Groups.SF_TAB)));
    public static final RegistryObject<Item> LANDPAD = ITEMS.register("landpad", () -> new BlockItem(SFBlocks.LANDPAD.get(), new Item.Properties().func_200916_a(Groups.SF_TAB)));
	
    public static final RegistryObject<Item> NAQUADAH_ORE = ITEMS.register("naquadah_ore", () -> new BlockItem(SFBlocks.NAQUADAH_ORE.get(), new Item.Properties().func_200916_a(Groups.SF_TAB)));
	public static final RegistryObject<Item> NAQUADAH_BLOCK = ITEMS.register("naquadah_block", () -> new BlockItem(SFBlocks.NAQUADAH_BLOCK.get(), new Item.Properties().func_200916_a(Groups.SF_TAB)));
	public static final RegistryObject<Item> NEUTRONIUM_ORE = ITEMS.register("neutronium_ore", () -> new BlockItem(SFBlocks.NEUTRONIUM_ORE.get(), new Item.Properties().func_200916_a(Groups.SF_TAB)));
	
	/**
	 * Shard and ingot are both built by ItemNaquadah's no-argument constructor, so in this
	 * registration they differ only by id.
	 */
	public static final RegistryObject<Item> NAQUADAH_SHARD = ITEMS.register("naquadah_shard", ItemNaquadah::new);
	public static final RegistryObject<Item> NAQUADAH_INGOT = ITEMS.register("naquadah_ingot", ItemNaquadah::new);
	public static final RegistryObject<Item> NEUTRONIUM_INGOT = ITEMS.register("neutronium_ingot", ItemNeutronium::new);
	
	/**
	 * ItemBasic backs several component ids below. The constructor reference is invoked once per
	 * registration, so each id gets its own instance.
	 */
	public static final RegistryObject<Item> CONSOLE_STONE = ITEMS.register("console_stone", ItemBasic::new);
	public static final RegistryObject<Item> CONNECTING_PIPE = ITEMS.register("connecting_pipe", ItemBasic::new);
	public static final RegistryObject<Item> REACTOR_HANDLE = ITEMS.register("reactor_handle", ItemBasic::new);

	public static final RegistryObject<Item> INVISIBILITY_ESSENCE = ITEMS.register("invisibility_essence", ItemEssence::new);
	public static final RegistryObject<Item> ATLANTIS_BUTTON = ITEMS.register("atlantis_button", ItemBasic::new);
	public static final RegistryObject<Item> INVISIBILITY_MODULE = ITEMS.register("invisibility_module", ItemBasic::new);
    public static final RegistryObject<Item> LANDPAD_MODULE = ITEMS.register("landpad_module", ItemBasic::new);
    public static final RegistryObject<Item> REDSTONE_MODULE = ITEMS.register("redstone_module", ItemBasic::new);
    /**
     * CC_MODULE and CONTROL_PLATE have dedicated classes; the control plate's registry id is
     * "control_microplate", not the field name.
     */
    public static final RegistryObject<Item> CC_MODULE = ITEMS.register("cc_module", ItemCCModule::new);
    public static final RegistryObject<Item> CONTROL_PLATE = ITEMS.register("control_microplate", ItemControlPlate::new);
	/**
	 * The charged and empty shield cores are two separate ids with two separate classes, not one
	 * item with stored state.
	 */
	public static final RegistryObject<Item> CHARGED_SHIELD_CORE = ITEMS.register("charged_shield_core", ItemChargedCore::new);
	public static final RegistryObject<Item> EMPTY_SHIELD_CORE = ITEMS.register("empty_shield_core", ItemShieldCore::new);

	/**
	 * The personal shield is armor built from SFArmorMaterial.SHIELD for EquipmentSlotType.CHEST.
	 * Unlike the other standalone items, its properties and tab are set in this line.
	 */
	public static final RegistryObject<Item> PERSONAL_SHIELD = ITEMS.register("personal_shield", () -> new PersonalShield(SFArmorMaterial.SHIELD, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(Groups.SF_TAB)));
	public static final RegistryObject<Item> TRACKER = ITEMS.register("tracker", ItemTracker::new);
    public static final RegistryObject<Item> WAYPOINT_CONTAINER = ITEMS.register("waypoint_container", ItemWaypointContainer::new);
    /**
     * The four receiver ids all use ItemReceiver's no-argument constructor, so nothing in these
     * lines separates gold, emerald, diamond and netherite except the id.
     */
    public static final RegistryObject<Item> GOLD_RECEIVER = ITEMS.register("gold_receiver", ItemReceiver::new);
    public static final RegistryObject<Item> EMERALD_RECEIVER = ITEMS.register("emerald_receiver", ItemReceiver::new);
    public static final RegistryObject<Item> DIAMOND_RECEIVER = ITEMS.register("diamond_receiver", ItemReceiver::new);
    public static final RegistryObject<Item> NETHERITE_RECEIVER = ITEMS.register("netherite_receiver", ItemReceiver::new);
}
