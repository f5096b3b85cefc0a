/*
 * Routes a click to one of three QuickSearchFragment actions, chosen by the mode fixed at
 * construction. Mode 0 goes to the microphone handler and 1 to clearing the text. Every other
 * value, negatives included, goes to the extended search box handler.
 */
package ndrive;

import com.sysator.ui.quick_search.QuickSearchFragment;

public final class QuickSearchClickListener extends DialogAction {
    public final int mode;
    public final QuickSearchFragment fragment;

    public QuickSearchClickListener(QuickSearchFragment quickSearchFragment, int mode) {
        this.mode = mode;
        this.fragment = quickSearchFragment;
    }

    @Override
    public final void onClick() {
        QuickSearchFragment quickSearchFragment = this.fragment;
        switch (this.mode) {
            case 0:
                quickSearchFragment.onMicrophoneClick();
                break;
            case 1:
                quickSearchFragment.onClearTextClick();
                break;
            default:
                quickSearchFragment.onExtendedSearchBoxAreaClicked();
                break;
        }
    }
}
