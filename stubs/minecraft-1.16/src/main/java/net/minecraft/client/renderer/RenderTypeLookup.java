// Stand-in for Minecraft 1.16.5 / Forge: RenderTypeLookup, keeps the chunk render layer chosen per block. Not the real game.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class RenderTypeLookup {
	private static final Map<Block, Predicate<RenderType>> LAYERS = new HashMap<Block, Predicate<RenderType>>();

	/** setRenderLayer (Forge): the block is drawn in this one layer */
	public static synchronized void setRenderLayer(Block block, RenderType type) {
		LAYERS.put(block, t -> t == type);
	}

	/** canRenderInLayer (Forge): blocks without a registered layer are solid */
	public static synchronized boolean canRenderInLayer(BlockState state, RenderType type) {
		Predicate<RenderType> predicate = LAYERS.get(state.func_177230_c());
		return predicate == null ? type == RenderType.func_228639_c_() : predicate.test(type);
	}

	/** getChunkRenderType: the first block layer the block renders in (solid when none is registered) */
	public static RenderType func_239221_b_(BlockState state) {
		RenderType[] order = { RenderType.func_228639_c_(), RenderType.func_228641_d_(), RenderType.func_228643_e_(), RenderType.func_228645_f_() };
		for (RenderType type : order) {
			if (canRenderInLayer(state, type)) {
				return type;
			}
		}
		return RenderType.func_228639_c_();
	}
}
