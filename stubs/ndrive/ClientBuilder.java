// Stand-in for Google Play services' builder of an API's client, by kind.
package ndrive;

public final class ClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }
}
