// Stand-in for Minecraft 1.16.5 / Forge: the point of interest records of a server world, one per position of a
// placed block whose state a PointOfInterestType lists. Not the real game.
package net.minecraft.village;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;

public class PointOfInterestManager {
	private final Map<BlockPos, PointOfInterest> records = new LinkedHashMap<>();

	/** add */
	public void func_219135_a(BlockPos pos, PointOfInterestType type) {
		records.put(pos.func_185334_h(), new PointOfInterest(pos, type));
	}

	/** remove */
	public void func_219140_a(BlockPos pos) {
		records.remove(pos);
	}

	/** getInRange: the records of matching types whose position is within distance of the centre */
	public Stream<PointOfInterest> func_219146_b(Predicate<PointOfInterestType> filter, BlockPos center, int distance, PointOfInterestManager.Status status) {
		double max = (double) distance * (double) distance;
		List<PointOfInterest> list = new ArrayList<>();
		for (PointOfInterest poi : records.values()) {
			if (filter.test(poi.func_218260_g()) && status.test(poi) && poi.func_218261_f().func_177951_i(center) <= max) {
				list.add(poi);
			}
		}
		return list.stream();
	}

	public enum Status {
		HAS_SPACE,
		IS_OCCUPIED,
		ANY;

		boolean test(PointOfInterest poi) {
			switch (this) {
				case HAS_SPACE:
					return poi.func_218265_d();
				case IS_OCCUPIED:
					return poi.func_218263_e();
				default:
					return true;
			}
		}
	}
}
