// Okio's deflater sink under the name ZlibStream uses: deflates what is written into its sink.
package ndrive;

import java.util.zip.Deflater;

public final class DeflatingSink extends okio.ForwardingSink {
    public DeflatingSink(okio.Sink sink, Deflater deflater) {
        super(new okio.DeflaterSink(sink, deflater));
    }
}
