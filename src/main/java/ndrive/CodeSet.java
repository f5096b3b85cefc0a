/*
 * Code value holder with a shared DEFAULT instance built from code 13.
 */
package ndrive;

public final class CodeSet extends CodeBase {
    public static final CodeSet DEFAULT = new CodeSet(13);

    public CodeSet(int code) {
        super(code);
    }
}
