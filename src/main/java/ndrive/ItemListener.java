/*
 * A binder interface whose single callback delivers a list of received items.
 */
package ndrive;

import android.os.IInterface;

import java.util.List;

public interface ItemListener extends IInterface {
    void onItemsReceived(List items);
}
