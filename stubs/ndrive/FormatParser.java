// Stand-in for the date-time library's internal parser as LiteralPrinterParser implements it: parses text
// at a position into a bucket, returning the position after it or the complement of where it failed.
package ndrive;

public interface FormatParser {
    int estimateParsedLength();

    int parseInto(ParseBucket bucket, CharSequence text, int position);
}
