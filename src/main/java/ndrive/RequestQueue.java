package ndrive;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

/** Font requests in flight, by their key: those waiting for the same font. */
public final class RequestQueue extends SimpleArrayMap<String, ArrayList> {
}
