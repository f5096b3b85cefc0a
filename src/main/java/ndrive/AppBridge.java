package ndrive;

/** The app bridge AppComponent3 is made with (host and bridge factories hold it); nothing is called on it. */
public interface AppBridge {
}
