// Stand-in for the crash-report SDK's (Firebase Crashlytics) report JSON transform: reads arrays of
// entries with the entry reader it is given; other entries are skipped; encode writes the report's text.
package ndrive;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class ReportJson {
    public static final Encoder encoder = new Encoder();

    /** Reads one entry of an array. */
    public interface EntryReader {
        Object read(JsonReader reader) throws IOException;
    }

    public static final class Encoder {
        public final String encode(Object report) {
            return String.valueOf(report);
        }
    }

    public static CrashList readArray(JsonReader reader, EntryReader entryReader) throws IOException {
        ArrayList items = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(entryReader.read(reader));
        }
        reader.endArray();
        return new CrashList(items);
    }

    public static Object readEntry(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }
}
