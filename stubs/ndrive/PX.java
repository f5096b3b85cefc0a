// Stand-in for the media player library's HTTP data source error carrying the response code a (obfuscated name kept).
package ndrive;

import java.io.IOException;

public class PX extends IOException {
    public final int a;

    public PX(int responseCode) {
        super("Response code: " + responseCode);
        this.a = responseCode;
    }
}
