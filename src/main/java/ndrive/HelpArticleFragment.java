package ndrive;

import android.os.Bundle;

/**
 * A help centre screen that opens an article on a selection and reports a failed load to its
 * tracker (HelpArticleResultHandler acts on it): its section names, its tracker and the screen it opens.
 */
public class HelpArticleFragment extends BaseFragment {
    public SectionNames sectionNames;
    public TrackingCallbacks tracker;

    public final void openScreen(Bundle args, Class screen) {
        navigateTo(args, screen);
    }
}
