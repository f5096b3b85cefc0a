/*
 * Format element for fixed text. Printing appends the text unchanged, and parsing matches it at
 * the given position without regard to case.
 */
package ndrive;

import java.io.IOException;
import java.util.Locale;

public final class LiteralPrinterParser implements FormatPrinter, FormatParser
{

    public final String text;


    public LiteralPrinterParser(String text) {
        this.text = text;
    }

    @Override
    public final void printPartial(StringBuilder builder, PartialDate partial, Locale locale)
            throws IOException {
        builder.append(text);
    }

    @Override
    public final int estimatePrintedLength() {
        return text.length();
    }

    @Override
    public final void printInstant(Appendable appendable, long instant, TimeUnit2 unit, int i,
            TimeZoneInfo zone, Locale locale) throws IOException {
        appendable.append(text);
    }

    @Override
    public final int parseInto(ParseBucket bucket, CharSequence sequence, int i) {
        String literal = text;
        if (!TaggedDispatcher.regionMatchesIgnoreCase(sequence, i, literal)) {
            // On a mismatch, returns the bitwise complement of the position as a negative failure
            // code: a failure at index 3 returns -4, and ~(-4) gives back 3.
            return ~i;
        } else {
            // On a match, returns the position just past the literal: "T" matched at index 5
            // returns 6.
            return i + literal.length();
        }
    }

    @Override
    public final int estimateParsedLength() {
        return text.length();
    }
}
