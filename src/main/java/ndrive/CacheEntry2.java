/*
 * Holds one cache entry's metadata and header list. It is built either from an in-memory
 * CacheRecord or by reading fields back from a CacheInputStream.
 */
package ndrive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheEntry2 {
  public final long ttl;
  public final long serverDate;
  /**
   * Neither constructor sets expiry, so it starts at 0; it is the only mutable field.
   */
  public long expiry;
  public final long size;
  public final List<HttpHeader> headers;
  public final long lastModified;
  public final String key;
  public final String etag;

  /**
   * Uses the record's full header list when present and otherwise converts its responseHeaders
   * map.
   */
  public CacheEntry2(String key, CacheRecord entry) {
    this(key, entry.etag, entry.size, entry.lastModified, entry.serverDate, entry.ttl, entry.allHeaders != null ? entry.allHeaders : headerList(entry.responseHeaders));
  }

  /**
   * The stream must start with the fixed marker int, or IOException is thrown. It is followed in
   * this order by key, etag, size, lastModified, serverDate, ttl, the header count and that many
   * name/value pairs.
   */
  public static CacheEntry2 readEntry(CacheInputStream jVar) throws IOException {
    if (CacheStreams.readInt(jVar) != 538247942) {
      throw new IOException();
    }
    String key = CacheStreams.readString(jVar);
    String etag = CacheStreams.readString(jVar);
    long size = CacheStreams.readLong(jVar);
    long lastModified = CacheStreams.readLong(jVar);
    long serverDate = CacheStreams.readLong(jVar);
    long ttl = CacheStreams.readLong(jVar);
    int count = CacheStreams.readInt(jVar);
    // A negative count means a corrupt stream, and the message carries the bad size.
    if (count < 0) {
      throw new IOException(FragmentUtils.concatInt(count, "readHeaderList size="));
    }
    // A count of zero yields the shared immutable empty list, so that list cannot be added to
    // later.
    List<HttpHeader> list = count == 0 ? Collections.emptyList() : new ArrayList<>();
    for (int i = 0; i < count; i++) {
      // Header names and values are interned because the same strings repeat across many entries.
      String name = CacheStreams.readString(jVar).intern();
      String value = CacheStreams.readString(jVar).intern();
      list.add(new HttpHeader(name, value));
    }
    return new CacheEntry2(key, etag, size, lastModified, serverDate, ttl, list);
  }

  public CacheEntry2(String key, String etag, long size, long lastModified, long serverDate, long ttl, List<HttpHeader> headers) {
    this.key = key;
    // An empty etag is stored as null, so callers need to check only for null.
    this.etag = true == "".equals(etag) ? null : etag;
    this.size = size;
    this.lastModified = lastModified;
    this.serverDate = serverDate;
    this.ttl = ttl;
    this.headers = headers;
  }

  /**
   * Makes one header per map entry, in the map's iteration order.
   */
  private static List<HttpHeader> headerList(Map map) {
    ArrayList arrayList = new ArrayList(map.size());
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      arrayList.add(new HttpHeader((String) entry.getKey(), (String) entry.getValue()));
    }
    return arrayList;
  }

}
