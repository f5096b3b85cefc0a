package ndrive;

import java.util.Map;

/** The ads graph's (AdsSdkComponent) map of renderer factories by key, read by MapSetFactory. */
public final class RendererMap extends MapProvider {
    public RendererMap(Map map) {
        super(map);
    }
}
