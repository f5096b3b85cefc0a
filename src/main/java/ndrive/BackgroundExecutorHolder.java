/*
 * Holds one shared scheduled executor with a single core thread that silently drops any task it
 * rejects.
 */
package ndrive;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class BackgroundExecutorHolder {
   public static final java.util.concurrent.ScheduledThreadPoolExecutor executor = new java.util.concurrent.ScheduledThreadPoolExecutor(1, new ThreadPoolExecutor.DiscardPolicy());
}
