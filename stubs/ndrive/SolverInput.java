// Stand-in for the outside solver library's input a RouteSolver computes from.
package ndrive;

public class SolverInput {
}
