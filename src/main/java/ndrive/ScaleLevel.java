/*
 * Four preset scale levels, created when the class loads and stored in LEVEL_MAP under keys 1 to
 * 4, all using ScaleCurves.DEFAULT. From one level to the next the divisor doubles and the period
 * roughly halves, rounded up, e.g. 265 to 133. byType is the same object as LEVEL_MAP under
 * another name.
 */
package ndrive;

public final class ScaleLevel {

	public static final com.facebook.internal.a LEVEL_MAP;
	public final int level;
	public final int divisor;
	public final int period;
	public final ScaleCurve curve;

	public ScaleLevel(int level, int divisor, int period, ScaleCurve curve) {
		this.level = level;
		this.divisor = divisor;
		this.period = period;
		this.curve = curve;
	}

	static {
		ScaleLevel level1, level2, level3, level4;
		level1 = new ScaleLevel(1, 1, 265, ScaleCurves.DEFAULT);
		level2 = new ScaleLevel(2, 2, 133, ScaleCurves.DEFAULT);
		level3 = new ScaleLevel(3, 4, 67, ScaleCurves.DEFAULT);
		level4 = new ScaleLevel(4, 8, 34, ScaleCurves.DEFAULT);
		com.facebook.internal.a loggerCache = new com.facebook.internal.a();
		// Each key equals the level number of the ScaleLevel stored under it.
		loggerCache.put(1, level1);
		loggerCache.put(2, level2);
		loggerCache.put(3, level3);
		loggerCache.put(4, level4);
		LEVEL_MAP = loggerCache;
	}

	/** The levels by type code, under the name the key blob reads them. */
	public static final com.facebook.internal.a byType = LEVEL_MAP;
}
