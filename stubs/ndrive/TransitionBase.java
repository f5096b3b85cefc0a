// Stand-in for the transition library's transition base (its copy in the first commit is only
// named): the animators of the transition that are running now.
package ndrive;

import java.util.ArrayList;

public class TransitionBase {
    public final ArrayList currentAnimators = new ArrayList();
}
