package ndrive;

import android.net.Uri;

/**
 * What a data source is opened for: the resource, the byte position to start at and the number of
 * bytes wanted (-1 for all that remain).
 */
public final class SourceSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    public SourceSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
