/*
 * Holds one eagerly created shared instance in INSTANCE; the class has no instance state.
 */
package ndrive;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
