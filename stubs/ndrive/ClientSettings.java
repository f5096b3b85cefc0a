// Stand-in for Google Play services' client settings (sign-in is not on this machine): the scopes a
// client asks for, and the ads SDK's flags.
package ndrive;

import java.util.Set;

public final class ClientSettings {
    // The ads SDK's own settings, read for its flags: each flag keeps its default.
    public static final ClientSettings instance = new ClientSettings(java.util.Collections.emptySet());
    public final AdsConfig.Flags flagStore = AdsConfig.INSTANCE.flags;
    public final Set scopes;

    public ClientSettings(Set scopes) {
        this.scopes = scopes;
    }
}
