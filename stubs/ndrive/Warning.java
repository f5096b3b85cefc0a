// Stand-in for an outside area-monitoring SDK's warning (the content of an envelope it posts); no member is called.
package ndrive;

public class Warning {
}
