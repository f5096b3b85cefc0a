// Stand-in for the outside SDK's status item that ActionMapper's request reports (a response code
// mapped to its item): only the members called.
package ndrive;

public final class Item {
    public final int statusCode;

    public Item(int statusCode) {
        this.statusCode = statusCode;
    }

    public static Item fromCode(ResponseCode code) {
        return new Item(code.getStatusCode());
    }

    @Override
    public String toString() {
        return "Item(statusCode=" + statusCode + ")";
    }
}
