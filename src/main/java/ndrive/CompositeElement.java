/*
 * Combines a builder's printer/parser list into one element that prints by running each printer in
 * turn and parses by passing each parser's end position to the next. Nested composites are spliced
 * in, so a tree of them becomes one flat array for each direction.
 */
package ndrive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A date-time format built of several elements (TaggedDispatcher's formatter builder): its list
 * holds printer/parser pairs in order; nested composites are flattened. It prints only when every
 * pair has a printer (printers is null otherwise), and parses only when every pair has a parser.
 */
public final class CompositeElement implements FormatPrinter, FormatParser {
    public final FormatPrinter[] printers;
    public final FormatParser[] parsers;

    public CompositeElement(List elements) {
        ArrayList<FormatPrinter> printerList = new ArrayList<>();
        ArrayList<FormatParser> parserList = new ArrayList<>();
        boolean canPrint = true;
        boolean canParse = true;
        // Pairs are read two at a time and a trailing odd element is skipped: of five elements,
        // only indices 0 to 3 are used.
        for (int i = 0; i + 1 < elements.size(); i += 2) {
            Object printer = elements.get(i);
            Object parser = elements.get(i + 1);
            // A nested composite whose printers is null fails the first test and, being a
            // CompositeElement, also the second, so it turns printing off here as well.
            if (printer instanceof CompositeElement && ((CompositeElement) printer).printers != null) {
                java.util.Collections.addAll(printerList, ((CompositeElement) printer).printers);
            } else if (printer instanceof FormatPrinter && !(printer instanceof CompositeElement)) {
                printerList.add((FormatPrinter) printer);
            } else {
                canPrint = false;
            }
            if (parser instanceof CompositeElement && ((CompositeElement) parser).parsers != null) {
                java.util.Collections.addAll(parserList, ((CompositeElement) parser).parsers);
            } else if (parser instanceof FormatParser && !(parser instanceof CompositeElement)) {
                parserList.add((FormatParser) parser);
            } else {
                canParse = false;
            }
        }
        // The print and estimate methods loop over these arrays directly, so callers must check
        // they are non-null first; an empty list gives empty arrays, estimates of 0 and a parse
        // that returns position unchanged.
        this.printers = canPrint ? printerList.toArray(new FormatPrinter[0]) : null;
        this.parsers = canParse ? parserList.toArray(new FormatParser[0]) : null;
    }

    @Override
    public int estimatePrintedLength() {
        int length = 0;
        for (FormatPrinter printer : printers) {
            length += printer.estimatePrintedLength();
        }
        return length;
    }

    @Override
    public void printInstant(Appendable appendable, long instant, TimeUnit2 chronology, int offset, TimeZoneInfo zone, Locale locale) throws IOException {
        for (FormatPrinter printer : printers) {
            printer.printInstant(appendable, instant, chronology, offset, zone, locale);
        }
    }

    @Override
    public void printPartial(StringBuilder builder, PartialDate partial, Locale locale) throws IOException {
        for (FormatPrinter printer : printers) {
            printer.printPartial(builder, partial, locale);
        }
    }

    @Override
    public int estimateParsedLength() {
        int length = 0;
        for (FormatParser parser : parsers) {
            length += parser.estimateParsedLength();
        }
        return length;
    }

    /** Each parser goes on where the one before stopped; the first failure (negative) ends it. */
    @Override
    public int parseInto(ParseBucket bucket, CharSequence text, int position) {
        for (FormatParser parser : parsers) {
            // Checked before each parser, so a negative position passed in comes back untouched
            // and a failure ends the chain: from 0, a first parser returning 4 and a second
            // returning -5 gives -5.
            if (position < 0) {
                break;
            }
            position = parser.parseInto(bucket, text, position);
        }
        return position;
    }
}
