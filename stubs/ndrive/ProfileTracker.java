// Stand-in for the ads SDK's dependency graph (ads are not served here): the profiles an ad is tracked
// for, with its descriptor.
package ndrive;

import java.util.Set;

public final class ProfileTracker {
    public final Set profiles;
    public final AdDescriptor descriptor;

    public ProfileTracker(Set profiles, AdDescriptor descriptor) {
        this.profiles = profiles;
        this.descriptor = descriptor;
    }
}
