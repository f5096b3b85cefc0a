package ndrive;

import org.json.JSONObject;

/** The JSON a session's "user-data" file holds (the user id). */
public final class UserDataJson extends JSONObject {
}
