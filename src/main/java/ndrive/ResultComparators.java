package ndrive;

import java.util.Comparator;

/** The orders search results are listed in. */
public final class ResultComparators {
    private ResultComparators() {
    }

    /** Most relevant first: by the engine's rank, ascending; results without a rank come last. */
    public static Comparator byRelevance() {
        return (first, second) -> {
            Long rank = ((SearchResult) first).getRank();
            Long otherRank = ((SearchResult) second).getRank();
            if (rank == null || otherRank == null) {
                return rank == otherRank ? 0 : rank == null ? 1 : -1;
            }
            return rank.compareTo(otherRank);
        };
    }
}
