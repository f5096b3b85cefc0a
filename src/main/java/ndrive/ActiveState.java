/*
 * Singleton marker for the active state, printed as "Active".
 */
package ndrive;

public final class ActiveState implements NotCompleted {

    public static final ActiveState INSTANCE = new ActiveState();

    public String toString() {
        return "Active";
    }
}
