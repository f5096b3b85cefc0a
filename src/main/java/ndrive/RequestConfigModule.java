package ndrive;

import java.util.Set;

/**
 * The request's config values DataModule holds: the app info, the signal set and the interceptor
 * set AdRequestComponent adds as they are. Unset until something sets them.
 */
public final class RequestConfigModule {
    public Observer2 appInfo;
    public Set signalSet;
    public Set interceptorSet;
}
