// Stand-in for the transition library's transition base (the first commit only names
// it): the animators of the transition that are running now.
package ndrive;

import java.util.ArrayList;

public class TransitionBase {
    public final ArrayList currentAnimators = new ArrayList();
}
