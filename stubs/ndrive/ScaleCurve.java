// Stand-in for the outside SDK's easing curve a ScaleLevel carries (its users read no members).
package ndrive;

public class ScaleCurve {
}
