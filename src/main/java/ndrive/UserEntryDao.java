package ndrive;

import java.util.List;

/** Data access for rows kept per user: the rows of a user under a key. */
public abstract class UserEntryDao {
    public abstract List find(String userId, String key);
}
