package ndrive;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class BackgroundExecutorHolder {
   /**
    * Shared executor built with 1 and DiscardPolicy, so rejected tasks are dropped silently.
    */
   public static final BoundedThreadPool executor = new BoundedThreadPool(1, new ThreadPoolExecutor.DiscardPolicy());
}
