// Stand-in for Minecraft 1.16.5 / Forge: a registered kind of tile entity with its factory and the blocks it
// may sit in. Not the real game.
package net.minecraft.tileentity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	/** Vanilla beacon (MCP name BEACON). */
	public static final TileEntityType<BeaconTileEntity> BEACON = vanilla("beacon", Builder.func_223042_a(BeaconTileEntity::new, Blocks.field_150461_bJ));

	private final Supplier<? extends T> factory;

	/** The last argument stands for the data-fixer type of the real game; it is not used. */
	public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, @Nullable Object dataFixerType) {
		// The valid blocks are dropped here; the game keeps them to check which blocks may hold
		// the tile.
		this.factory = factory;
	}

	private static <T extends TileEntity> TileEntityType<T> vanilla(String name, Builder<T> builder) {
		TileEntityType<T> type = builder.func_206865_a(null);
		type.setRegistryName("minecraft", name);
		return type;
	}

	/** create: a new tile entity of this type */
	@Nullable
	public T func_200968_a() {
		return factory.get();
	}

	public static final class Builder<T extends TileEntity> {
		private final Supplier<? extends T> factory;
		private final Set<Block> blocks;

		private Builder(Supplier<? extends T> factory, Set<Block> blocks) {
			this.factory = factory;
			this.blocks = blocks;
		}

		/** create */
		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) {
			return new Builder<T>(factory, new HashSet<Block>(Arrays.asList(blocks)));
		}

		/** build; the argument (data-fixer type in the real game) is ignored */
		public TileEntityType<T> func_206865_a(@Nullable Object dataFixerType) {
			return new TileEntityType<T>(factory, blocks, dataFixerType);
		}
	}
}
