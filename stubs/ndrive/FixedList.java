// Stand-in for the media player library's immutable list helper, over Guava's ImmutableList.
package ndrive;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FixedList {
    public static final List EMPTY = ImmutableList.of();

    public static List of(Object element) {
        return ImmutableList.of(element);
    }
}
