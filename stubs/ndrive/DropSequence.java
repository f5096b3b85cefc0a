// Stand-in for the Kotlin standard library's dropping sequence (an internal class there): the source
// sequence less its first count elements, iterated by MultiIterator.
package ndrive;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class DropSequence implements Sequence {
    public final Sequence source;
    public final int count;

    public DropSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        return new MultiIterator(this);
    }
}
