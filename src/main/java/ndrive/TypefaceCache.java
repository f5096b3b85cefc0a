package ndrive;

import android.graphics.Typeface;

import androidx.collection.LruCache;

/** The last typefaces made from font requests, by their request key. */
public final class TypefaceCache extends LruCache<String, Typeface> {
    public TypefaceCache(int maxSize) {
        super(maxSize);
    }
}
