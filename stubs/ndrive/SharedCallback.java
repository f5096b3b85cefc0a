// Stand-in for the app's callback of a Branch session start (kind 19: a forced new session). The
// Branch SDK can't be had here, so it is only told that the session has no link data.
package ndrive;

import org.json.JSONObject;

public final class SharedCallback {
    public final BranchService service;
    public final int kind;
    public JSONObject lastParams;

    public SharedCallback(BranchService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    public void onInitFinished(JSONObject params) {
        lastParams = params;
    }
}
