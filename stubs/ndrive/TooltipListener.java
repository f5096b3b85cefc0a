// Stand-in for the outside SDK's tooltip listener a TooltipHolder keeps (its users call no members).
package ndrive;

public interface TooltipListener {
}
