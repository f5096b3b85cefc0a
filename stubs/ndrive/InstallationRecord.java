// Stand-in for the Firebase installations SDK's stored installation entry (not served here): its
// auth token (key), when the token was made and how long it lasts, in seconds.
package ndrive;

public class InstallationRecord {
    public String key;
    public long timestamp;
    public long duration;
}
