// Stand-in for the tag manager SDK's script runtime (that SDK is not part of this build):
// a number value (only kept).
package ndrive;

public class NumberValue {
    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }
}
