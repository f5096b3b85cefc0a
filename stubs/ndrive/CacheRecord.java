// Stand-in for the HTTP request queue library's cache entry (the app's copy of that outside code):
// the cached response's validators, dates and headers.
package ndrive;

import java.util.List;
import java.util.Map;

public class CacheRecord {
    public String etag;
    public long size;
    public long serverDate;
    public long lastModified;
    /** Time (ms since the epoch) up to which the entry may be used as it is. */
    public long ttl;
    public Map responseHeaders;
    public List allHeaders;
}
