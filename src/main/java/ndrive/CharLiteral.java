package ndrive;

import java.io.IOException;
import java.util.Locale;

/** One literal character of a date-time format: printed as is, matched ignoring case. */
public final class CharLiteral implements FormatPrinter, FormatParser {
    public final char value;

    public CharLiteral(char value) {
        this.value = value;
    }

    @Override
    public int estimatePrintedLength() {
        return 1;
    }

    @Override
    public void printInstant(Appendable appendable, long instant, TimeUnit2 chronology, int offset, TimeZoneInfo zone, Locale locale) throws IOException {
        appendable.append(value);
    }

    @Override
    public void printPartial(StringBuilder builder, PartialDate partial, Locale locale) {
        builder.append(value);
    }

    @Override
    public int estimateParsedLength() {
        return 1;
    }

    /** The position after the character, or the complement of position when it isn't there. */
    @Override
    public int parseInto(ParseBucket bucket, CharSequence text, int position) {
        if (position >= text.length()) {
            return ~position;
        }
        char c = text.charAt(position);
        if (c != value) {
            char upper = Character.toUpperCase(c);
            char valueUpper = Character.toUpperCase(value);
            if (upper != valueUpper && Character.toLowerCase(upper) != Character.toLowerCase(valueUpper)) {
                return ~position;
            }
        }
        return position + 1;
    }
}
