package ndrive;

/**
 * CODE is always 0.
 */
public abstract class Constants {
    public static final int CODE;
    /** The stage a load has reached, read by load progress listeners. */
    public static int loadStage;

    static {
        CODE = 0;
        Constants.class.getClassLoader();
    }
}
