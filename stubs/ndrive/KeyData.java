// Stand-in for the Google Mobile Ads SDK's ad cache key: the key's data.
package ndrive;

public final class KeyData {
    public final Object data;

    public KeyData(Object data) {
        this.data = data;
    }
}
