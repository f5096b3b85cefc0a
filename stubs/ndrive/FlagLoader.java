// Stand-in for the Play services flag library's loader of a content flag store: the key and value
// rows its content provider answers for the store's URI (none when it answers nothing).
package ndrive;

import android.database.Cursor;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FlagLoader {
    public final int kind;
    public ContentFlagStore target;

    public FlagLoader(int kind) {
        this.kind = kind;
    }

    public Object load() {
        Cursor cursor = target.resolver.query(target.uri, ContentFlagStore.PROJECTION, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            Map values = new HashMap();
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        } finally {
            cursor.close();
        }
    }
}
