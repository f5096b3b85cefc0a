/*
 * Frame layout holding one centered image button that closes an interstitial ad. The constructor
 * picks the icon from a configured style flag, sizes and pads the button from a spec converted to
 * pixels, and can fade it in. A click on either the frame or the button runs onClick, which marks
 * the overlay controller closed and finishes its activity.
 */
package ndrive;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.kartatech.karta.gps.fr.R;

public final class InterstitialCloseButton
extends FrameLayout
implements View.OnClickListener {
    public final ImageButton closeButton;
    public final CloseListener listener;

    public InterstitialCloseButton(Context context, CloseButtonSpec spec, CloseListener closeListener) {
        super(context);
        this.listener = closeListener;
        this.setOnClickListener(this);
        this.closeButton = new ImageButton(context);
        ConfigRegistry configRegistry = ConfigRegistry.INSTANCE;
        // An empty style or "default" keeps the platform dialog icon. Only "white" and "black" map
        // to bundled drawables; any other value also ends on the platform icon, because drawable2
        // stays null.
        String style = (String)configRegistry.flagStore.get(Flags.CLOSE_BUTTON_STYLE);
        boolean bl = TextUtils.isEmpty(style);
        if (!bl && !"default".equals(style)) {
            Resources resources = AppServices.INSTANCE.resourceProvider.getResources();
            if (resources != null) {
                Drawable drawable2 = null;
                try {
                    if ("white".equals(style)) {
                        drawable2 = resources.getDrawable(R.drawable.admob_close_button_white_circle_black_cross);
                    } else if ("black".equals(style)) {
                        drawable2 = resources.getDrawable(R.drawable.admob_close_button_black_circle_white_cross);
                    }
                }
                catch (Resources.NotFoundException notFoundException) {
                    // A missing resource is only logged: drawable2 stays null, so the default icon
                    // is set below.
                    AdsLogger.debug("Close button resource not found, falling back to default.");
                }
                if (drawable2 == null) {
                    this.closeButton.setImageResource(android.R.drawable.btn_dialog);
                } else {
                    this.closeButton.setImageDrawable(drawable2);
                    this.closeButton.setScaleType(ImageView.ScaleType.CENTER);
                }
            } else {
                this.closeButton.setImageResource(android.R.drawable.btn_dialog);
            }
        } else {
            this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        }
        // Background color 0 is fully transparent, so only the icon is drawn.
        this.closeButton.setBackgroundColor(0);
        this.closeButton.setOnClickListener(this);
        MainThreadHolder2 pixelHelper = AdClientHolder.instance.mainThreadHolder;
        int n = MainThreadHolder2.dpToPixels(context, spec.paddingLeft);
        // Top padding is always 0, because the spec supplies only left, right and bottom padding.
        int n2 = MainThreadHolder2.toPixels(context.getResources().getDisplayMetrics(), 0);
        int n3 = MainThreadHolder2.toPixels(context.getResources().getDisplayMetrics(), spec.paddingRight);
        int n4 = MainThreadHolder2.toPixels(context.getResources().getDisplayMetrics(), spec.paddingBottom);
        this.closeButton.setPadding(n, n2, n3, n4);
        this.closeButton.setContentDescription("Interstitial close button");
        // Width covers the icon plus left and right padding, and height covers the icon plus
        // bottom padding. For size 32 and paddings 4, 4 and 6 dp, this gives 40 by 38 dp before
        // conversion. Gravity 17 centers the button in the frame.
        int n5 = MainThreadHolder2.toPixels(context.getResources().getDisplayMetrics(), spec.size + spec.paddingLeft + spec.paddingRight);
        n = MainThreadHolder2.toPixels(context.getResources().getDisplayMetrics(), spec.size + spec.paddingBottom);
        this.addView(this.closeButton, new FrameLayout.LayoutParams(n5, n, 17));
        long l = (Long)configRegistry.flagStore.get(Flags.CLOSE_BUTTON_FADE_DURATION);
        // A fade duration of zero or less skips the animation and leaves the button fully opaque.
        if (l <= 0) {
            return;
        }
        IndexedAnimatorListener animatorListener = ((Boolean)configRegistry.flagStore.get(Flags.CLOSE_BUTTON_FADE_LISTENER)).booleanValue() ? new IndexedAnimatorListener(this, 6) : null;
        // The button starts invisible, and its alpha is animated to 1 over the flag's duration in
        // milliseconds. The listener is attached only when its own flag is set.
        this.closeButton.setAlpha(0.0f);
        this.closeButton.animate().alpha(1.0f).setDuration(l).setListener(animatorListener);
    }

    public void onClick(View view) {
        // With a null listener a click does nothing. Otherwise the listener must be an
        // AdOverlayController: its closeState is set to 2 before its activity is finished.
        CloseListener closeListener = this.listener;
        if (closeListener != null) {
            AdOverlayController controller = (AdOverlayController)closeListener;
            controller.closeState = 2;
            controller.activity.finish();
        }
    }
}
