/*
 * Draws a landpad's custom name as a floating label above its control block, on the client. The
 * render method checks its conditions in turn and returns early as soon as one fails. Once all
 * pass, it lights the label from the block above the pad. It then saves the pose, moves and scales
 * it to face the camera, draws the text and restores the pose.
 */
package ru.pelbevia.stargatefighters.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

import ru.pelbevia.stargatefighters.blocks.tiles.TileEntityLPControl;

public class RenderLandpad extends TileEntityRenderer<TileEntityLPControl> {
   private Minecraft mc;

   public RenderLandpad(TileEntityRendererDispatcher dispatcher) {
      super(dispatcher);
      mc = Minecraft.func_71410_x();
   }

   /**
    * Reads the block and sky light at the position and packs them into the single combined value
    * that the font renderer expects.
    */
   private int getLightLevel(World world, BlockPos pos) {
      int bLight = world.func_226658_a_(LightType.BLOCK, pos);
      int sLight = world.func_226658_a_(LightType.SKY, pos);
      return LightTexture.func_228451_a_(bLight, sLight);
   }

   @Override
   public void func_225616_a_(TileEntityLPControl Landpad, float partialTicks, MatrixStack stack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {
      // The name is only shown to a sneaking player looking at a fully built landpad
      if(Landpad.getCustomName() == null) return;
      if(!Minecraft.func_71410_x().field_71439_g.func_213453_ef()) return;
      if(!Landpad.isFullBuilded()) return;
      if(mc.field_71476_x == null) return;
      // The crosshair hit point is turned into a block position by flooring each coordinate, so
      // the label shows only while that point falls inside the control block itself.
      BlockPos mousepos = new BlockPos(Minecraft.func_71410_x().field_71476_x.func_216347_e().field_72450_a, Minecraft.func_71410_x().field_71476_x.func_216347_e().field_72448_b, Minecraft.func_71410_x().field_71476_x.func_216347_e().field_72449_c);
      if(!mousepos.equals(Landpad.func_174877_v())) return;
      final ITextComponent text = Landpad.getCustomName();
      final FontRenderer font = this.mc.field_71466_p;
      // Light is taken one block above the pad, where the label hangs, so the text is not darkened
      // by the solid block.
      int lightLevel = this.getLightLevel(Landpad.func_145831_w(), Landpad.func_174877_v().func_177984_a());
      stack.func_227860_a_();
      // At 0.025 per unit, 40 font units span one block.
      float scale = 0.025F;
      // Puts 102 into the top (alpha) byte of an ARGB colour, a background at 102/255, about 40%
      // opacity.
      int opacity = 102 << 24;
      // Shifts the text left by half its width to centre it: width 40 gives -20. The division is
      // on ints, so width 41 also gives -20.
      final float offset = (float)(-font.func_238414_a_(text) / 2);
      final Matrix4f matrix = stack.func_227866_c_().func_227870_a_();
      // Moves to the centre of the block, one block up, before scaling, so this offset is in block
      // units.
      stack.func_227861_a_(0.5D, 1D, 0.5D);     
      stack.func_227862_a_(scale, scale, scale);
      
      // Turns the label to the camera's orientation, so it always faces the viewer.
      stack.func_227863_a_(mc.func_175598_ae().func_229098_b_());
      stack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(180));

      font.func_243247_a(text, offset, 0F, 0xFFFFFF, false, matrix, buffer, false, opacity, lightLevel);
      stack.func_227865_b_();
  }
}
