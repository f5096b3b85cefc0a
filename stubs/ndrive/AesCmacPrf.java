// Stand-in for the crypto library's AES-CMAC PRF primitive that MultiProtocolHandler.createPrimitive builds; int picks the kind.
package ndrive;

public final class AesCmacPrf {
    public final int kind;

    public AesCmacPrf(int kind) {
        this.kind = kind;
    }
}
