/*
 * Loot modifier that adds one extra item to generated loot with a 20% chance; the item is named in
 * the modifier's JSON under addition. The nested Serializer reads and writes that JSON, and the
 * base-class conditions decide when the modifier applies.
 */
package ru.pelbevia.stargatefighters.common;

import com.google.gson.JsonObject;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class EssencePyramidModifier extends LootModifier {
    private final Item addition;

    protected EssencePyramidModifier(ILootCondition[] conditionsIn, Item addition) {
        super(conditionsIn);
        this.addition = addition;
    }

    @Nonnull
    @Override
    protected List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context) {
        // nextFloat is uniform in [0, 1), so values below 0.2 come up one time in five on average.
        // The list is changed in place and returned.
        float chance = context.func_216032_b().nextFloat();
        if(chance<0.2){
            generatedLoot.add(new ItemStack(addition,1));
        }
        return generatedLoot;
    }

    public static class Serializer extends GlobalLootModifierSerializer<EssencePyramidModifier> {
        @Override
        public EssencePyramidModifier read(ResourceLocation location, JsonObject object, ILootCondition[] ailootcondition) {
            // The addition string is parsed as a registry name and looked up in the item registry.
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(JSONUtils.func_151200_h(object, "addition")));

            return new EssencePyramidModifier(ailootcondition, item);
        }

        @Override
        public JsonObject write(EssencePyramidModifier instance) {
            JsonObject obj = makeConditions(instance.conditions);
            // Writes the item's registry name back under the same key it was read from.
            obj.addProperty("addition",ForgeRegistries.ITEMS.getKey(instance.addition).toString());
            return obj;
        }
    }
}
