/*
 * Pastes clip content into an editable TextView. The first non-null item replaces the current
 * selection. Each later item is inserted after a newline at the cursor. Items are inserted as
 * plain or styled text depending on the clip's flags. Payloads with source type 2 are handed back
 * untouched; for any other payload the method returns null.
 */
package ndrive;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class TextViewContentReceiver implements OnReceiveContentListener {
    @Override
    public final ContentInfo onReceiveContent(View view, ContentInfo payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Objects.toString(payload);
        }
        // Returning the payload unchanged leaves it for other handling; nothing is inserted.
        if (payload.clip.getSourceType() == 2) {
            return payload;
        }
        ContentInfo result = null;
        ClipContentSource clip = payload.clip;
        ClipData clipData = clip.getClip();
        int flags = clip.getFlags();
        // The view must be a TextView whose text is Editable; any other view or text type makes
        // these casts throw ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean didFirst = false;
        for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            CharSequence itemText;
            // flag 1: insert as plain text
            if ((flags & 1) != 0) {
                itemText = item.coerceToText(context);
                // Converting Spanned text to a String removes styling, so flag 1 gives unstyled
                // text.
                if (itemText instanceof Spanned) {
                    itemText = itemText.toString();
                }
            } else {
                itemText = item.coerceToStyledText(context);
            }
            if (itemText != null) {
                if (!didFirst) {
                    int start = Selection.getSelectionStart(editable);
                    int end = Selection.getSelectionEnd(editable);
                    // Orders and clamps the selection bounds: start 5 and end 2 give min 2 and max
                    // 5, and an absent selection of -1 and -1 gives 0 and 0.
                    int min = Math.max(0, Math.min(start, end));
                    int max = Math.max(0, Math.max(start, end));
                    // The cursor is collapsed to the end of the selection before the replacement,
                    // so afterwards it sits after the inserted text, where later items are added.
                    Selection.setSelection(editable, max);
                    editable.replace(min, max, itemText);
                    didFirst = true;
                } else {
                    // Each later item goes on its own line at the cursor, and the cursor advances
                    // past the inserted text.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), itemText);
                }
            }
        }
        // Null signals that no part of the content is passed on, even when some items produced no
        // text.
        return result;
    }
}
