/*
 * Builds the one shared event sink at class load, trying the Answers event logger first and
 * otherwise using a LakeTypeConverters sink built with 20.
 */
package ndrive;

import android.util.Log;

public abstract class AnswersLoggerHolder {
    public static final EventSink logger;

    static {
        EventSink eventLogger;
        try {
            eventLogger = AnswersEventLogger.create();
        } catch (NoClassDefFoundError | IllegalStateException e) {
            // A missing class or an illegal state is expected here and falls back without logging;
            // any other throwable is logged as a warning first.
            eventLogger = null;
        } catch (Throwable t) {
            Log.w("AnswersOptionalLogger", "Unexpected error creating AnswersKitEventLogger", t);
            eventLogger = null;
        }
        if (eventLogger == null) {
            eventLogger = new LakeTypeConverters(20);
        }
        logger = eventLogger;
    }
}
