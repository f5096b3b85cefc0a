package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.ui.onboard.OnboardMapSelectorFragment;
import com.sysator.ui.onboard.OnboardSlidesFragment;
import com.sysator.ui.warning.ReportEventLineFragment;

/**
 * Click listener picked by an int kind. The two-argument form is the one view bindings use: its
 * kinds 0 to 5 are the ReportEventLineFragment buttons, in the order the binding sets them. The
 * three-argument form carries the value the clicked row or button stands for.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object arg;
    public final boolean bound;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.arg = null;
        this.bound = true;
    }

    public ClickHandler(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
        this.bound = false;
    }

    @Override
    public final void onClick(View view) {
        if (bound) {
            ReportEventLineFragment fragment = (ReportEventLineFragment) owner;
            switch (kind) {
                case 0:
                    fragment.onOppositeLaneClicked();
                    break;
                case 1:
                    fragment.onInThisLaneClicked();
                    break;
                case 2:
                    fragment.onDismissClicked();
                    break;
                case 3:
                    fragment.onDecreaseSpeedClicked();
                    break;
                case 4:
                    fragment.onIncreaseSpeedClicked();
                    break;
                case 5:
                    fragment.onSendClicked();
                    break;
            }
            return;
        }
        switch (kind) {
            case 3:
            case 7: {
                // An article row of the help centre: the article is loaded and then shown.
                HelpCenterViewModel model = (HelpCenterViewModel) ((PresenterFragment) owner).getPresenter();
                model.articlesFlow.onNext(arg);
                break;
            }
            case 4:
            case 8: {
                // A search hit of the help centre: its article is loaded and then shown.
                HelpCenterViewModel model = (HelpCenterViewModel) ((PresenterFragment) owner).getPresenter();
                model.articlesFlow.onNext(((SearchArticle) arg).getArticle());
                break;
            }
            case 14: {
                // Proceeds with the offer the selector shows, as a catalog pick does.
                Bundle bundle = new Bundle();
                bundle.putSerializable("offer", (CatalogOffer) arg);
                ((OnboardMapSelectorFragment) owner).navigateWithMode(OnboardSlidesFragment.class, bundle, TransitionMode.REPLACE);
                break;
            }
        }
    }
}
