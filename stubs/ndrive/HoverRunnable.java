// Stand-in for appcompat's cascading menu popup (served, but package-private there): the delayed
// step run when the pointer rests on an item; it opens no submenu here.
package ndrive;

public final class HoverRunnable implements Runnable {
    public final Object owner;
    public final MenuInfo next;
    public final Object item;
    public final Object menu;
    public final int kind;

    public HoverRunnable(Object owner, MenuInfo next, Object item, Object menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
