/*
 * Shares one UTF-8 Charset instance, looked up once when the class loads.
 */
package ndrive;

import java.nio.charset.Charset;

public abstract class Charsets {
  public static final Charset UTF8 = Charset.forName("UTF-8");
}
