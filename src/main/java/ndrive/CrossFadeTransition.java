/*
 * Holds a cross-fade duration and flag and applies them in three ways. The first is a
 * TransitionDrawable that fades from the image view's current drawable to the new one. The second
 * writes them into a settings message, and the third passes them to a transition target. The
 * no-argument constructor gives 300 with cross-fading off.
 */
package ndrive;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public final class CrossFadeTransition implements DrawableTransition, ResultCallback12, SettingsContributor {
    public final int durationMs;
    public final boolean crossFade;

    public CrossFadeTransition(int durationMs, boolean crossFade) {
        this.crossFade = crossFade;
        this.durationMs = durationMs;
    }

    @Override
    public boolean transition(Object resource, ViewAdapter adapter) {
        Drawable newDrawable = ((Drawable) resource);
        Drawable baseDrawable = 
            ((ImageView) adapter.view).getDrawable();
            
        // A view with no drawable fades in from a transparent color, so the transition always has
        // two layers.
        if (baseDrawable == null) {
            baseDrawable = new ColorDrawable(0);
        }
        
        Drawable[] layers = {baseDrawable, newDrawable};
        TransitionDrawable crossfader = new TransitionDrawable(layers);
        
        boolean fade = crossFade;
        crossfader.setCrossFadeEnabled(fade);
        
        int duration = durationMs;
        crossfader.startTransition(duration);
        
        ((ImageView) adapter.view).setImageDrawable(crossfader);
        return true;
    }

    @Override
    public void writeTo(SettingsMessageBuilder builder) {
        int itemCount = SettingsSchema.FIELD_ID;
        MessageBuilder flagBuilder = FlagCountMessage.newBuilder();
        
        FlagCountMessage defaultFlag = (FlagCountMessage) flagBuilder.instance;
        boolean currentFlag = defaultFlag.getFlag();
        boolean newFlag = crossFade;
        // The flag is written only when it differs from the builder's default; the count is always
        // written.
        if (currentFlag != newFlag) {
            flagBuilder.copyOnWrite();
            FlagCountMessage msg = (FlagCountMessage) flagBuilder.instance;
            FlagCountMessage.setFlag(msg, newFlag);
        }
        
        flagBuilder.copyOnWrite();
        FlagCountMessage msg = (FlagCountMessage) flagBuilder.instance;
        FlagCountMessage.setCount(msg, durationMs);
        
        FlagCountMessage result = (FlagCountMessage) flagBuilder.build();
        builder.copyOnWrite();
        SettingsMessage target = (SettingsMessage) builder.instance;
        SettingsMessage.setFlagCount(target, result);
    }

    @Override
    public void onResult(TransitionTarget value) {
        boolean flag = crossFade;
        int duration = durationMs;
        value.setTransition(duration, flag);
    }

    /**
     * Takes the duration from the FlagValue's value field.
     */
    public CrossFadeTransition(boolean isEnabled, FlagValue fv) {
        crossFade = isEnabled;
        durationMs = fv.value;
    }

    public CrossFadeTransition() {
        durationMs = 300;
        crossFade = false;
    }
}
