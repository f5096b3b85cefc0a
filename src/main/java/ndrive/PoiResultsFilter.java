package ndrive;

import java.util.ArrayList;
import java.util.List;

/** The POIs of a nearby search's results (kind 10: NearbyCategoryPois keeps only the places it can send). */
public final class PoiResultsFilter implements Reducer {
    public final int kind;

    public PoiResultsFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        List pois = new ArrayList();
        for (Object result : (List) value) {
            if (result instanceof AreaSearchResult) {
                pois.add(result);
            }
        }
        return pois;
    }
}
