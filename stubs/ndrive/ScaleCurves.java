// Stand-in for the outside SDK's shared curves: the default one the ScaleLevel presets use.
package ndrive;

public final class ScaleCurves {
    public static final ScaleCurve DEFAULT = new ScaleCurve();
}
