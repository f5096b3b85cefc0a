/*
 * Final subclass that passes its string straight to BaseTextHolder's constructor.
 */
package ndrive;

public final class TextHolder extends BaseTextHolder {
    public TextHolder(String str) {
        super(str);
    }
}
