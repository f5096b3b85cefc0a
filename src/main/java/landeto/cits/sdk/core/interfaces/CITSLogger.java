package landeto.cits.sdk.core.interfaces;

import ndrive.LS0;

public interface CITSLogger {

	void log(int priority, String tag, String text);

	final class Companion {
		public static final Companion $$INSTANCE = new Companion();

		/**
		 * One logger shared by all callers; setting null turns every log call into a no-op.
		 */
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
		 * Returns null when no logger is set, LS0.a otherwise.
		 */
		public final LS0 logDebug(String tag, String message) {
			CITSLogger logger = loggerInstance;
			if (logger == null) {
				return null;
			}
			// Priorities 3, 4 and 6 match android.util.Log DEBUG, INFO and ERROR.
			logger.log(3, tag, message);
			return LS0.a;
		}

		public final LS0 logInfo(String tag, String message) {
			CITSLogger logger = loggerInstance;
			if (logger == null) {
				return null;
			}
			logger.log(4, tag, message);
			return LS0.a;
		}

		public final LS0 logError(String tag, String message) {
			CITSLogger logger = loggerInstance;
			if (logger == null) {
				return null;
			}
			logger.log(6, tag, message);
			return LS0.a;
		}
	}

	Companion companion = Companion.$$INSTANCE;
}
