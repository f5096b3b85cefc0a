/*
 * Callbacks for changes of an index, an item list and enablement.
 */
package ndrive;

import java.util.List;

public interface Listener {
   void onIndexChanged(int index);

   void onItemsChanged(List items);

   void onEnabledChanged(boolean enabled);
}
