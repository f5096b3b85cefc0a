package ndrive;

/** The app bridge AdsSdkComponent is made with (host and bridge factories hold it); nothing is called on it. */
public interface AppBridge {
}
