// Stand-in for the outside solver library's state a RouteSolver keeps between runs.
package ndrive;

public class SolverState {
}
