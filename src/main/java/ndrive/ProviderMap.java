package ndrive;

import java.util.Map;

/** The request component's (AdRequestComponentImpl) map binding: the MapProvider of its providers by key. */
public final class ProviderMap extends MapProvider {
    public static final int TAG = MARKER;

    public ProviderMap(Map providers) {
        super(providers);
    }
}
