// Stand-in for the base class of ParsedInt in the library it comes from (not served here): holds the
// int it is built with.
package ndrive;

public abstract class IntValueBase {
    public final int value;

    protected IntValueBase(int value) {
        this.value = value;
    }
}
