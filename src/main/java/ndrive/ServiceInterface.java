/*
 * Android IInterface that exposes a name string and a list of items.
 */
package ndrive;

import android.os.IInterface;

import java.util.ArrayList;

public interface ServiceInterface extends IInterface
{
    String getName();
    
    ArrayList getItems();
}
