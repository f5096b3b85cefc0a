// Stand-in for the crash-reporting SDK's answers custom event (obfuscated name kept): an event name and its attributes.
package ndrive;

import java.util.LinkedHashMap;
import java.util.Map;

public final class R30 {
    public final String a;
    public final Map<String, String> b = new LinkedHashMap<>();

    public R30(String name) {
        this.a = name;
    }
}
