/*
 * Declares the mod's items as static constants, built once in field order when this class is first
 * used. Two armor materials come first, above the items, so they are initialized before the
 * personal shield items that use them. The ITEMS list starts empty, and nothing in this class adds
 * to it.
 */
package ru.pelbevia.stargatefighters.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

import ru.pelbevia.stargatefighters.armor.PersonalShield;
import ru.pelbevia.stargatefighters.armor.PersonalShieldActivated;
import ru.pelbevia.stargatefighters.items.AtlantisButton;
import ru.pelbevia.stargatefighters.items.ConnectingPipe;
import ru.pelbevia.stargatefighters.items.DebugStick;
import ru.pelbevia.stargatefighters.items.EmptyCrystal;
import ru.pelbevia.stargatefighters.items.GreenCrystalItem;
import ru.pelbevia.stargatefighters.items.ItemConsoleStone;
import ru.pelbevia.stargatefighters.items.ItemControlMicroplate;
import ru.pelbevia.stargatefighters.items.ItemFoodFigures;
import ru.pelbevia.stargatefighters.items.ItemNeutroniumIngot;
import ru.pelbevia.stargatefighters.items.ItemNeutroniumNugget;
import ru.pelbevia.stargatefighters.items.ItemTracker;
import ru.pelbevia.stargatefighters.items.ModuleCoordinate;
import ru.pelbevia.stargatefighters.items.ModuleTracking;
import ru.pelbevia.stargatefighters.items.NaquadahIngot;
import ru.pelbevia.stargatefighters.items.NaquadahNugget;
import ru.pelbevia.stargatefighters.items.OpenComputersModule;
import ru.pelbevia.stargatefighters.items.ReactorHandle;
import ru.pelbevia.stargatefighters.items.RedstoneModule;
import ru.pelbevia.stargatefighters.items.ShieldCore;
import ru.pelbevia.stargatefighters.items.ShieldCoreEmpty;
import ru.pelbevia.stargatefighters.items.ZeroPointModule;
import ru.pelbevia.stargatefighters.utils.handlers.SoundHandler;

public class InitItems {

	public static final List<Item> ITEMS = new ArrayList<Item>();
	
	/**
	 * Armor material with durability factor 23, per-slot protection {2, 6, 1, 2}, and zero
	 * enchantability and toughness. The sound is read from SoundHandler when this class
	 * initializes, so a later change to that field is not seen here.
	 */
	public static ItemArmor.ArmorMaterial PersonalShieldMaterial = EnumHelper.addArmorMaterial("PersonalShieldMaterial", "stargatefighters:personal_shield", 23, new int[]{2, 6, 1, 2}, 0, SoundHandler.PERSONAL_SHIELD_ACTIVATED_SOUND, 0);
	/**
	 * Same name string and numbers as the material above; only the texture path differs. Neither
	 * field is final, so other code can replace them.
	 */
	public static ItemArmor.ArmorMaterial PersonalShieldMaterialDisabled = EnumHelper.addArmorMaterial("PersonalShieldMaterial", "stargatefighters:personal_shield_deactivated", 23, new int[]{2, 6, 1, 2}, 0, SoundHandler.PERSONAL_SHIELD_ACTIVATED_SOUND, 0);
	
	public static final Item FIGURES = new ItemFoodFigures("figures", 2, 0.5f, false);
	public static final Item NEUTRONIUM_INGOT = new ItemNeutroniumIngot("neutronium_ingot");
	public static final Item NEUTRONIUM_NUGGET = new ItemNeutroniumNugget("neutronium_nugget");
	public static final Item NAQUADAH_INGOT = new NaquadahIngot("naquadah_ingot");
	public static final Item NAQUADAH_SHARD = new NaquadahNugget("naquadah_shard");
	public static final Item ATLANTIS_BUTTON = new AtlantisButton("atlantis_button");
	/**
	 * Three separate items share the AtlantisButton class and differ only by name.
	 */
	public static final Item ATLANTIS_BUTTON_GROUP = new AtlantisButton("atlantis_button_group");
	public static final Item ATLANTIS_BUTTON_ROW = new AtlantisButton("atlantis_button_row");
	public static final Item COMPUTER_MODULE = new OpenComputersModule("module_computers");
	public static final Item REDSTONE_MODULE = new RedstoneModule("module_redstone");
	public static final Item COORDINATE_MODULE = new ModuleCoordinate("module_coordinate");
	public static final Item TRACKING_MODULE = new ModuleTracking("module_tracking");
	public static final Item EMPTY_CRYSTAL = new EmptyCrystal("module_empty");
	public static final Item ZPM = new ZeroPointModule("zpm");
	/**
	 * The inactive shield uses the deactivated material and the active shield uses the normal one.
	 * Both go in the chest slot with render index 0, and their materials differ only in texture.
	 */
	public static final Item PERSONAL_SHIELD = new PersonalShield(PersonalShieldMaterialDisabled, 0, EntityEquipmentSlot.CHEST, "personal_shield");
	public static final Item PERSONAL_SHIELD_ACTIVATED = new PersonalShieldActivated(PersonalShieldMaterial, 0, EntityEquipmentSlot.CHEST, "personal_shield_activated");
	public static final Item CONSOLE_STONE = new ItemConsoleStone("console_stone");
	public static final Item CONTROL_MICROPLATE = new ItemControlMicroplate("control_microplate");
	public static final Item TRACKER = new ItemTracker("tracker");
	public static final Item GREEN_CRYSTAL = new GreenCrystalItem("green_crystal");
	public static final Item REACTOR_HANDLE = new ReactorHandle("reactor_handle");
	public static final Item CONNECTING_PIPE = new ConnectingPipe("connecting_pipe");
	/**
	 * The empty and filled shield cores are separate item objects of separate classes.
	 */
	public static final Item SHIELD_CORE_EMPTY = new ShieldCoreEmpty("shield_core_empty");
	public static final Item SHIELD_CORE = new ShieldCore("shield_core");
	
	/**
	 * Declared apart from the others but initialized the same way, last of all.
	 */
	public static final Item DEBUG_STICK = new DebugStick("debug_stick");
	
}
