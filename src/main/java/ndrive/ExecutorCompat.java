package ndrive;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorCompat
{
    public static final Method removeOnCancelMethod;
    
    static 
    {
        // Looked up reflectively; stays null where the method is not available
        Method method = null;
        try 
        {
            // Any Throwable leaves the field null, so callers must check for null before invoking
            // it.
            method = ScheduledThreadPoolExecutor.class.getMethod( "setRemoveOnCancelPolicy", new Class[] { boolean.class } );
        } catch ( Throwable t0 )
        {
        }
        removeOnCancelMethod = method;
    }
}
