// Stand-in for the base class of CodeSet in the library it comes from (not served here): holds the
// code it is built with.
package ndrive;

public abstract class CodeBase {
    public final int code;

    protected CodeBase(int code) {
        this.code = code;
    }
}
