// Stand-in for the outside SDK's tooltip transition a TooltipHolder keeps (its users call no members).
package ndrive;

public class TooltipTransition {
}
