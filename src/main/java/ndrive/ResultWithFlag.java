/*
 * Holds a NavigationSettings value and a boolean, both fixed at construction.
 */
package ndrive;

public final class ResultWithFlag {
    public final NavigationSettings result;
    public final boolean flag;

    public ResultWithFlag(NavigationSettings navigationSettings, boolean z) {
        this.result = navigationSettings;
        this.flag = z;
    }
}
