// Stand-in for Remote Config's container builder: the parts of an empty container.
package ndrive;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigContainerBuilder {
    public JSONObject entries = new JSONObject();
    public Date fetchDate = new Date(0L);
    public JSONArray entryList = new JSONArray();
    public JSONObject metadata = new JSONObject();
    public long version;
    public JSONArray extraList = new JSONArray();
}
