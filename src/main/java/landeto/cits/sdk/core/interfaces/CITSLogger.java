/*
 * Sends SDK log lines to one process-wide CITSLogger that the host app registers; until one is
 * set, every log call is dropped and returns null. The static interface methods delegate to the
 * Companion singleton, which keeps the logger in a static field.
 */
package landeto.cits.sdk.core.interfaces;

import kotlin.Unit;

public interface CITSLogger {

	void log(int priority, String tag, String text);

	final class Companion {
		public static final Companion $$INSTANCE = new Companion();

		private static CITSLogger loggerInstance;

		private Companion() {}

		public final void setLoggerInstance(
			CITSLogger loggerInstance) {
			Companion.loggerInstance = loggerInstance;
		}

		public final CITSLogger getLoggerInstance() {
			return loggerInstance;
		}

		/**
		 * Returns null when no logger is set, Unit.INSTANCE otherwise.
		 */
		public final Unit logDebug(String tag, String message) {
			// Reading the field once into a local keeps the null check and the call on the same
			// logger, even if another thread replaces it in between.
			CITSLogger logger = loggerInstance;
			if (logger == null) {
				return null;
			}
			// Priorities 3, 4 and 6 match Android's Log.DEBUG, Log.INFO and Log.ERROR levels.
			logger.log(3, tag, message);
			return Unit.INSTANCE;
		}

		public final Unit logInfo(String tag, String message) {
			CITSLogger logger = loggerInstance;
			if (logger == null) {
				return null;
			}
			logger.log(4, tag, message);
			return Unit.INSTANCE;
		}

		public final Unit logError(String tag, String message) {
			CITSLogger logger = loggerInstance;
			if (logger == null) {
				return null;
			}
			logger.log(6, tag, message);
			return Unit.INSTANCE;
		}
	}

	Companion companion = Companion.$$INSTANCE;

	// Static forms of the companion calls, as the SDK's Kotlin code calls them on the interface.
	static void setLoggerInstance(CITSLogger loggerInstance) {
		companion.setLoggerInstance(loggerInstance);
	}

	static Unit logDebug(String tag, String message) {
		return companion.logDebug(tag, message);
	}

	static Unit logInfo(String tag, String message) {
		return companion.logInfo(tag, message);
	}

	static Unit logError(String tag, String message) {
		return companion.logError(tag, message);
	}
}
