// Stand-in for Google Play services' client settings (sign-in is not on this machine): the scopes a
// client asks for.
package ndrive;

import java.util.Set;

public final class ClientSettings {
    public final Set scopes;

    public ClientSettings(Set scopes) {
        this.scopes = scopes;
    }
}
