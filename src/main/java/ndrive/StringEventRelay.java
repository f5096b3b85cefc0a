/*
 * Receives key-value entries and forwards each one as an EntryEvent through the base class
 * dispatch, while holding this object's lock.
 */
package ndrive;

import java.util.Set;

public final class StringEventRelay extends AsyncTaskBase implements KeyValueListener {
   @Override
   public final synchronized void putEntry(String key, String value) {
      this.dispatchEvent(new EntryEvent(key, value));
   }

   public StringEventRelay(Set set) {
      super(set);
   }
}
