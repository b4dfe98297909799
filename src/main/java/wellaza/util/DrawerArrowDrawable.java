/*
 * Draws a scalable icon made of three strokes. The constructor builds, for each stroke, a start
 * PathPair and an end PathPair, and draw hands the three resulting ArrowBars to ArrowBar.draw. A
 * parameter between 0 and 1 and a flip flag are stored here, and each change triggers a redraw.
 * Static accessors expose this instance's private offsets, points, paint and density to code that
 * is handed the instance. All path coordinates are scaled from a density-3 design to the device
 * density.
 */
package wellaza.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import unnamed.ArrowBar;
import unnamed.PathPair;

public class DrawerArrowDrawable extends Drawable {
    private final boolean roundCap;
    private final Paint paint;
	private final Rect bounds;
	private float parameter;
    private boolean flip;
    /**
     * Two-element arrays that getStartPoints and getEndPoints return by reference, so writing into
     * them changes this drawable's stored points.
     */
    private final float[] startPoints = new float[] { 0f, 0f };
	private final float[] endPoints = new float[] {0f, 0f};
	private float topOffset;
	private float middleOffset;
	private float bottomOffset;
	private float shaftOffset;
	private float headOffset;
	private final float density;
	private ArrowBar topBar;
	private ArrowBar middleBar;
	private ArrowBar bottomBar;

    public static float getParameter(DrawerArrowDrawable drawarrowdrawable) {
		return drawarrowdrawable.parameter;
	}

    /**
     * Each static setter stores the value and also returns it, so a caller can assign it and use
     * it in one expression.
     */
    public static float setTopOffset(DrawerArrowDrawable drawarrowdrawable, float f) {
		drawarrowdrawable.topOffset = f;
		return f;
	}

    public static float setMiddleOffset(DrawerArrowDrawable drawarrowdrawable, float f) {
		drawarrowdrawable.middleOffset = f;
		return f;
	}

    public static float[] getStartPoints(DrawerArrowDrawable drawarrowdrawable) {
		return drawarrowdrawable.startPoints;
	}

    public static float setBottomOffset(DrawerArrowDrawable drawarrowdrawable, float f) {
		drawarrowdrawable.bottomOffset = f;
		return f;
	}

    public static float[] getEndPoints(DrawerArrowDrawable drawarrowdrawable) {
		return drawarrowdrawable.endPoints;
	}

    public static float setShaftOffset(DrawerArrowDrawable drawarrowdrawable, float f) {
		drawarrowdrawable.shaftOffset = f;
		return f;
	}

    public static boolean isRoundCap(DrawerArrowDrawable drawarrowdrawable) {
		return drawarrowdrawable.roundCap;
	}

    public static float setHeadOffset(DrawerArrowDrawable drawarrowdrawable, float f) {
		drawarrowdrawable.headOffset = f;
		return f;
	}

    public static Paint getPaint(DrawerArrowDrawable drawarrowdrawable) {
		return drawarrowdrawable.paint;
	}

    public static float getTopOffset(DrawerArrowDrawable drawarrowdrawable) {
		return drawarrowdrawable.topOffset;
	}

    public static float getMiddleOffset(DrawerArrowDrawable drawarrowdrawable) {
		return drawarrowdrawable.middleOffset;
	}

    public static float getBottomOffset(DrawerArrowDrawable drawarrowdrawable) {
		return drawarrowdrawable.bottomOffset;
	}

    public static float getDensity(DrawerArrowDrawable drawarrowdrawable) {
		return drawarrowdrawable.density;
	}

    public static float getShaftOffset(DrawerArrowDrawable drawarrowdrawable) {
		return drawarrowdrawable.shaftOffset;
	}

    public static float getHeadOffset(DrawerArrowDrawable drawarrowdrawable) {
		return drawarrowdrawable.headOffset;
	}

    public DrawerArrowDrawable(Resources resources) {
		this(resources, false);
	}

    public DrawerArrowDrawable(Resources resources, boolean flag) {
		super();
		roundCap = flag;
		// The stroke width is 2 px per density unit, and the intrinsic box is 23.5 units square,
		// truncated to int. At density 2 the stroke is 4 px, the density field is 2 and the bounds
		// are 47 by 47; at density 1.5 the box is 35 by 35.
		float f = resources.getDisplayMetrics().density;
		float i = 2F * f;
		density = i / 2.0F;
		paint = new Paint(129);
		// Caps are round only when the two-argument constructor is passed true; the one-argument
		// constructor always passes false.
		paint.setStrokeCap(flag ? android.graphics.Paint.Cap.ROUND
				: android.graphics.Paint.Cap.BUTT);
		paint.setColor(0xff000000);
		paint.setStyle(android.graphics.Paint.Style.STROKE);
		paint.setStrokeWidth(i);
		int j = (int) (23.5F * f);
		bounds = new Rect(0, 0, j, j);
		Path path = new Path();
		Path path1 = new Path();
		path.moveTo(5.042F, 20F);
		path.rCubicTo(8.125F, -16.317F, 39.753F, -27.851F, 55.49F, -2.765F);
		path1.moveTo(60.531F, 17.235F);
		path1.rCubicTo(11.301F, 18.015F, -3.699F, 46.083F, -23.725F, 43.456F);
		scalePath(path, f);
		scalePath(path1, f);
		// Each stroke gets a start pair and an end pair of path segments, and every segment is
		// scaled before it is wrapped.
		PathPair topStart = new PathPair(path, path1, null);
		Path path2 = new Path();
		Path path3 = new Path();
		path2.moveTo(64.959F, 20F);
		path2.rCubicTo(4.457F, 16.75F, 1.512F, 37.982F, -22.557F, 42.699F);
		path3.moveTo(42.402F, 62.699F);
		path3.cubicTo(18.333F, 67.418F, 8.807F, 45.646F, 8.807F, 32.823F);
		scalePath(path2, f);
		scalePath(path3, f);
		PathPair topEnd = new PathPair(path2, path3, null);
		topBar = new ArrowBar(this, topStart, topEnd, null);
		Path path4 = new Path();
		Path path5 = new Path();
		path4.moveTo(5.042F, 35F);
		path4.cubicTo(5.042F, 20.333F, 18.625F, 6.791F, 35F, 6.791F);
		path5.moveTo(35F, 6.791F);
		path5.rCubicTo(16.083F, 0F, 26.853F, 16.702F, 26.853F, 28.209F);
		scalePath(path4, f);
		scalePath(path5, f);
		PathPair middleStart = new PathPair(path4, path5, null);
		Path path6 = new Path();
		Path path7 = new Path();
		path6.moveTo(64.959F, 35F);
		path6.rCubicTo(0F, 10.926F, -8.709F, 26.416F, -29.958F, 26.416F);
		path7.moveTo(35F, 61.416F);
		path7.rCubicTo(-7.5F, 0F, -23.946F, -8.211F, -23.946F, -26.416F);
		scalePath(path6, f);
		scalePath(path7, f);
		PathPair middleEnd = new PathPair(path6, path7, null);
		middleBar = new ArrowBar(this, middleStart, middleEnd, null);
		Path path8 = new Path();
		Path path9 = new Path();
		path8.moveTo(5.042F, 50F);
		path8.cubicTo(2.5F, 43.312F, 0.013F, 26.546F, 9.475F, 17.346F);
		path9.moveTo(9.475F, 17.346F);
		path9.rCubicTo(9.462F, -9.2F, 24.188F, -10.353F, 27.326F, -8.245F);
		scalePath(path8, f);
		scalePath(path9, f);
		PathPair bottomStart = new PathPair(path8, path9, null);
		Path path10 = new Path();
		Path path11 = new Path();
		path10.moveTo(64.959F, 50F);
		path10.rCubicTo(-7.021F, 10.08F, -20.584F, 19.699F, -37.361F, 12.74F);
		path11.moveTo(27.598F, 62.699F);
		path11.rCubicTo(-15.723F, -6.521F, -18.8F, -23.543F, -18.8F, -25.642F);
		scalePath(path10, f);
		scalePath(path11, f);
		PathPair bottomEnd = new PathPair(path10, path11, null);
		bottomBar = new ArrowBar(this, bottomStart, bottomEnd, null);
	}

    // 路径坐标按密度 3 设计，其他密度时按比例缩放
    private static void scalePath(Path path, float f) {
		// At density 2 the matrix scales by 2/3 about the origin, so the point (60.531, 17.235)
		// becomes about (40.354, 11.49); at exactly 3 the paths are left as built.
		if (f != 3F) {
			Matrix matrix = new Matrix();
			matrix.setScale(f / 3F, f / 3F, 0.0F, 0.0F);
			path.transform(matrix);
		}
	}

    @Override
    public int getIntrinsicHeight() {
		return bounds.height();
	}

    @Override
    public int getIntrinsicWidth() {
		return bounds.width();
	}

    @Override
    public void draw(Canvas canvas) {
		if (flip) {
			canvas.save();
			// Scaling y by -1 about the center mirrors top and bottom. The center uses integer
			// division, so a 47-pixel box is mirrored about 23, not 23.5. Save and restore are
			// paired only when flip is set.
			canvas.scale(1.0F, -1F, getIntrinsicWidth() / 2, getIntrinsicHeight() / 2);
		}
		// The three bars are drawn in top, middle, bottom order, after the flip transform when it
		// applies.
		ArrowBar.draw(topBar, canvas);
		ArrowBar.draw(middleBar, canvas);
		ArrowBar.draw(bottomBar, canvas);
		if (flip) {
			canvas.restore();
		}
	}

    @Override
    public void setAlpha(int i) {
		paint.setAlpha(i);
		invalidateSelf();
	}

    @Override
    public void setColorFilter(ColorFilter colorfilter) {
		paint.setColorFilter(colorfilter);
		invalidateSelf();
	}

    @Override
    public int getOpacity() {
		return -3;
	}

    /**
     * Replaces the opaque black color set in the constructor and redraws.
     */
    public void setStrokeColor(int i) {
		paint.setColor(i);
		invalidateSelf();
	}

    public void setParameter(float f) {
		// Both ends are accepted, so 0 and 1 are stored. A value such as -0.01 or 1.01 throws and
		// leaves the old value and image as they were.
		if (f > 1.0F || f < 0.0F) {
			throw new IllegalArgumentException(
					"Value must be between 1 and zero inclusive!");
		} else {
			parameter = f;
			invalidateSelf();
			return;
		}
	}

    public void setFlip(boolean flag) {
		flip = flag;
		invalidateSelf();
	}

}
