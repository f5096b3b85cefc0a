/*
 * Base for route solvers that turn an input, a table and flags into a Pair; requireState passes
 * state through Checks.checkNotNull first.
 */
package ndrive;

import android.util.Pair;

public abstract class RouteSolver {

    public SolverListener listener;

    public SolverState state;

    public abstract Pair computeRoute(SolverInput input, int[][][] table, int[] flags);

    public final SolverState requireState() {
        SolverState current = this.state;
        Checks.checkNotNull(current);
        return current;
    }

    public abstract void reset();
}
