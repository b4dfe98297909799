package unnamed;

import android.graphics.Canvas;

import wellaza.util.DrawerArrowDrawable;

/**
 * One bar of the drawer arrow: its two ends move along their own tracks with the drawable's
 * parameter, and the bar is the line between them.
 */
public class ArrowBar {
	final DrawerArrowDrawable owner;
	final PathPair startTrack;
	final PathPair endTrack;

	// The fourth argument is not used.
	public ArrowBar(DrawerArrowDrawable owner, PathPair startTrack, PathPair endTrack, Object unused) {
		this.owner = owner;
		this.startTrack = startTrack;
		this.endTrack = endTrack;
	}

	/**
	 * Both ends are read at the same parameter, so the bar moves as one line; pointAt fills the
	 * owner's arrays and drawLine reads them straight after.
	 */
	public static void draw(ArrowBar bar, Canvas canvas) {
		float p = DrawerArrowDrawable.getParameter(bar.owner);
		float[] s = DrawerArrowDrawable.getStartPoints(bar.owner);
		float[] e = DrawerArrowDrawable.getEndPoints(bar.owner);
		bar.startTrack.pointAt(p, s);
		bar.endTrack.pointAt(p, e);
		canvas.drawLine(s[0], s[1], e[0], e[1], DrawerArrowDrawable.getPaint(bar.owner));
	}
}
