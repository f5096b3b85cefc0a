// Stand-in for the crypto library's PRF primitive (obfuscated name kept) that MultiProtocolHandler.createPrimitive builds; int picks the kind.
package ndrive;

public final class kx1 {
    public final int kind;

    public kx1(int kind) {
        this.kind = kind;
    }
}
