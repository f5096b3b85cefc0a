// Stand-in for the tag manager SDK's script string under the name its number value uses:
// the script runtime's StringValue.
package ndrive;

public final class JsString extends StringValue implements JsValue {
    public JsString(String value) {
        super(value);
    }
}
