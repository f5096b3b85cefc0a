// Stand-in for the outside business-search (Yelp) provider: no service here, so it has no source, parses no business
// (null, which its callers report as a parse failure) and merges no details.
package ndrive;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class BusinessSearchProvider {
    public static final int FIRST_PAGE = 1;

    public final Client client = new Client();
    public final Map headers = new HashMap();
    /** Where failures of parsing a business go. */
    public final ErrorLog errorLog = new ErrorLog();

    public <T> T parseBusiness(Object request, JSONObject json, Object location, Float distance) {
        return null;
    }

    public static void mergeDetails(BusinessSearchProvider provider, Object item, Object details) {
    }

    public static void identity(BusinessSearchProvider provider, Object item, Object result) {
    }

    public static class ErrorLog {
        public void report(Throwable error) {
            ErrorReporter.report(error);
        }
    }

    public static class Client {
        public Supplier sourceProvider = () -> null;
    }
}
