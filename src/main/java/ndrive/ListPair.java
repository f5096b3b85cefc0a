package ndrive;

import java.util.List;
import java.util.Set;

/**
 * Two lists handed on together (the component graph's entries and their extra providers). It is the
 * graph's SetFactory over them: get() gives each entry's value and each extra provider's collection
 * in one set (MapSetFactory reads it so, through the NetworkSetProvider that hands it on). Search's
 * CapturingFunction pairs an area with its source groups in it too, so the lists are read only then.
 */
public class ListPair extends SetFactory {
    /** Read by the ads graph before it makes one. */
    public static final int MARKER = 0;

    public final Object first;
    public final Object second;

    public ListPair(Object first, Object second) {
        super(null, null);
        this.first = first;
        this.second = second;
    }

    @Override
    public Set get() {
        return new SetFactory((List) first, (List) second).get();
    }
}
