package ndrive;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Null-safe comparisons used by the value classes' equals.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /**
     * The seven method codes a generated message's dynamicMethod takes (1 to 7, as ProtoMessage3 is
     * called); EnumSwitchMap maps each code's index to its case.
     */
    public static final int[] ENUM_VALUES = {1, 2, 3, 4, 5, 6, 7};

    /** True when both are null or a equals b. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) { return areEqual(a, b); }

    public static boolean equalsValue(Object a, Object b) { return areEqual(a, b); }

    /** The first item of the list, or null when it is empty. */
    public static Object firstOrNull(java.util.List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** A copy of the list, for a receiver that keeps it. */
    public static java.util.List convertList(java.util.List list) {
        return new java.util.ArrayList(list);
    }

    /**
     * A kotlinx channel of the given capacity (-2: the default buffer). Mask 2 leaves out the
     * overflow (then a full channel suspends the sender), mask 4 the undelivered-element handler.
     */
    public static Channel createQueue(int capacity, int overflow, int mask) {
        return ChannelKt.Channel(capacity, (mask & 2) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[overflow], null);
    }

    /** createQueue under the name AccountManager2 calls. */
    public static Channel newChannel(int capacity, int overflow, int mask) {
        return createQueue(capacity, overflow, mask);
    }

    /** The key alias of a named encrypted store: the app's package name and the store's name. */
    public static String deriveKey(android.content.Context context, String name) {
        return context.getPackageName() + "." + name;
    }
}
