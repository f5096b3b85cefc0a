// Stand-in for the tag manager SDK's script runtime (that SDK is not part of this build):
// a parsed expression, here holding the value it stands for.
package ndrive;

public class ScriptExpression {
    public final ScriptValue value;

    public ScriptExpression(ScriptValue value) {
        this.value = value;
    }
}
