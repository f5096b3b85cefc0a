/*
 * Builds five size presets once, when the class loads, and stores them in the static table presets
 * under keys 5 to 9. Java runs static initializers in textual order, so byType is assigned after
 * the static block and refers to the same filled table.
 */
package ndrive;

public final class SizePreset {
    public static final com.facebook.internal.a presets;
    public final int level;
    public final int limit;
    public final Shape shape;

    static {
        Shape shape = ShapeDefaults.DEFAULT;
        // Each limit is five times (level minus four). For example, level 7 gives 15. All five
        // presets share the one default shape.
        SizePreset sizePreset = new SizePreset(5, 5, shape);
        SizePreset sizePreset2 = new SizePreset(6, 10, shape);
        SizePreset sizePreset3 = new SizePreset(7, 15, shape);
        SizePreset sizePreset4 = new SizePreset(8, 20, shape);
        SizePreset sizePreset5 = new SizePreset(9, 25, shape);
        com.facebook.internal.a aVar = new com.facebook.internal.a();
        aVar.put(5, sizePreset);
        aVar.put(6, sizePreset2);
        aVar.put(7, sizePreset3);
        aVar.put(8, sizePreset4);
        aVar.put(9, sizePreset5);
        presets = aVar;
    }

    public SizePreset(int level, int limit, Shape shape) {

        this.level = level;
        this.limit = limit;
        this.shape = shape;
    }

    /** The presets by type code, under the name the key blob reads them. */
    public static final com.facebook.internal.a byType = presets;
}
