// Stand-in for the ads SDK's ad request builder; the int is the caller's request kind.
package ndrive;

public class AdOptionsBuilder {
    public final int kind;

    public AdOptionsBuilder(int kind) {
        this.kind = kind;
    }
}
