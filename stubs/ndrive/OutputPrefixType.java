// Stand-in for the Play billing library (billing is not served here): the parameters of an acknowledgement
// (the purchase token).
package ndrive;

public final class OutputPrefixType {
    public final int kind;
    public String token;

    public OutputPrefixType(int kind) {
        this.kind = kind;
    }
}
