// Stand-in for Minecraft 1.16.5 / Forge: DataSerializers, the serializers of synced entity values. Not the real game.
package net.minecraft.network.datasync;

import net.minecraft.util.math.BlockPos;

public class DataSerializers {
	public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {
		public Integer func_192717_a(Integer value) {
			return value;
		}
	};
	public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() {
		public Boolean func_192717_a(Boolean value) {
			return value;
		}
	};
	public static final IDataSerializer<BlockPos> field_187200_j = new IDataSerializer<BlockPos>() {
		public BlockPos func_192717_a(BlockPos value) {
			return value;
		}
	};
}
