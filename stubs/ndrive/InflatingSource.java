// Okio's inflater source under the name ZlibStream uses: reads inflated bytes from its source.
package ndrive;

import java.util.zip.Inflater;

public final class InflatingSource extends okio.ForwardingSource {
    public InflatingSource(okio.Source source, Inflater inflater) {
        super(new okio.InflaterSource(okio.Okio.buffer(source), inflater));
    }
}
