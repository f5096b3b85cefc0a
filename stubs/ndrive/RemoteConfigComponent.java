// Stand-in for the Firebase Remote Config component (outside SDK): hands out the one client.
package ndrive;

public class RemoteConfigComponent {
    final RemoteConfigStore remoteConfig = new RemoteConfigStore();

    public RemoteConfigStore getRemoteConfig() {
        return remoteConfig;
    }
}
