// Stand-in for the background-work library's future completer: keeps the value it is given.
package ndrive;

public class Completer {
    public Object value;

    public boolean set(Object value) {
        this.value = value;
        return true;
    }
}
