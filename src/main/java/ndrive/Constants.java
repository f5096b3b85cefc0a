package ndrive;

/**
 * CODE is always 0.
 */
public abstract class Constants {
    public static final int CODE;

    static {
        CODE = 0;
        Constants.class.getClassLoader();
    }
}
