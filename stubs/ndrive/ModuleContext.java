// Stand-in for the analytics (measurement) SDK's module host: the clock its modules read and the counts of
// modules created and initialized (InitializableBase, LabelTimestamp).
package ndrive;

import java.time.Clock;

public class ModuleContext {
    public int createdCount;
    public int initializedCount;

    public Clock getClock() {
        return Clock.systemUTC();
    }
}
