// Stand-in for Minecraft 1.12.2 / Forge: an item type: its settings, the item registry and the game's hooks. Not the real game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();
	/** The item of each block that has one (filled as block items are made). */
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

	protected int field_77777_bU = 64;
	private int maxDamage;
	private String unlocalizedName = "";
	private CreativeTabs tab;

	public static int func_150891_b(Item item) {
		return item == null ? 0 : field_150901_e.func_148757_b(item);
	}

	public static Item func_150898_a(Block block) {
		return BLOCK_TO_ITEM.getOrDefault(block, net.minecraft.init.Items.field_190931_a);
	}

	/** The item of a registry name, or of a number written as text. */
	public static Item func_111206_d(String id) {
		Item item = field_150901_e.func_82594_a(new ResourceLocation(id));
		if (item == null) {
			try {
				item = field_150901_e.func_148754_a(Integer.parseInt(id));
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return item;
	}

	public Item func_77655_b(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	protected boolean func_194125_a(CreativeTabs targetTab) {
		return tab != null && targetTab == tab;
	}

	public Item func_77625_d(int size) {
		this.field_77777_bU = size;
		return this;
	}

	public int getItemStackLimit(ItemStack stack) {
		return field_77777_bU;
	}

	public Item func_77656_e(int damage) {
		this.maxDamage = damage;
		return this;
	}

	public int getMaxDamage(ItemStack stack) {
		return maxDamage;
	}

	public boolean func_77645_m() {
		return maxDamage > 0;
	}

	public boolean showDurabilityBar(ItemStack stack) {
		return stack.func_77951_h();
	}

	/** The font for the stack's tooltip and count; null means the default one. */
	@Nullable
	public net.minecraft.client.gui.FontRenderer getFontRenderer(ItemStack stack) {
		return null;
	}

	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.NONE;
	}

	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
	}

	/** Each tick while the stack is in an entity's inventory. */
	/** Right-click with the item in the air. */
	public net.minecraft.util.ActionResult<ItemStack> func_77659_a(World world, net.minecraft.entity.player.EntityPlayer player, net.minecraft.util.EnumHand hand) {
		return new net.minecraft.util.ActionResult<>(net.minecraft.util.EnumActionResult.PASS, player.func_184586_b(hand));
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	/** Use on a block (right-click); PASS when the item does nothing there. */
	public net.minecraft.util.EnumActionResult func_180614_a(net.minecraft.entity.player.EntityPlayer player, World world, net.minecraft.util.math.BlockPos pos, net.minecraft.util.EnumHand hand,
			net.minecraft.util.EnumFacing facing, float hitX, float hitY, float hitZ) {
		return net.minecraft.util.EnumActionResult.PASS;
	}
}
