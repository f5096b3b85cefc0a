package ndrive;

/** The camera's tilt in navigation monitor mode; StaticTilt holds a fixed level. */
public abstract class TiltMode implements java.io.Serializable {
}
