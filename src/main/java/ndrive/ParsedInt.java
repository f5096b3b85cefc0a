/*
 * IntValueBase subtype that hands its int value straight to the base constructor.
 */
package ndrive;

public final class ParsedInt extends IntValueBase {
    public ParsedInt(int value) {
        super(value);
    }
}
