package ndrive;

import android.view.View;

import kotlin.jvm.functions.Function2;

/** A click on a voice preview row: hands the preview and the code (0 play, 1 stop) to the row's action. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class VoiceClickListener implements View.OnClickListener {
    public final VoicePreviewItem item;
    public final int code;

    public VoiceClickListener(VoicePreviewItem item, int code) {
        this.item = item;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (item.action instanceof Function2) {
            ((Function2) item.action).invoke(item.pair.first, Integer.valueOf(code));
        }
    }
}
