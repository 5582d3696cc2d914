/*
 * Advancement criterion keyed to a location. Each instance parsed from advancement JSON holds a
 * location predicate, and trigger checks it against the given block position for every listening
 * advancement of that player. Serialization writes the predicate back under "location".
 */
package ru.pelbevia.stargatefighters.common.triggers;

import com.google.gson.JsonObject;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.LocationPredicate;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class TeleportTrigger extends AbstractCriterionTrigger<TeleportTrigger.Instance> {

    private static final ResourceLocation ID = new ResourceLocation("stargatefighters", "beamer_teleport");

    public ResourceLocation func_192163_a() {
        return ID;
    }

    @Override
    public Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate entityPredicate, ConditionArrayParser parser) {
        // Reads the "location" object when present. When it is absent, the whole criterion object
        // is the fallback, so location fields may sit directly at the top level.
        JsonObject jsonobject = JSONUtils.func_151218_a(json, "location", json);
        LocationPredicate locationpredicate = LocationPredicate.func_193454_a(jsonobject);
        return new TeleportTrigger.Instance(entityPredicate, locationpredicate);
    }

    public void trigger(ServerPlayerEntity player, BlockPos pos) {
        this.func_235959_a_(player, (location) -> {
            // Block coordinates are passed as whole numbers widened to double, which is the
            // block's corner and not its centre. The world tested is the one the player is in at
            // the moment trigger runs.
            return location.matches(player.func_71121_q(), (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p());
        });
    }

    public static class Instance extends CriterionInstance {
        private final LocationPredicate location;

        public Instance(EntityPredicate.AndPredicate entityPredicate, LocationPredicate location) {
            super(TeleportTrigger.ID, entityPredicate);
            this.location = location;
        }

        public boolean matches(ServerWorld world, double x, double y, double z) {
            return this.location.func_193452_a(world, x, y, z);
        }

        @Override
        public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
            JsonObject jsonobject = super.func_230240_a_(serializer);
            jsonobject.add("location", this.location.func_204009_a());
            return jsonobject;
        }
    }
}
