// Stand-in for the tag manager SDK's script value type under the name its number value uses:
// the script runtime's ScriptValue.
package ndrive;

public interface JsValue extends ScriptValue {
}
