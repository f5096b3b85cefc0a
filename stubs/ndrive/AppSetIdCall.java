// Stand-in for Google Play services' app set id call of a client (no app set service here).
package ndrive;

public final class AppSetIdCall {
    public final AppSetClient client;

    public AppSetIdCall(AppSetClient client) {
        this.client = client;
    }
}
