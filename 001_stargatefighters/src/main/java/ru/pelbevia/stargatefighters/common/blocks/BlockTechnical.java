/*
 * Block with no behaviour besides an integer model_property from 0 to 4, giving five block states,
 * with 0 as the default.
 */
package ru.pelbevia.stargatefighters.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

public class BlockTechnical extends Block {
    /**
     * Both bounds are inclusive, so the state builder throws for any value outside 0 to 4.
     */
    public static final IntegerProperty MODEL_PROPERTY = IntegerProperty.func_177719_a("model_property", 0, 4);

    public BlockTechnical(Properties propertiesIn) {
        super(propertiesIn);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(MODEL_PROPERTY, Integer.valueOf(0)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> state) {
        super.func_206840_a(state);
        // Registering the property here is what makes its five values exist as block states.
        state.func_206894_a(MODEL_PROPERTY);
    }
}
