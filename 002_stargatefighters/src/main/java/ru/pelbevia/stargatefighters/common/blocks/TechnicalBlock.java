/*
 * Block with one integer state property, MODEL_PROPERTY, which is registered in the state
 * container and set to 0 in the default state at construction.
 */
package ru.pelbevia.stargatefighters.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

public class TechnicalBlock extends Block {

    /**
     * Values run from 0 to 2 inclusive, giving three states.
     */
    public static final IntegerProperty MODEL_PROPERTY = IntegerProperty.func_177719_a("model_property",0,2);

    public TechnicalBlock(Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(MODEL_PROPERTY, 0));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> state) {
        super.func_206840_a(state);
        state.func_206894_a(MODEL_PROPERTY);
    }
}
