/*
 * Contract for objects that can hand out an androidx ActivityResultRegistry.
 */
package ndrive;

public interface ActivityResultRegistryOwner {
    androidx.activity.result.ActivityResultRegistry getActivityResultRegistry();
}
