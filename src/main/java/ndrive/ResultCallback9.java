package ndrive;

import android.os.Bundle;

/**
 * Callback that receives a Bundle together with a String key.
 */
public interface ResultCallback9 {
   void onResultReceived(Bundle bundle, String key);
}
