/*
 * Option with a string value and an integer kind that selects how toString behaves. The eight
 * constants pair the names SHA1 to SHA512 with kind 0, and TINK, CRUNCHY and NO_PREFIX with kind
 * 1. The no-argument constructor instead uses kind 5 and the base URL from EndpointConfig, which
 * buildUrl extends with query parameters.
 */
package ndrive;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

public final class NamedOption
{
  public static final NamedOption SHA1 = new NamedOption("SHA1", 0);
  public static final NamedOption SHA224 = new NamedOption("SHA224", 0);
  public static final NamedOption SHA256 = new NamedOption("SHA256", 0);
  public static final NamedOption SHA384 = new NamedOption("SHA384", 0);
  public static final NamedOption SHA512 = new NamedOption("SHA512", 0);
  public static final NamedOption TINK = new NamedOption("TINK", 1);
  public static final NamedOption CRUNCHY = new NamedOption("CRUNCHY", 1);
  public static final NamedOption NO_PREFIX = new NamedOption("NO_PREFIX", 1);
  public final int kind;
  public String value;

  /**
   * Leaves value null, so it must be assigned before buildUrl or a kind 0 or 1 toString gives a
   * usable result.
   */
  public NamedOption(int kind)
  {
    this.kind = kind;
  }

  // appends every map entry as a query parameter to the URL held in value
  public String buildUrl(Map map)
  {
    // value must parse as a URI. Query parameters already in it are kept and each map entry is
    // appended after them, with keys and values cast to String.
    Uri.Builder builder = Uri.parse(value).buildUpon();
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
    }
    return builder.build().toString();
  }

  @Override
  public String toString()
  {
    // Kinds 0 and 1 print the bare value; kind 5 and any other kind fall back to Object's class
    // name and hash.
    switch (kind) {
      case 0:
        return value;
      case 1:
        return value;
      default:
        return super.toString();
    }
  }

  public NamedOption(String value, int kind)
  {
    this.kind = kind;
    this.value = value;
  }

  /**
   * Takes the base URL from EndpointConfig, cast to String, so buildUrl has an address to extend.
   */
  public NamedOption()
  {
    kind = 5;
    value = (String) EndpointConfig.INSTANCE.getBaseUrl();
  }
}
