package ndrive;

import android.view.View;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

/** The first onboarding page: the app's name, which slides up and fades as the page leaves. */
public class FirstOnboardSlide extends BaseFragment implements SlidePage {
    @BindView(com.batch.android.R.id.text)
    View text;

    @Override
    public final int getLayoutResId() {
        return R.layout.onboard_slide_1;
    }

    @Override
    public final void transformPage(float f) {
        // At f = 0 the text is in place and opaque; at f = 1 (page gone left) it is 64 dp higher
        // and transparent.
        float progress = Math.max(0.0f, Math.min(1.0f, f));
        this.text.setTranslationY(-DisplayUtils.dpToPx(64.0f, getContext()) * progress);
        this.text.setAlpha(1.0f - progress);
    }
}
