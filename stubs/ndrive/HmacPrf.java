// Stand-in for the crypto library's HMAC PRF primitive that MultiProtocolHandler.createPrimitive builds; int picks the kind.
package ndrive;

public final class HmacPrf {
    public final int kind;

    public HmacPrf(int kind) {
        this.kind = kind;
    }
}
