package ndrive;

/**
 * Parses with the first of several alternatives that matches furthest (TaggedDispatcher's
 * appendParsers): each is tried from the same position on the bucket as it was, and the bucket is
 * left as the best one left it. A null last alternative makes the whole optional: matching nothing
 * then succeeds at the start position.
 */
public final class MatchingParser implements FormatParser {
    public final FormatParser[] parsers;
    public final int parsedLengthEstimate;

    public MatchingParser(FormatParser[] parsers) {
        this.parsers = parsers;
        int estimate = 0;
        for (int i = parsers.length - 1; i >= 0; i--) {
            FormatParser parser = parsers[i];
            if (parser != null) {
                estimate = Math.max(estimate, parser.estimateParsedLength());
            }
        }
        this.parsedLengthEstimate = estimate;
    }

    @Override
    public int estimateParsedLength() {
        return parsedLengthEstimate;
    }

    @Override
    public int parseInto(ParseBucket bucket, CharSequence text, int position) {
        Object originalState = bucket.saveState();
        boolean isOptional = false;
        int bestValidPos = position;
        Object bestValidState = null;
        int bestInvalidPos = position;
        for (int i = 0; i < parsers.length; i++) {
            FormatParser parser = parsers[i];
            if (parser == null) {
                // The optional end: nothing matched so far, so succeed without consuming text.
                if (bestValidPos <= position) {
                    return position;
                }
                isOptional = true;
                break;
            }
            int parsePos = parser.parseInto(bucket, text, position);
            if (parsePos >= position) {
                if (parsePos > bestValidPos) {
                    // The end of the text, or no alternative after this one: nothing can do better.
                    if (parsePos >= text.length() || i + 1 >= parsers.length || parsers[i + 1] == null) {
                        return parsePos;
                    }
                    bestValidPos = parsePos;
                    bestValidState = bucket.saveState();
                }
            } else if (~parsePos > bestInvalidPos) {
                bestInvalidPos = ~parsePos;
            }
            bucket.restoreState(originalState);
        }
        if (bestValidPos > position || (bestValidPos == position && isOptional)) {
            if (bestValidState != null) {
                bucket.restoreState(bestValidState);
            }
            return bestValidPos;
        }
        return ~bestInvalidPos;
    }
}
