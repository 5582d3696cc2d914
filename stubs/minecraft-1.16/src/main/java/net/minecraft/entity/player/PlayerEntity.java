// Stand-in for Minecraft 1.16.5 / Forge: a player: inventory (its hands and armor are the equipment slots), open
// container, game mode, cooldowns and status messages. Not the real game.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	/** inventory */
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	/** openContainer: the open menu, null when none */
	@Nullable
	public Container field_71070_bA;

	private final String name;
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	protected GameType gameType = GameType.SURVIVAL;
	/** Host: the status (action bar / chat) messages this player received, oldest first. */
	public final List<ITextComponent> receivedMessages = new ArrayList<>();

	public PlayerEntity(World world, BlockPos pos, float yaw, String name) {
		super(EntityType.field_200729_aH, world);
		this.name = name;
		// This is always the offline UUID of the name. The real player takes the profile's UUID.
		this.func_184221_a(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
		this.func_174828_a(pos, yaw, 0.0F);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		cooldownTracker.func_185144_a();
		if (field_71070_bA != null && !field_70170_p.field_72995_K && !field_71070_bA.func_75145_c(this)) {
			func_71053_j();
		}
	}

	/** Host: the player's name as text. */
	public String getNameString() {
		return name;
	}

	// ---- game mode ----

	/** isCreative */
	public boolean func_184812_l_() {
		return gameType == GameType.CREATIVE;
	}

	/** isSpectator */
	public boolean func_175149_v() {
		return gameType == GameType.SPECTATOR;
	}

	/** Host: the current game mode. */
	public GameType getGameType() {
		return gameType;
	}

	/** setGameType */
	public void func_71033_a(GameType type) {
		this.gameType = type;
	}

	// ---- equipment lives in the inventory ----

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		switch (slot) {
			case MAINHAND:
				return field_71071_by.func_70448_g();
			case OFFHAND:
				return field_71071_by.field_184439_c.get(0);
			default:
				return field_71071_by.field_70460_b.get(slot.func_188454_b());
		}
	}

	/** getCooldownTracker */
	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	/** stopFallFlying */
	public void func_226568_ek_() {
	}

	// ---- messages ----

	/** sendStatusMessage: kept in receivedMessages */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		receivedMessages.add(message);
	}

	// ---- items ----

	/** dropItem: throws the stack in front of the player as an item entity (server side) */
	@Nullable
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		return func_146097_a(stack, false, traceItem);
	}

	/** dropItem */
	@Nullable
	public ItemEntity func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
		if (stack.func_190926_b()) {
			return null;
		}
		// traceItem and dropAround are ignored. The real method records the thrower when traceItem
		// is set.
		ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226280_cw_() - 0.3, func_226281_cx_(), stack);
		item.func_174867_a(40);
		if (!field_70170_p.field_72995_K) {
			field_70170_p.func_217376_c(item);
		}
		return item;
	}

	/** setHeldItem */
	public void func_184611_a(Hand hand, ItemStack stack) {
		// The hand is ignored, so both hands set the selected main slot. In the game OFF_HAND sets
		// the offhand slot.
		field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
	}

	// ---- entities ----

	/** interactOn: right-clicking an entity */
	public ActionResultType func_190775_a(Entity entity, Hand hand) {
		return entity.func_184230_a(this, hand);
	}

	// ---- containers ----

	/** openContainer: only the server player opens one */
	public OptionalInt func_213829_a(@Nullable INamedContainerProvider provider) {
		return OptionalInt.empty();
	}

	/** closeScreen */
	public void func_71053_j() {
		if (field_71070_bA != null) {
			field_71070_bA.func_75134_a(this);
		}
		// Null means no menu here. The real player falls back to its own inventory container.
		this.field_71070_bA = null;
	}

	// ---- NBT ----

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10));
		field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
		if (compound.func_74764_b("playerGameType")) {
			int id = compound.func_74762_e("playerGameType");
			for (GameType type : GameType.values()) {
				if (type.func_77148_a() == id) {
					gameType = type;
				}
			}
		}
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_218657_a("Inventory", field_71071_by.func_70442_a(new net.minecraft.nbt.ListNBT()));
		compound.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
		compound.func_74768_a("playerGameType", gameType.func_77148_a());
	}
}
