/*
 * Immutable group of four Entry references, plus one shared FloatValue of zero.
 */
package ndrive;

public final class EntryQuad {
	public static final FloatValue zero;
	public final Entry first;
	public final Entry fourth;
	public final Entry second;
	public final Entry third;

	static {
		zero = new FloatValue(0.0f);
	}

	/**
	 * Arguments arrive in the order first, fourth, second, third, so callers must pass them in
	 * that order.
	 */
	public EntryQuad(final Entry first, final Entry fourth, final Entry second, final Entry third) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}
}
