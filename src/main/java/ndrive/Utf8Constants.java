/*
 * Defines IGNORE_ERRORS as 0 and, when the class initializes, looks up the UTF-8 charset without
 * keeping the result.
 */
package ndrive;

import java.nio.charset.Charset;

public abstract class Utf8Constants {

    public static final int IGNORE_ERRORS;

    static {
        IGNORE_ERRORS = 0;
        Charset.forName("UTF-8");
    }
}
