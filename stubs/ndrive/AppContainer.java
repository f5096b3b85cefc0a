// Stand-in for the Firebase app's component container (outside SDK): resolves the components the
// app asks it for (only the remote-config component).
package ndrive;

public class AppContainer {
    static final AppContainer instance = new AppContainer();
    final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();

    public static AppContainer current() {
        return instance;
    }

    public Object resolve(Class type) {
        return type == RemoteConfigComponent.class ? remoteConfigComponent : null;
    }
}
