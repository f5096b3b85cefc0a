// Stand-in for the Google Mobile Ads SDK's mediation adapter response: the keys, adapter and source
// names and credentials AdapterResponseCollector records (no ad loads here, so none is made).
package ndrive;

import org.json.JSONObject;

public final class AdapterResponse {
    public String responseKey;
    public String adapterKey;
    public String adapterName;
    public JSONObject credentials = new JSONObject();
    public String sourceName;
    public String sourceId;
    public String sourceInstanceName;
    public String sourceInstanceId;
}
