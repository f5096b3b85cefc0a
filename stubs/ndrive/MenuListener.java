// Stand-in for appcompat's menu callback internals: told when the menu's mode changes.
package ndrive;

public interface MenuListener {
    void onDismiss(Object menu);
}
