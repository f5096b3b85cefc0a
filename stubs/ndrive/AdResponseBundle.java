// Stand-in for the ads SDK's ad response bundle: the request it answers and the response's two
// parts.
package ndrive;

public final class AdResponseBundle {
    public final AdRequestInfo request;
    public final Object second;
    public final Object first;

    public AdResponseBundle(AdRequestInfo request, Object second, Object first) {
        this.request = request;
        this.second = second;
        this.first = first;
    }
}
