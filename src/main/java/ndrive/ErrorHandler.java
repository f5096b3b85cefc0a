package ndrive;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * Error handlers and stream steps of the screens and services, picked by kind. Kind 2 is a chain:
 * its target is a list of steps (ExtendedMarker or ResultHandler) applied in list order, under any
 * of the names the screens call it by (apply, bind, transform, compose, call).
 */
public final class ErrorHandler implements ResultHandler, Acceptor, Runnable, Handler2 {
    /** Passes the stream on unchanged. */
    public static final ErrorHandler INSTANCE = new ErrorHandler(null, -1);

    public final Object target;
    public final int kind;

    public ErrorHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 2: {
                Object result = value;
                for (Object step : (List) target) {
                    result = ((Reducer) step).apply(result);
                }
                return result;
            }
            case 10:
                // The request's answer is replaced by the payload that was sent.
                return (JSONObject) target;
            case 29:
                // The download step counts what it wrote; a failed download reports that count.
                if (value instanceof Throwable) {
                    LoggerFactory.logger.error("Download", (Throwable) value, "failed after " + ((AtomicLong) target).get() + " bytes");
                }
                return value;
            default:
                return value;
        }
    }

    public final Object bind(Object upstream) {
        return apply(upstream);
    }

    public final Object transform(Object upstream) {
        return apply(upstream);
    }

    public final Object compose(Object upstream) {
        return apply(upstream);
    }

    public final Object map(Object upstream) {
        return apply(upstream);
    }

    public final Object call(Object upstream) {
        return apply(upstream);
    }

    /** An error of the stream: logged, the stream's owner stays as it was. */
    @Override
    public final void accept(Object error) {
        if (error instanceof Throwable) {
            LoggerFactory.logger.error(target != null ? target.getClass().getSimpleName() : "ErrorHandler", (Throwable) error, "stream error");
        }
    }

    public final void handleError() {
    }

    @Override
    public final void run() {
    }

    /** Kind 1: a failed step of the config chain is logged and the chain goes on with no value. */
    @Override
    public final Object continueWith(PendingTask task) {
        if (!task.isSuccessful()) {
            LoggerFactory.logger.error("Config", task.getException(), "config update failed");
            return null;
        }
        return task.getResult();
    }
}
