package ndrive;

import java.util.logging.Logger;

/** Loggers of the record readers. */
public final class H6 {
    private H6() {
    }

    /** The logger named after the class. */
    public static Logger L0(Class cls) {
        return Logger.getLogger(cls.getName());
    }
}
