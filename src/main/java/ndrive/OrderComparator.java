package ndrive;

import android.content.pm.LabeledIntent;
import java.io.File;
import java.util.Comparator;

/**
 * One comparator for several sort sites; the kind picks the order. 17: traffic items by event type;
 * 21: share intents by their chooser label; 29: log files oldest first (the oldest are deleted);
 * 16, 19, 27: the elements' own natural order.
 */
public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 17:
                return ((TrafficItem) a).getType().compareTo(((TrafficItem) b).getType());
            case 21:
                return String.valueOf(((LabeledIntent) a).getNonLocalizedLabel())
                        .compareTo(String.valueOf(((LabeledIntent) b).getNonLocalizedLabel()));
            case 29:
                return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
            default:
                if (a == b) {
                    return 0;
                }
                if (a == null) {
                    return -1;
                }
                if (b == null) {
                    return 1;
                }
                return ((Comparable) a).compareTo(b);
        }
    }
}
