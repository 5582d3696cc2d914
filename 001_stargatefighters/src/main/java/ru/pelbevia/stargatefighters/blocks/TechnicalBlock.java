/*
 * Block carrying an integer model_property limited to 0, 1 or 2, registered in func_206840_a so
 * every block state can hold a value; the constructor calls func_206870_a on the default state
 * with 0.
 */
package ru.pelbevia.stargatefighters.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

public class TechnicalBlock extends Block {
    public static final IntegerProperty MODEL_PROPERTY = IntegerProperty.func_177719_a("model_property", 0, 2);
    public TechnicalBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_176223_P().func_206870_a(MODEL_PROPERTY, 0);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        builder.func_206894_a(MODEL_PROPERTY);
    }
}
