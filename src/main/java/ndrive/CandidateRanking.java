/*
 * Ranks a track candidate against preferred texts and a query. The constructor derives all scores
 * once from the candidate's format and the selection parameters. The level field decides whether
 * the candidate is selectable at all. compareCandidates then orders two candidates by chaining
 * those scores through ComparisonSteps in a fixed sequence, and compareTo delegates to it.
 */
package ndrive;

public final class CandidateRanking extends TrackCandidate implements Comparable {
    public final boolean exactMatch;
    public final int firstMatchIndex;
    public final int firstMatchQuality;
    public final boolean hasFlag;
    public final int level;
    public final int lengthScore;
    public final boolean partialMatch;
    public final int sameWordSeparatedQuality;

    public CandidateRanking(int index, TrackGroupInfo signature, int totalTokens, SelectionParameters fuzzyScore,
                            int cursorLoc, String query) {
        super(index, signature, totalTokens);

        // Format support is checked here with unsupported formats disallowed; the level check
        // further down uses the parameters' allowUnsupported instead.
        this.exactMatch = TrackSelectionHelper.isFormatSupported(cursorLoc, false);

        int flag = this.format.selectionFlags;
        // Bit 1 of selectionFlags sets hasFlag and bit 2 sets partialMatch; flags = 3 sets both,
        // flags = 2 only partialMatch.
        this.hasFlag = (flag & 1) == 1;
        this.partialMatch = (flag & 2) != 0;

        FixedList preferred = fuzzyScore.preferredTexts;
        FixedList tokens = preferred;
        // With no preferred texts a single empty token is scored, so the loop below still runs
        // once.
        if (preferred.isEmpty()) {
            tokens = FixedList.of("");
        }

        int firstIdx = Integer.MAX_VALUE;
        int maxQuality = 0;

        // The first token with a positive score wins and the loop stops. For tokens [a, b] where
        // only b scores 2, firstMatchIndex = 1 and firstMatchQuality = 2. With no positive score,
        // the index stays Integer.MAX_VALUE and the quality stays 0.
        for (int i = 0; i < tokens.size(); i++) {
            int currentQuality =
                    TrackSelectionHelper.matchScore(this.format, (String) tokens.get(i), false);
            if (currentQuality > 0) {
                firstIdx = i;
                maxQuality = currentQuality;
                break;
            }
        }
        this.firstMatchIndex = firstIdx;
        this.firstMatchQuality = maxQuality;

        // Integer.bitCount(0) is 0, so this field is always 0. As a result, the second half of
        // hasMatch never holds.
        this.sameWordSeparatedQuality = Integer.bitCount(0);

        this.format.getClass();
        // isLastCodeWord is true when normalizeTag yields null for the query; that flag is passed
        // to the query's match score.
        boolean isLastCodeWord = TrackSelectionHelper.normalizeTag(query) == null;
        this.lengthScore = TrackSelectionHelper.matchScore(this.format, query, isLastCodeWord);

        boolean hasMatch = firstMatchQuality > 0
                || (preferred.isEmpty() && sameWordSeparatedQuality > 0);

        boolean primaryCondition = hasMatch || hasFlag
                || (partialMatch && lengthScore > 0);
        // Level is 1 only when the format passes the support check under allowUnsupported and a
        // match, the flag bit, or a scored partial match holds; otherwise it is 0.
        this.level =
                TrackSelectionHelper.isFormatSupported(cursorLoc, fuzzyScore.allowUnsupported) && primaryCondition ? 1 : 0;
    }

    @Override
    public final int selectionLevel() {
        return this.level;
    }

    @Override
    public final boolean isCompatible(TrackCandidate before) {
        CandidateRanking after = (CandidateRanking) before;
        // Always returns false. The cast still throws ClassCastException if the argument is not a
        // CandidateRanking.
        return false;
    }

    /**
     * Comparisons run in this order on the chain started at ComparisonSteps.START: exactMatch,
     * firstMatchIndex, firstMatchQuality, sameWordSeparatedQuality, hasFlag, partialMatch,
     * lengthScore.
     */
    public final int compareCandidates(CandidateRanking other) {
        ActiveComparison start = ComparisonSteps.START;
        ComparisonSteps result = start.compareFlags(this.exactMatch, other.exactMatch);

        ValueOrdering reverseOrder = OrderingDefaults.INSTANCE;
        reverseOrder.getClass();
        AlternateOrdering forwardOrder = AlternateOrdering.INSTANCE;

        result = result.compareWith(this.firstMatchIndex, other.firstMatchIndex, forwardOrder);

        result = result.compareInts(this.firstMatchQuality, other.firstMatchQuality);

        result = result.compareInts(this.sameWordSeparatedQuality, other.sameWordSeparatedQuality);

        result = result.compareFlags(this.hasFlag, other.hasFlag);

        // The ordering for partialMatch depends on whether a preferred text matched: forward
        // ordering when firstMatchQuality is non-zero, the OrderingDefaults instance otherwise.
        ValueOrdering orderForPartial =
                (this.firstMatchQuality != 0) ? forwardOrder : reverseOrder;
        result = result.compareWith(this.partialMatch, other.partialMatch, orderForPartial);

        result = result.compareInts(this.lengthScore, other.lengthScore);

        // Since sameWordSeparatedQuality is always 0, adjusted() is applied on every comparison.
        if (this.sameWordSeparatedQuality == 0) {
            result = result.adjusted();
        }

        return result.result();
    }

    @Override
    public final int compareTo(Object obj) {
        // Any argument that is not a CandidateRanking throws ClassCastException.
        return compareCandidates((CandidateRanking) obj);
    }
}
