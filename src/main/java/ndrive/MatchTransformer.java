/*
 * Applies one of two mappings, chosen by kind, both tied to a source search result. Kind 0 turns
 * response data into an UpdateRequest carrying the source plus the response's name and address.
 * Any other kind takes a list of candidates and resolves it to the one closest to the source's
 * location.
 */
package ndrive;

import java.util.List;

public final class MatchTransformer implements Reducer {
    public final int kind;
    public final SearchResult2 source;

    public MatchTransformer(int i, SearchResult2 searchResult2) {
        this.kind = i;
        this.source = searchResult2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ResponseData collations = (ResponseData) obj;
                String str = collations.name;
                String str2 = collations.address;
                SearchResult2 searchResult2 = this.source;
                return new UpdateRequest(searchResult2, str, str2);
            default:
                // Picks the nearest candidate; it must lie within 5 units
                Candidate candidate = null;
                float f = Float.MAX_VALUE;
                for (Candidate candidate2 : (List<Candidate>) obj) {
                    float m = GeoMath.distance(this.source.getLocation(), candidate2.location);
                    if (m < f) {
                        candidate = candidate2;
                        f = m;
                    }
                }
                // Example: distances 7.2 and 3.1 pick the second candidate. If the best distance
                // were 5.5, or the list were empty, an error observable with "Match not found" is
                // returned instead.
                return (candidate == null || f > 5.0f) ? Observable3.error(new DelayedSource(new Exception("Match not found"), 7)) : new DemoSimulationStream(candidate);
        }
    }
}
