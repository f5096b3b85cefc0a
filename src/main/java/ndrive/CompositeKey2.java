/*
 * Immutable value of an int key, a name and an int priority, with equality and hashing over all
 * three fields.
 */
package ndrive;

public final class CompositeKey2 {
    public final int key;
    public final String name;
    public final int priority;

    /**
     * Arguments come as key, priority, name, which differs from the field order.
     */
    public CompositeKey2(int key, int priority, String name) {
        this.key = key;
        this.name = name;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CompositeKey2) && this.key == ((CompositeKey2) obj).key && ListUtils.equal(this.name, ((CompositeKey2) obj).name) && this.priority == ((CompositeKey2) obj).priority);
    }

    @Override
    public final int hashCode() {
        // Example: key 2 passes 62 and the name to combine, and priority is added to that result.
        return ActionBarController.combine(this.key * 31, this.name) + this.priority;
    }
}
