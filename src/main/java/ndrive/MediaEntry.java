package ndrive;

import java.io.Serializable;

/** A media item of a search response: type (1 Image, 2 Video, 3 Sound), start and end time, name, path. */
public final class MediaEntry implements Serializable {
    public final int type;
    public final long start;
    public final long end;
    public final String name;
    public final String path;

    public MediaEntry(int type, long start, long end, String name, String path) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.name = name;
        this.path = path;
    }
}
