/*
 * JSON array element whose scalar getters work only when it holds exactly one element, and then
 * delegate to that element. add stores null values as JsonNull, so they count toward the size.
 * Equality and hash depend only on the item list.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Iterator;

public final class SingleValueList extends JsonElement implements Iterable {
    /**
     * Elements in insertion order; add never stores a Java null here.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean getAsBoolean() {
        return this.single().getAsBoolean();
    }

    @Override
    public final double getAsDouble() {
        return this.single().getAsDouble();
    }

    @Override
    public final float getAsFloat() {
        return this.single().getAsFloat();
    }

    @Override
    public final boolean equals(Object obj) {
        // ArrayList equality makes order matter, so [1,2] is not equal to [2,1].
        return obj == this || (obj instanceof SingleValueList && ((SingleValueList)obj).items.equals(this.items));
    }

    @Override
    public final int getAsInt() {
        return this.single().getAsInt();
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }

    @Override
    public final long getAsLong() {
        return this.single().getAsLong();
    }

    @Override
    public final String getAsString() {
        return this.single().getAsString();
    }

    public final void add(JsonElement value) {
        ArrayList items = this.items;
        // Null is replaced by JsonNull, so adding null still grows the array by one element.
        JsonElement item = value == null ? JsonNull.INSTANCE : value;
        items.add(item);
    }

    public final JsonElement single() {
        ArrayList items = this.items;
        int size = items.size();
        // Example: an empty or two-element array throws IllegalStateException naming its size. A
        // single JsonNull element is still returned, and its own getter decides what happens.
        if (size != 1) {
            throw new IllegalStateException(FragmentUtils.concatInt(size, "Array must have size 1, but has size "));
        }
        return (JsonElement) items.get(0);
    }
}
