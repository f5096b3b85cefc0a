// Stand-in for the Yelp places search's business parser (an outside web API's result format):
// it makes no place of a business; failures go to the error reporter.
package ndrive;

import org.json.JSONObject;

public class PlaceParser {
    public final ErrorLog errorLog = new ErrorLog();

    public PlaceResult parsePlace(int index, JSONObject business, GeoPoint origin, Object extra) {
        return null;
    }

    public static final class ErrorLog {
        public void report(Throwable error) {
            ErrorReporter.report(error);
        }
    }
}
