// Stand-in for the image-loading library's list of callbacks with their executors.
package ndrive;

import java.util.ArrayList;
import java.util.List;

public class CallbackList {
    public final List<CallbackEntry> entries = new ArrayList<>();
}
