// Stand-in for the Play services flag library's map of content flag stores by their URI.
package ndrive;

import java.util.HashMap;

public final class StoreMap extends HashMap {
}
