// Stand-in for Google Play services' measurement command request (Play services are not on this
// machine): the command's name and the callback it carries.
package ndrive;

public class CommandRequest {
    public String commandName;
    public Object callback;
}
