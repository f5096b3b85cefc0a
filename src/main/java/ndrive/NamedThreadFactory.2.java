package ndrive;

import java.util.concurrent.ThreadFactory;

/**
 * Fields are read on each newThread call, so changes affect only later threads.
 */
public final class NamedThreadFactory implements ThreadFactory {
   public String namePrefix;
   public int priority;

   @Override
   public final Thread newThread(Runnable r) {
      return new NamedThread(r, this.namePrefix, this.priority);
   }
}
