// Stand-in for the ads SDK's handler of an ad's "gmsg" message (its parsed parameters, the handler
// names and the message's path), as ServiceRegistry hands it the parameters once parsed.
package ndrive;

import java.util.List;
import java.util.Map;

public class GmsgParamsHandler {
    /** The parameters as last handed on, with the path they came for. */
    public Map params;
    public String path;

    public void handle(Map params, List handlers, String path) {
        this.params = params;
        this.path = path;
    }
}
