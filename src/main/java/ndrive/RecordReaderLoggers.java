package ndrive;

import java.util.logging.Logger;

/** Loggers of the record readers. */
public final class RecordReaderLoggers {
    private RecordReaderLoggers() {
    }

    /** The logger named after the class. */
    public static Logger getLogger(Class cls) {
        return Logger.getLogger(cls.getName());
    }
}
