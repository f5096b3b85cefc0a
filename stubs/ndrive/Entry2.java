// Stand-in for an outside SDK's registry entry: whether it was removed.
package ndrive;

public class Entry2 {
    public boolean removed;
}
