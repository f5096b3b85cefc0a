package ndrive;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The context element the app's scopes are built with (TrafficService, DefaultScopeHolder): a
 * failure no coroutine of the scope catches goes where the app's other undeliverable errors go
 * (LogConfig.reportError).
 */
public final class DefaultScope extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public static final DefaultScope instance = new DefaultScope();

    private DefaultScope() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        LogConfig.reportError(exception);
    }
}
