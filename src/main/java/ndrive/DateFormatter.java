package ndrive;

/** A date-time format's printer and parser (either may be null: it can't print, or can't parse). */
public final class DateFormatter {
    public final FormatPrinter printer;
    public final FormatParser parser;

    public DateFormatter(FormatPrinter printer, FormatParser parser) {
        this.printer = printer;
        this.parser = parser;
    }
}
