package ndrive;

/** Text of the instruction glyphs: a glyph's code point as the one character it stands for. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(int code) {
        return new String(Character.toChars(code));
    }
}
