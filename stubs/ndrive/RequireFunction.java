// Stand-in for the tag manager SDK's script runtime (that SDK is not part of this build):
// the require function over the modules map it is built with (only kept).
package ndrive;

public class RequireFunction {
    public final ValueHolder modules;

    public RequireFunction(ValueHolder modules) {
        this.modules = modules;
    }
}
