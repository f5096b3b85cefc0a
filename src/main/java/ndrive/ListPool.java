/*
 * A process-wide singleton that only holds two mutable lists, pending and active.
 */
package ndrive;

import java.util.ArrayList;

public final class ListPool {
    public static final ListPool instance = new ListPool();
    public final ArrayList pending = new ArrayList();
    public final ArrayList active = new ArrayList();
}
