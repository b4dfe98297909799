package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

/** Two path pieces joined into one track; a point along it is found by the fraction travelled. */
public class PathPair {
	final PathMeasure first;
	final PathMeasure second;

	// The third argument is not used.
	public PathPair(Path first, Path second, Object unused) {
		this.first = new PathMeasure(first, false);
		this.second = new PathMeasure(second, false);
	}

	/** Writes the point at fraction (0 to 1) of the track into out[0], out[1]. */
	void pointAt(float fraction, float[] out) {
		float distance = (first.getLength() + second.getLength()) * fraction;
		if (distance <= first.getLength()) {
			first.getPosTan(distance, out, null);
		} else {
			second.getPosTan(distance - first.getLength(), out, null);
		}
	}
}
