// Stand-in for Google Analytics for Firebase's (measurement) base of its service parts: the service
// context each works in.
package ndrive;

public class HostBase {
    public Object context;
}
