// Stand-in for the tag manager SDK's script runtime (that SDK is not part of this build):
// one of its built-in functions, picked by kind (only kept).
package ndrive;

public class BuiltinFunction {
    public final int kind;

    public BuiltinFunction(int kind) {
        this.kind = kind;
    }
}
