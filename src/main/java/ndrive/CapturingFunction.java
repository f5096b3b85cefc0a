package ndrive;

import java.util.Collections;

/**
 * Kind 13: the sources a browse picked (a list of PoiSource), as the one group of sources to ask,
 * with the area browsed (ListPair: area, groups).
 */
public final class CapturingFunction implements Reducer {
    public final SearchSession session;
    public final int kind;
    public final AddressText area;

    public CapturingFunction(SearchSession session, int kind, AddressText area) {
        this.session = session;
        this.kind = kind;
        this.area = area;
    }

    @Override
    public Object apply(Object sources) {
        return new SingleTask(Observable2.just(new ListPair(area, Collections.singletonList(sources))));
    }
}
