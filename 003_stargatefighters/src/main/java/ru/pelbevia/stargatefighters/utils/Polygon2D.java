package ru.pelbevia.stargatefighters.utils;

import java.util.Arrays;

/**
 * A polygon with float points, for the button outlines of ButtonManager.
 */
public class Polygon2D {
	public int npoints;
	public float[] xpoints;
	public float[] ypoints;

	public Polygon2D() {
		this(new float[0], new float[0], 0);
	}

	/**
	 * Only the first npoints entries are copied. Shorter arrays are padded with zeros and longer
	 * ones are cut.
	 */
	public Polygon2D(float[] xpoints, float[] ypoints, int npoints) {
		this.npoints = npoints;
		this.xpoints = Arrays.copyOf(xpoints, npoints);
		this.ypoints = Arrays.copyOf(ypoints, npoints);
	}

	public void addPoint(float x, float y) {
		// Each added point copies both arrays, growing them by one.
		xpoints = Arrays.copyOf(xpoints, npoints + 1);
		ypoints = Arrays.copyOf(ypoints, npoints + 1);
		xpoints[npoints] = x;
		ypoints[npoints] = y;
		npoints++;
	}

	/**
	 * Even-odd rule: the point is inside when a ray from it crosses the outline an odd number of
	 * times.
	 */
	public boolean contains(float x, float y) {
		boolean inside = false;
		// j starts at the last point, so the edge from the last point back to the first closes the
		// outline. With no points the result is false.
		for (int i = 0, j = npoints - 1; i < npoints; j = i++) {
			// The first test keeps only edges that cross the horizontal line through y, so the
			// divisor ypoints[j] - ypoints[i] is never zero.
			if ((ypoints[i] > y) != (ypoints[j] > y) && x < (xpoints[j] - xpoints[i]) * (y - ypoints[i]) / (ypoints[j] - ypoints[i]) + xpoints[i])
				inside = !inside;
		}
		return inside;
	}
}
