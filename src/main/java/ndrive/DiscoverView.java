package ndrive;

import java.util.List;

/**
 * A discover screen (phone or car): its sections, its state and the loading spinner.
 */
public interface DiscoverView {
    void showDiscoverData(List sections);

    void showState(int state);

    void showSpinner(boolean show);
}
