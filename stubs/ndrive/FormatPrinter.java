// Stand-in for the date-time library's internal printer as LiteralPrinterParser implements it: prints a
// partial date or an instant (in a chronology and zone) to text, and estimates the printed length.
package ndrive;

import java.io.IOException;
import java.util.Locale;

public interface FormatPrinter {
    int estimatePrintedLength();

    void printInstant(Appendable appendable, long instant, TimeUnit2 chronology, int offset, TimeZoneInfo zone, Locale locale) throws IOException;

    void printPartial(StringBuilder builder, PartialDate partial, Locale locale) throws IOException;
}
