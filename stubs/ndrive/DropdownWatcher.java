// Stand-in for an outside UI library's dropdown watcher: the dropdown it follows.
package ndrive;

public class DropdownWatcher {
    public Object dropdown;
}
