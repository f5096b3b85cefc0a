package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.ui.details.CrossingStreetsFragment;
import com.sysator.ui.details.DetailsFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Taps on details rows that carry data: kind 4 opens the crossing streets (value, a list) of the
 * place, kind 5 acts on one contact (value, a ContactDetail: mail, call or web).
 */
public final class ClickListener implements View.OnClickListener {
    public final DetailsFragment fragment;
    public final SearchResult2 place;
    public final Object value;
    public final int kind;

    public ClickListener(DetailsFragment fragment, SearchResult2 place, Object value, int kind) {
        this.fragment = fragment;
        this.place = place;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            Bundle args = new Bundle();
            args.putSerializable("crossingStreets", new ArrayList((List) value));
            args.putSerializable("streets", (Serializable) place);
            fragment.navigateTo(args, CrossingStreetsFragment.class);
        } else {
            fragment.getPresenter().handleAction(place, (ContactDetail) value);
        }
    }
}
