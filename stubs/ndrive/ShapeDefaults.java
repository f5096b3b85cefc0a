// Stand-in for the outside SDK's shared shapes: the default one the SizePreset presets use.
package ndrive;

public final class ShapeDefaults {
    public static final Shape DEFAULT = new Shape();
}
