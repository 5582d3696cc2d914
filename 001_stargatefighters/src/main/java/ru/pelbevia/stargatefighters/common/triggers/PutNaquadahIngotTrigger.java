/*
 * Defines an advancement criterion that fires when game code calls trigger with a player and an
 * item stack. Each criterion instance built from advancement JSON holds an item predicate read
 * from the "item" key, and trigger tests every listening instance for that player against the
 * stack. When serialized, instances write the same predicate back under "item", so parsing and
 * writing use one format.
 */
package ru.pelbevia.stargatefighters.common.triggers;

import com.google.gson.JsonObject;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

public class PutNaquadahIngotTrigger extends AbstractCriterionTrigger<PutNaquadahIngotTrigger.Instance> {

    /**
     * Registry key of the criterion. Each Instance passes it to its superclass, so an instance is
     * tied to this trigger's id.
     */
    private static final ResourceLocation ID = new ResourceLocation("stargatefighters", "put_naquadah_ingot_trigger");

    public ResourceLocation func_192163_a() {
        return ID;
    }

    @Override
    public Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate entityPredicate, ConditionArrayParser parser) {
        ItemPredicate itempredicate = ItemPredicate.func_192492_a(json.get("item"));
        return new Instance(entityPredicate, itempredicate);
    }

    public void trigger(ServerPlayerEntity player, ItemStack stack) {
        // Grants the criterion for each of the player's listening advancements whose item
        // predicate accepts the given stack.
        func_235959_a_(player, (relic) -> relic.matches(stack));
    }

    public static class Instance extends CriterionInstance {
        private final ItemPredicate item;

        public Instance(EntityPredicate.AndPredicate entityPredicate, ItemPredicate item) {
            super(PutNaquadahIngotTrigger.ID, entityPredicate);
            this.item = item;
        }

        public boolean matches(ItemStack relic) {
            return this.item.func_192493_a(relic);
        }

        @Override
        public JsonObject func_230240_a_(ConditionArraySerializer serializer) {
            JsonObject jsonobject = super.func_230240_a_(serializer);
            jsonobject.add("item", this.item.func_200319_a());
            return jsonobject;
        }
    }

}
