// Stand-in for the outside SDK's tooltip adapter a TooltipHolder keeps (its users call no members).
package ndrive;

public class TooltipAdapter {
}
