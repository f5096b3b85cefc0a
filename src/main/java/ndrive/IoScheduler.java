package ndrive;

/**
 * Base of the named size-limited holders (NamedBase: a name and a largest item size) and the
 * stream operator that ends a stream at a lifecycle signal: lifted on the signal stream handed to
 * takeUntil (DEFAULT, instance), it passes each signal on as is, so the first signal ends the
 * stream. Also the index check of the fixed lists.
 */
public class IoScheduler implements Reducer {
    public static final IoScheduler DEFAULT = new IoScheduler(Integer.MAX_VALUE);
    public static final IoScheduler instance = DEFAULT;

    public final int maxItemSize;

    public IoScheduler(int maxItemSize) {
        this.maxItemSize = maxItemSize;
    }

    @Override
    public Object apply(Object stream) {
        return stream;
    }

    /** The index, when 0 <= index < size. */
    /** A word's hash for AbstractModelProvider.hashSequence: the word's own hash code. */
    public static int hashWord(String word) {
        return word.hashCode();
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /**
     * An install that Google Play pre-loaded ("play-auto-installs" in the install referrer): the
     * referrer's campaign and source are kept as the pre-install campaign and partner.
     */
    public static void processPlayAutoInstalls(android.content.Context context, java.util.HashMap referrer) {
        PrefHelper prefs = PrefHelper.getInstance(context);
        if (referrer.containsKey("utm_campaign")) {
            prefs.putString("bnc_preinstall_campaign", (String) referrer.get("utm_campaign"));
        }
        if (referrer.containsKey("utm_source")) {
            prefs.putString("bnc_preinstall_partner", (String) referrer.get("utm_source"));
        }
    }

    public static LazyInstanceHolder createDefault() {
        return new LazyInstanceHolder();
    }
}
