package ndrive;

import android.os.Bundle;

import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.ui.details.DetailsPresenter;

/**
 * Builds a car screen's presenter from the screen's arguments. Kind 0: the car details screen's
 * DetailsPresenter, for the place in "searchResult" (saving it as recent per "saveRecent", false
 * when missing), as the phone details screen does.
 */
public final class PresenterCreator implements Callable2 {
    public final Object target;
    public final int kind;

    public PresenterCreator(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Bundle args = ((AutomotiveDetailsFragment) target).getArguments();
        return new DetailsPresenter((SearchResult2) args.getSerializable("searchResult"), args.getBoolean("saveRecent"));
    }
}
