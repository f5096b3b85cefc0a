/*
 * An immutable pair of a view object and a Notification2 with value semantics. Equality and
 * hashing use the same two fields, so equal deliveries always hash alike.
 */
package ndrive;

public final class Delivery {
    public final Object view;
    public final Notification2 notification;

    public Delivery(Object obj, Notification2 notification2) {
        this.view = obj;
        this.notification = notification2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The exact class is compared, so only Delivery instances can be equal.
            if (obj != null && Delivery.class == obj.getClass()) {
                Delivery delivery = (Delivery) obj;
                Object obj2 = delivery.view;
                Object obj3 = this.view;
                // This check is null-safe: two null views count as equal, and a null on one side
                // only does not.
                if (obj3 != null ? obj3.equals(obj2) : obj2 == null) {
                    Notification2 notification2 = delivery.notification;
                    Notification2 notification22 = this.notification;
                    if (notification22 != null ? notification22.equals(notification2) : notification2 == null) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.view;
        int i = 0;
        int hashCode = obj != null ? obj.hashCode() : 0;
        // For example, a view hash of 2 and a notification hash of 5 give 2 * 31 + 5 = 67. A null
        // field contributes 0.
        int i2 = hashCode * 31;
        Notification2 notification2 = this.notification;
        if (notification2 != null) {
            i = notification2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "Delivery{view=" + this.view + ", notification=" + this.notification + '}';
    }
}
