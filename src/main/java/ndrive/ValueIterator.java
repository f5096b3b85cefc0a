/*
 * Read-only iterator yielding as Strings the keys of zzbcVar.a (kind 0), a ReadOnlyList's delegate
 * (kind 1) or a StringCollectionView's items (kind 2). hasNext and next act the same for every
 * kind; remove always throws UnsupportedOperationException, with a message only for kind 0.
 */
package ndrive;

import com.google.android.gms.measurement.internal.zzbc;

import java.util.Iterator;

public final class ValueIterator implements Iterator {
    public final int kind;
    public final Iterator iterator;

    public ValueIterator(ReadOnlyList readOnlyList) {
        this.kind = 1;
        this.iterator = readOnlyList.delegate.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // A non-String element fails this cast with ClassCastException when next is
                // called.
                return (String) this.iterator.next();
            case 1:
                return (String) this.iterator.next();
            default:
                return (String) this.iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Remove not supported");
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ValueIterator(StringCollectionView collection) {
        this.kind = 2;
        this.iterator = collection.items.iterator();
    }

    public ValueIterator(zzbc zzbcVar) {
        this.kind = 0;
        this.iterator = zzbcVar.a.keySet().iterator();
    }
}
