/*
 * Abstract Resources subclass whose constructor passes null upward; DEFAULT_VALUE is zero.
 */
package ndrive;

import android.content.res.Resources;

public abstract class DefaultResources extends Resources {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected DefaultResources() {
        super(null);
    }
}
