/*
 * Static wrappers that each make one platform call on the object passed in. They clear a
 * notification's bubble metadata, switch system-generated contextual actions on or off, and turn
 * off the contextual flag of a notification action. They also mark a popup as clipped to the
 * screen and not touch-modal, and turn on TLS session tickets for an SSLSocket. One more saves a
 * CoordinatorLayout's attribute data for a styleable.
 */
package ndrive;

import android.app.Notification;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.batch.android.R;

import javax.net.ssl.SSLSocket;

public abstract class CompatHelper {
    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean z) {
        builder.setAllowSystemGeneratedContextualActions(z);
    }

    public static void setClippedToScreen(android.widget.PopupWindow popup) {
        popup.setIsClippedToScreen(true);
    }

    public static void saveAttributeData(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // The default style attribute is R.attr.coordinatorLayoutStyle and the default style
        // resource is 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void enableSessionTickets(SSLSocket sSLSocket) {
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    public static void disableTouchModal(android.widget.PopupWindow popup) {
        popup.setTouchModal(false);
    }

    public static void disableContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }
}
