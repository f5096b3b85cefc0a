// Stand-in for an outside UI library's holder of a dropdown field's text watcher.
package ndrive;

public class DropdownHolder {
    public DropdownWatcher watcher;
}
