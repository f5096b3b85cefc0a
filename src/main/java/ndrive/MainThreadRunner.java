/*
 * Lazily creates one shared instance and uses it to post runnables to the main looper. The
 * instance and its handler are each built on first use, checked once before a lock and once again
 * inside it.
 */
package ndrive;

import android.os.Looper;

public final class MainThreadRunner extends SingletonBase {
   public static final ObjectCache cache = new ObjectCache(4);

   public MainHandlerHolder handlerHolder;

   public static volatile MainThreadRunner instance;


   public static MainThreadRunner getInstance() {
      if(instance != null) {
         return instance;
      }

      synchronized(MainThreadRunner.class) {
         if(instance == null) {
            MainThreadRunner runner = new MainThreadRunner();
            runner.handlerHolder = new MainHandlerHolder();
            instance = runner;
         }
      }

      return instance;
   }

   public final void runOnMainThread(Runnable runnable) {
      MainHandlerHolder holder = this.handlerHolder;
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a handler.
      if(holder.handler == null) {
         Object lock = holder.lock;
         synchronized(lock) {
            if(holder.handler == null) {
               holder.handler = HandlerFactory.createHandler(Looper.getMainLooper());
            }
         }
      }

      holder.handler.post(runnable);
   }
}
