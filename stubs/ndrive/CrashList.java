// Stand-in for the crash-report SDK's (Firebase Crashlytics) immutable list of report entries.
package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashList {
    public final List items;

    public CrashList(List items) {
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }
}
