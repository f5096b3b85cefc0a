package ndrive;

import android.text.style.ForegroundColorSpan;

/**
 * Makes the span that marks each matched word of a search result's text (CommonUtils.highlightWords
 * asks for one per match): the text in the highlight colour (value). Kind 0 is the car lists'
 * highlight, kind 2 the phone category search's.
 */
public final class HighlightSpan implements Callable2 {
    public final int value;
    public final int kind;

    public HighlightSpan(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return new ForegroundColorSpan(value);
    }
}
