// Stand-in for the Play billing library (billing is not served here): the parameters of an acknowledgement
// (the purchase token).
package ndrive;

public final class OutputPrefixType {
    public final int kind;
    public String token;

    /** The ads graph's prefixed factory takes one of kind 0. */
    public OutputPrefixType() {
        this(0);
    }

    public OutputPrefixType(int kind) {
        this.kind = kind;
    }
}
