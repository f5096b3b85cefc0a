package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.details.OpeningHoursFragment;
import com.sysator.ui.near_by.NearByFragment;

/**
 * Taps on the details rows of place: 0 the rating and 2 "view all" open the place's page at its
 * provider (its web site), 1 the opening hours open the hours card, 3 "nearby places" opens the
 * nearby screen around the place.
 */
public final class ActionCallback implements View.OnClickListener {
    public final DetailsFragment fragment;
    public final SearchResult2 place;
    public final int kind;

    public ActionCallback(DetailsFragment fragment, SearchResult2 place, int kind) {
        this.fragment = fragment;
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                Bundle hours = new Bundle();
                hours.putSerializable("SELECTED_PLACE_SCHEDULE", place.getOpeningHours());
                hours.putInt("SELECTED_PLACE_SCHEDULE_PROVIDER", AbstractModelProvider.poiThemeMarkerIcons(place.getSource()).iconResId);
                hours.putBoolean("SELECTED_PLACE_IS_SCHEDULE_PROVIDER_LARGE", false);
                fragment.navigateTo(hours, OpeningHoursFragment.class);
                return;
            case 3:
                fragment.navigateTo(NearByFragment.createArguments(place, NearByFilter.UNDEFINED), NearByFragment.class);
                return;
            default:
                String url = place.getUrl();
                if (url != null) {
                    fragment.getPresenter().externalActions.openUrl(url, place);
                }
        }
    }
}
