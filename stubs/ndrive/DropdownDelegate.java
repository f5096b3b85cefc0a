// Stand-in for an outside UI library's dropdown delegate: the filter watcher it sets on its field.
package ndrive;

public class DropdownDelegate {
    public FilterTextWatcher textWatcher;
}
