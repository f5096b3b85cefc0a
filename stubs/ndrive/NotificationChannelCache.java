// Stand-in for a type of the library NotificationPermissionChecker comes from (not served here); the
// copy only keeps a field of it and calls none of its members.
package ndrive;

public interface NotificationChannelCache {
}
