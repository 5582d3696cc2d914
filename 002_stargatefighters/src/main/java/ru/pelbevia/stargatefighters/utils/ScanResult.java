/*
 * Mutable holder for one scan hit; position defaults to origin.
 */
package ru.pelbevia.stargatefighters.utils;

import net.minecraft.util.math.BlockPos;

public class ScanResult {
  public BlockPos pos = BlockPos.field_177992_a;
  public String trackerName;
  public int externalID;
}
