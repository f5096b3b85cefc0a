// Stand-in for the session store interface of the library DelegatingSession comes from (not served here); the calls DelegatingSession forwards.
package ndrive;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

public interface Session {
    long getLong();
    int getInt(String key);
    void clearKey(String key);
    void storeString(Bundle bundle, String key, String value);
    void readString(Bundle bundle, String key, String value);
    List queryList(String key, String prefix);
    void saveState(Bundle bundle);
    void removeKey(String key);
    Map loadMap(String key, String prefix, boolean shouldRemove);
    String getToken();
    String getId();
    String getUserName();
    String getSessionName();
}
