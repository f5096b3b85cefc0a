/*
 * Forwards system captioning-setting changes to one of two targets picked by kind. A
 * CaptionController gets font scale and user style changes applied to its renderer. A
 * CaptionMessageDispatcher is sent message 4 on its own handler when captions are switched on or
 * off or the locale changes. Any event not handled for the current kind falls through to the
 * platform listener's default behaviour.
 */
package ndrive;

import android.os.Handler;
import android.view.accessibility.CaptioningManager;

import java.util.Locale;

public final class CaptionChangeListener extends CaptioningManager.CaptioningChangeListener {

    // 0: target is a CaptionController; 1: target is a CaptionMessageDispatcher
    public final int kind;

    /**
     * Cast to CaptionController or CaptionMessageDispatcher according to kind; a mismatched pair
     * throws ClassCastException on the first event that kind handles.
     */
    public final Object target;

    public CaptionChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public void onEnabledChanged(boolean enabled) {
        switch (this.kind) {
            case 1:
                // The new value is not passed on, and message 4 carries no argument, so an enable
                // change and a locale change look the same to the dispatcher.
                Handler handler = ((CaptionMessageDispatcher) this.target).handler;
                ((CaptionMessageDispatcher) this.target).send(handler.obtainMessage(4));
                return;
            default:
                super.onEnabledChanged(enabled);
                return;
        }
    }

    public void onFontScaleChanged(float scale) {
        switch (this.kind) {
            case 0:
                CaptionController controller = (CaptionController) this.target;
                controller.renderer.setFontScale(scale);
                return;
            default:
                super.onFontScaleChanged(scale);
                return;
        }
    }

    public void onLocaleChanged(Locale locale) {
        switch (this.kind) {
            case 1:
                Handler handler = ((CaptionMessageDispatcher) this.target).handler;
                ((CaptionMessageDispatcher) this.target).send(handler.obtainMessage(4));
                return;
            default:
                super.onLocaleChanged(locale);
                return;
        }
    }

    public void onUserStyleChanged(CaptioningManager.CaptionStyle userStyle) {
        switch (this.kind) {
            case 0:
                // The wrapped style is stored on the controller first, and the renderer is then
                // given the stored copy, so controller.style always matches what the renderer was
                // last told.
                CaptionStyleWrapper wrapper = new CaptionStyleWrapper(userStyle);
                CaptionController controller = (CaptionController) this.target;
                controller.style = wrapper;
                controller.renderer.setStyle(controller.style);
                return;
            default:
                super.onUserStyleChanged(userStyle);
                return;
        }
    }
}
