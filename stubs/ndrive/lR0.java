// Stand-in for the transition library's transition base (its copy in the first commit is only
// named, lR0): the animators of the transition that are running now.
package ndrive;

import java.util.ArrayList;

public class lR0 {
    public final ArrayList m = new ArrayList();
}
