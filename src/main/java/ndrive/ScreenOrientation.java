/*
 * Orientation constants, each with a fixed int code; NONE uses -1.
 */
package ndrive;

public enum ScreenOrientation {
    PORTRAIT(1),
    LANDSCAPE(0),
    NONE(-1);
    
    public final int value;

    ScreenOrientation(int i) {
        this.value = i;
    }
}
