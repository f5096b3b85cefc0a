// Stand-in for the crypto library's PRF primitive (obfuscated name kept) that MultiProtocolHandler.createPrimitive builds; int picks the kind.
package ndrive;

public final class dx1 {
    public final int kind;

    public dx1(int kind) {
        this.kind = kind;
    }
}
