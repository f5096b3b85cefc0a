// Stand-in for the ads SDK's array map, androidx's SimpleArrayMap under its own names: c is its
// size, kept by put, and i gives the key at an index.
package ndrive;

import androidx.collection.SimpleArrayMap;

public final class lH0 extends SimpleArrayMap {
    public int c;

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        this.c = size();
        return previous;
    }

    public Object i(int index) {
        return keyAt(index);
    }
}
