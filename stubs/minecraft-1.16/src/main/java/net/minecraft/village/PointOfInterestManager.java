// Stand-in for Minecraft 1.16.5 / Forge: the point of interest records of a server world, one per position of a
// placed block whose state a PointOfInterestType lists. Not the real game.
package net.minecraft.village;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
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

	/** getType */
	public Optional<PointOfInterestType> func_219148_c(BlockPos pos) {
		PointOfInterest poi = records.get(pos);
		return poi == null ? Optional.<PointOfInterestType>empty() : Optional.of(poi.func_218260_g());
	}

	/** exists */
	public boolean func_219138_a(BlockPos pos, Predicate<PointOfInterestType> filter) {
		PointOfInterest poi = records.get(pos);
		return poi != null && filter.test(poi.func_218260_g());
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

	/** getInSquare: like getInRange but a square in x and z */
	public Stream<PointOfInterest> func_226353_b_(Predicate<PointOfInterestType> filter, BlockPos center, int distance, PointOfInterestManager.Status status) {
		List<PointOfInterest> list = new ArrayList<>();
		for (PointOfInterest poi : records.values()) {
			BlockPos pos = poi.func_218261_f();
			if (filter.test(poi.func_218260_g()) && status.test(poi) && Math.abs(pos.func_177958_n() - center.func_177958_n()) <= distance && Math.abs(pos.func_177952_p() - center.func_177952_p()) <= distance) {
				list.add(poi);
			}
		}
		return list.stream();
	}

	/** getCountInRange */
	public long func_219145_a(Predicate<PointOfInterestType> filter, BlockPos center, int distance, PointOfInterestManager.Status status) {
		return func_219146_b(filter, center, distance, status).count();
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
