// Stand-in for Play services' flag (phenotype) context: the context flags read in, none until the
// flags are set up (never, here), so each flag reads its default.
package ndrive;

import android.content.Context;

public final class FlagContext {
    public static volatile Context current;

    private FlagContext() {
    }
}
