// Stand-in for appcompat's cascading menu popup (served, but package-private there): one shown
// menu.
package ndrive;

public final class MenuInfo {
    public final Object menu;

    public MenuInfo(Object menu) {
        this.menu = menu;
    }
}
