/*
 * Iterates over a JSONArray, yielding only JSONObjects when type is 0 and only nested JSONArrays
 * otherwise, and silently skipping all other elements. index rests on the next matching element
 * once advanced is set: the first hasNext or next call skips ahead to a match, and each next call
 * skips past non-matching elements after the one it returns.
 */
package ndrive;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonArrayFilterIterator
implements Iterator {
    /**
     * 0 selects JSONObject elements; any other value selects JSONArray elements.
     */
    public final int type;
    public final JSONArray array;
    /**
     * Position of the next candidate element; equal to the array length when no match remains.
     */
    public int index;
    /**
     * Set after the first skip-ahead, so later calls trust index without rescanning.
     */
    public boolean advanced;

    public JsonArrayFilterIterator(JSONArray jSONArray, int n) {
        this.type = n;
        this.array = jSONArray;
        this.index = 0;
        this.advanced = false;
    }

    @Override
    public final boolean hasNext() {
        boolean bl;
        boolean bl2 = this.type == 0;
        JSONArray jSONArray = this.array;
        if (!this.advanced) {
            int n;
            this.advanced = true;
            if (bl2) {
                // For ["x", {}, []] with type 0, index moves from 0 to 1, skipping the string.
                while ((n = this.index) < jSONArray.length() && jSONArray.optJSONObject(this.index) == null) {
                    this.index = n + 1;
                }
            } else {
                while ((n = this.index) < jSONArray.length() && jSONArray.optJSONArray(this.index) == null) {
                    this.index = n + 1;
                }
            }
        }
        if (this.index < jSONArray.length()) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final Object next() {
        int n;
        boolean bl = this.type == 0;
        JSONArray jSONArray = this.array;
        if (!this.advanced) {
            this.advanced = true;
            if (bl) {
                while ((n = this.index) < jSONArray.length() && jSONArray.optJSONObject(this.index) == null) {
                    this.index = n + 1;
                }
            } else {
                while ((n = this.index) < jSONArray.length() && jSONArray.optJSONArray(this.index) == null) {
                    this.index = n + 1;
                }
            }
        }
        try {
            if (bl) {
                // Called with no match left, getJSONObject throws a JSONException, which surfaces
                // as a RuntimeException rather than NoSuchElementException.
                JSONObject jSONObject = jSONArray.getJSONObject(this.index++);
                this.advanced = true;
                while ((n = this.index) < jSONArray.length() && jSONArray.optJSONObject(this.index) == null) {
                    this.index = n + 1;
                }
                return jSONObject;
            }
            n = this.index++;
            JSONArray jSONArray2 = jSONArray.getJSONArray(n);
            this.advanced = true;
            while (true) {
                n = this.index;
                if (n >= jSONArray.length() || jSONArray.optJSONArray(this.index) != null) break;
                this.index = n + 1;
            }
            return jSONArray2;
        }
        catch (JSONException jSONException) {
            throw new RuntimeException(jSONException);
        }
    }

    @Override
    public final void remove() {
        // Removal is unsupported for both element kinds.
        if (this.type == 0) {
            throw new UnsupportedOperationException();
        }
        throw new UnsupportedOperationException();
    }
}
