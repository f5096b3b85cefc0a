package ndrive;

/** The kind of network the device is on now. */
public enum NetworkType {
    NONE, WIFI, MOBILE
}
