// Stand-in for Gson's null element in the app's copy of Gson's tree classes: the one instance a
// null value is stored as.
package ndrive;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }
}
