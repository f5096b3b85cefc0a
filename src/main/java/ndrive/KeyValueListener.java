/*
 * Callback that receives one string key and its string value per entry.
 */
package ndrive;

public interface KeyValueListener
{
    void putEntry(String key, String val);
}
