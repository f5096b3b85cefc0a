// Stand-in for the tag manager SDK's script runtime (that SDK is not part of this build):
// turns an expression into its value.
package ndrive;

public final class ScriptUtil {
    private ScriptUtil() {
    }

    public static ScriptValue toValue(ScriptExpression expression) {
        return expression.value;
    }
}
