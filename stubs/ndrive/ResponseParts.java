// Stand-in for the ads SDK's pair of ad response parts.
package ndrive;

public final class ResponseParts {
    public final Object first;
    public final Object second;

    public ResponseParts(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
