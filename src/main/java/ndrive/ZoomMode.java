package ndrive;

/**
 * The camera's zoom in navigation monitor mode. type: 0 leaves it as it is, 1 off, 2 dynamic,
 * 3 static (FixedZoom, with its level).
 */
public class ZoomMode implements java.io.Serializable {
    public final int type;

    public ZoomMode(int type) {
        this.type = type;
    }
}
