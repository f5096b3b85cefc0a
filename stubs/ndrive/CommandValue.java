// Stand-in for Google Play services' measurement command (Play services are not on this machine):
// a named command, with the callback an "internal.registerCallback" command registers.
package ndrive;

public class CommandValue {
    public final String name;
    public Object callback;

    public CommandValue(String name) {
        this.name = name;
    }
}
