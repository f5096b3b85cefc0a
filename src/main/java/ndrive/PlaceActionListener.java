package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.automotive.ui.details.AutomotiveOpenHoursFragment;
import com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment;
import com.sysator.ui.near_by.NearByFragment;

/**
 * Taps on the car details rows of place: 0 "nearby places" opens the car nearby screen around the
 * place, 1 the opening hours open the car hours card.
 */
public final class PlaceActionListener implements View.OnClickListener {
    public final AutomotiveDetailsFragment fragment;
    public final SearchResult2 place;
    public final int kind;

    public PlaceActionListener(AutomotiveDetailsFragment fragment, SearchResult2 place, int kind) {
        this.fragment = fragment;
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            Bundle hours = new Bundle();
            hours.putSerializable("SELECTED_PLACE_SCHEDULE", this.place.getOpeningHours());
            hours.putSerializable("SELECTED_PLACE_SCHEDULE_PROVIDER", this.place.getSource());
            this.fragment.navigateTo(hours, AutomotiveOpenHoursFragment.class);
        } else {
            this.fragment.navigateTo(NearByFragment.createArguments(this.place, NearByFilter.UNDEFINED), AutomotiveNearbyFragment.class);
        }
    }
}
