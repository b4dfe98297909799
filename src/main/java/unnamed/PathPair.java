package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

/** Two path pieces joined into one track; a point along it is found by the fraction travelled. */
public class PathPair {
	final PathMeasure measure;

	// The third argument is not used.
	public PathPair(Path first, Path second, Object unused) {
		// A copy, so addPath leaves the caller's first path unchanged.
		Path joined = new Path(first);
		joined.addPath(second);
		// Not force-closed, so the track does not run back to its start.
		measure = new PathMeasure(joined, false);
	}

	/** Writes the point at fraction (0 to 1) of the track into out[0], out[1]. */
	void pointAt(float fraction, float[] out) {
		measure.getPosTan(measure.getLength() * fraction, out, null);
	}
}
