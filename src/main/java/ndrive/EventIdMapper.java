package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * matcher: whether a value of the foreground-activity stream is there (ConnectivityProvider waits
 * for an activity in front through DeviceInfoDispatcher kind 17).
 */
public final class EventIdMapper {
    public static final Function1 matcher = value -> Boolean.valueOf(value != null);

    private EventIdMapper() {
    }
}
