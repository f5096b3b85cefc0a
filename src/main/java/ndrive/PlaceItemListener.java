package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.details.AutomotiveCrossingStreetsFragment;
import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Taps on car details rows that carry data: kind 0 opens the crossing streets (value, a list) of
 * the place, kind 1 acts on one contact (value, a ContactDetail: mail, call or web).
 */
public final class PlaceItemListener implements View.OnClickListener {
    public final AutomotiveDetailsFragment fragment;
    public final SearchResult2 place;
    public final Object value;
    public final int kind;

    public PlaceItemListener(AutomotiveDetailsFragment fragment, SearchResult2 place, Object value, int kind) {
        this.fragment = fragment;
        this.place = place;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            Bundle args = new Bundle();
            args.putSerializable("crossingStreets", new ArrayList((List) this.value));
            args.putSerializable("streets", (Serializable) this.place);
            this.fragment.navigateTo(args, AutomotiveCrossingStreetsFragment.class);
        } else {
            this.fragment.getPresenter().handleAction(this.place, (ContactDetail) this.value);
        }
    }
}
