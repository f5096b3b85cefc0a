// Stand-in for the fragment library's special-effects controller internals (shrunk names): its
// pending and running operations.
package androidx.fragment.app;

import java.util.ArrayList;

public class e {
    public final ArrayList b = new ArrayList();
    public final ArrayList c = new ArrayList();
}
