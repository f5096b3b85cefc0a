/*
 * Hands out one AtomicReference per string key, creating it on the first request and returning the
 * same instance after that.
 */
package ndrive;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceCache {
   public final HashMap references;
   public static final SyncLock LOCK = new SyncLock(1);

   /**
    * Both branches build an empty HashMap, so variant does not change behaviour.
    */
   public ReferenceCache(int variant) {
      switch (variant) {
         case 1:
            references = new HashMap();
            return;
         default:
            references = new HashMap();
            return;
      }
   }

   public AtomicReference getReference(String key) {
      synchronized(this) {
         // The check, insert and lookup all run under the cache's lock, so two threads asking for
         // a new key get the same reference.
         if(!this.references.containsKey(key)) {
            AtomicReference reference = new AtomicReference();
            this.references.put(key, reference);
         }
         return (AtomicReference)this.references.get(key);
      }
   }
}
