package ndrive;

import android.os.Bundle;

import com.sysator.ui.quick_search.AddressResolutionFragment;
import com.sysator.ui.quick_search.AddressResolutionListFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The end of an address resolution. Kind 0: the results; none shows the failure, otherwise the
 * list to pick from opens in place of the progress screen. Kind 1: the resolution failed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResolutionCallback implements Acceptor {
    public final AddressResolutionFragment fragment;
    public final int kind;

    public ResolutionCallback(AddressResolutionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 1 || ((List) value).isEmpty()) {
            fragment.showResolutionFailed();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("searchResult", fragment.searchResult);
        bundle.putSerializable("resultsList", (Serializable) new ArrayList((List) value));
        fragment.navigateTo(AddressResolutionListFragment.class, bundle, TransitionMode.REPLACE);
    }
}
