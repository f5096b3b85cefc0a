// Stand-in for the outside solver library's listener a RouteSolver reports to.
package ndrive;

public class SolverListener {
}
