// Stand-in for the date-time library's internal parser as LiteralPrinterParser implements it: parses text
// at a position into a bucket, returning the position after it or the complement of where it failed.
package ndrive;

public interface FormatParser {
    int estimateParsedLength();

    int parseInto(ParseBucket bucket, CharSequence text, int position);

    /** The internal parser as the library's public one: here one type stands for both, so itself. */
    static FormatParser fromInternal(FormatParser parser) {
        return parser;
    }

    /** The public parser as an internal one (ParserAdapters.toInternal): the same parser. */
    static FormatParser toInternal(FormatParser parser) {
        return parser;
    }
}
