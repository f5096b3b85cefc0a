/*
 * Reports each ad click by calling the inherited notifyListeners with AdEvents.CLICKED.
 */
package ndrive;

import java.util.Set;

public final class AdClickHandler extends AsyncTaskBase implements AdClickListener {
    @Override
    public final void onAdClicked() {
        notifyListeners(AdEvents.CLICKED);
    }

    public AdClickHandler(Set set) {
        super(set);
    }
}
