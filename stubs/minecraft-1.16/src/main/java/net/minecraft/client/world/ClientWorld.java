// Stand-in for Minecraft 1.16.5 / Forge: the client's copy of a world (isRemote). In the single-player stand-in it
// is kept in step with the server world by the integrated server. Not the real game.
package net.minecraft.client.world;

import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.EmptyTickList;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;

public class ClientWorld extends World {
	private final RecipeManager recipeManager = new RecipeManager();

	public ClientWorld(RegistryKey<World> dimension) {
		super(dimension, true);
	}

	/** getPendingBlockTicks: the client schedules nothing */
	@Override
	public ITickList<Block> func_205220_G_() {
		return EmptyTickList.func_205388_a();
	}

	/** getRecipeManager: the recipes the server sent */
	@Override
	public RecipeManager func_199532_z() {
		return recipeManager;
	}

	/** addEntity: puts the entity in under the given id */
	public void func_217411_a(int entityId, Entity entity) {
		// Unlike the game, an entity already under this id is not removed first.
		entity.setIdDirect(entityId);
		func_217376_c(entity);
	}

	/** addPlayer */
	public void func_217408_a(int playerId, AbstractClientPlayerEntity player) {
		func_217411_a(playerId, player);
	}

	/** removeEntityFromWorld */
	public void func_217413_d(int entityId) {
		Entity entity = func_73045_a(entityId);
		if (entity != null) {
			entity.func_70106_y();
			removeEntityFromList(entity);
		}
	}

	/** Host: sets the world time as received from the server. */
	public void setTimes(long gameTime, long dayTime) {
		this.gameTime = gameTime;
		this.dayTime = dayTime;
	}

	/** tick: the client world's tile entities and entities (time comes from the server) */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		tickTileEntities();
		tickEntities();
	}
}
