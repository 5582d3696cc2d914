// Stand-in for Minecraft 1.12.2 / Forge: a stack of items: item, count, damage and tag. Not the real game.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int count;
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Block block) {
		this(Item.func_150898_a(block));
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int damage) {
		this.item = item;
		this.count = count;
		this.damage = Math.max(0, damage);
	}

	/** Reads a stack that func_77955_b wrote. */
	public ItemStack(NBTTagCompound tag) {
		this(Item.field_150901_e.func_82594_a(new net.minecraft.util.ResourceLocation(tag.func_74779_i("id"))), tag.func_74762_e("Count"), tag.func_74762_e("Damage"));
		if (tag.func_74764_b("tag"))
			this.tag = tag.func_74775_l("tag");
	}

	public NBTTagCompound func_77955_b(NBTTagCompound out) {
		out.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
		out.func_74768_a("Count", count);
		out.func_74768_a("Damage", damage);
		if (tag != null)
			out.func_74782_a("tag", tag.func_74737_b());
		return out;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int amount) {
		func_190920_e(count + amount);
	}

	public void func_190918_g(int amount) {
		func_190917_f(-amount);
	}

	public int func_77976_d() {
		return func_77973_b().getItemStackLimit(this);
	}

	public EnumAction func_77975_n() {
		return func_77973_b().func_77661_b(this);
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_77964_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int func_77958_k() {
		return func_77973_b().getMaxDamage(this);
	}

	public boolean func_77951_h() {
		return func_77958_k() > 0 && damage > 0;
	}

	/** Wears the stack by the amount; a stack worn past its maximum breaks. */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (!func_77973_b().func_77645_m())
			return;
		func_77964_b(damage + amount);
		if (damage > func_77958_k()) {
			func_190918_g(1);
			damage = 0;
		}
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	public String func_82833_r() {
		if (tag != null && tag.func_74775_l("display").func_74764_b("Name"))
			return tag.func_74775_l("display").func_74779_i("Name");
		return func_77973_b().func_77658_a() + ".name";
	}

	public ItemStack func_151001_c(String name) {
		if (tag == null)
			tag = new NBTTagCompound();
		NBTTagCompound display = tag.func_74775_l("display");
		display.func_74778_a("Name", name);
		tag.func_74782_a("display", display);
		return this;
	}

	/** A tick of the stack in an entity's inventory. */
	public void func_77945_a(net.minecraft.world.World world, net.minecraft.entity.Entity entity, int slot, boolean selected) {
		item.func_77663_a(this, world, entity, slot, selected);
	}

	/** The tooltip as the client shows it: the name, then what the item adds. */
	public java.util.List<String> func_82840_a(@javax.annotation.Nullable net.minecraft.entity.player.EntityPlayer player, net.minecraft.client.util.ITooltipFlag flag) {
		java.util.List<String> tooltip = new java.util.ArrayList<>();
		tooltip.add(func_82833_r());
		item.func_77624_a(this, player == null ? null : player.field_70170_p, tooltip, flag);
		return tooltip;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, count, damage);
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}

	/** Same item and damage. */
	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && item == other.item && damage == other.damage;
	}

	/** Same item, count, damage and tag. */
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a.func_190926_b() || b.func_190926_b())
			return a.func_190926_b() == b.func_190926_b();
		return a.count == b.count && a.func_77969_a(b) && Objects.equals(a.tag, b.tag);
	}

	@Override
	public String toString() {
		return func_190916_E() + "x" + func_77973_b().func_77658_a() + "@" + damage;
	}

	/** Use on a block. On the server, as Forge does, a block placed by the use posts BlockEvent.PlaceEvent with the stack
	 * as it was before; a canceled placement is undone and the stack kept. */
	public net.minecraft.util.EnumActionResult func_179546_a(net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos,
			net.minecraft.util.EnumHand hand, net.minecraft.util.EnumFacing side, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K || !(item instanceof ItemBlock))
			return item.func_180614_a(player, world, pos, hand, side, hitX, hitY, hitZ);
		int size = count;
		java.util.Map<net.minecraft.util.math.BlockPos, net.minecraft.block.state.IBlockState> before = new java.util.HashMap<>(world.blocks());
		net.minecraft.util.EnumActionResult result = item.func_180614_a(player, world, pos, hand, side, hitX, hitY, hitZ);
		if (result != net.minecraft.util.EnumActionResult.SUCCESS)
			return result;
		int newSize = count;
		count = size;
		for (java.util.Map.Entry<net.minecraft.util.math.BlockPos, net.minecraft.block.state.IBlockState> e : new java.util.HashMap<>(world.blocks()).entrySet()) {
			if (e.getValue().equals(before.get(e.getKey())))
				continue;
			if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.BlockEvent.PlaceEvent(world, e.getKey(), e.getValue(), player, hand))) {
				for (net.minecraft.util.math.BlockPos p : new java.util.HashSet<>(world.blocks().keySet()))
					if (!before.containsKey(p))
						world.func_175656_a(p, net.minecraft.init.Blocks.field_150350_a.func_176223_P());
				before.forEach((p, state) -> world.func_175656_a(p, state));
				return net.minecraft.util.EnumActionResult.FAIL;
			}
			break;
		}
		count = newSize;
		return result;
	}
}
