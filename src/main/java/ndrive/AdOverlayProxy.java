/*
 * Sends an ad overlay's activity lifecycle events to a remote object over Android Binder. Each
 * method gets a fresh parcel from newRequest, writes its arguments in a fixed order, and sends it
 * with its own transaction code. Methods that need an answer use callForReply and must recycle the
 * reply parcel themselves. The remote side only reads the arguments correctly if they are written
 * in the order shown.
 */
package ndrive;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayProxy extends BaseProxy implements OverlayClient {
    public AdOverlayProxy(IBinder iBinder) {
        // The interface descriptor string and the integer go to BaseProxy unchanged.
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", 3);
    }

    @Override
    public final void onStart() {
        call(2, newRequest());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel request = newRequest();
        ParcelHelper.writeParcelable(request, bundle);
        // The bundle goes out as input. The reply starts with an int flag, followed by bundle
        // contents whenever that flag is nonzero.
        Parcel reply = callForReply(6, request);
        // A zero flag leaves the caller's bundle as it was. Otherwise the returned contents are
        // read into that same bundle object.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onDetach() {
        call(7, newRequest());
    }

    @Override
    public final void onResume() {
        call(3, newRequest());
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] results) {
        Parcel request = newRequest();
        request.writeInt(i);
        request.writeStringArray(permissions);
        request.writeIntArray(results);
        call(15, request);
    }

    @Override
    public final boolean shouldOverrideBack() {
        Parcel reply = callForReply(11, newRequest());
        ClassLoader loader = ParcelHelper.classLoader;
        boolean z = true;
        // Any nonzero int in the reply counts as true. The reply is recycled before the result is
        // returned.
        if (reply.readInt() == 0) {
            z = false;
        }
        reply.recycle();
        return z;
    }

    @Override
    public final void setOverlayView(AdRequestInfo wrapper) {
        Parcel request = newRequest();
        ParcelHelper.writeStrongInterface(request, wrapper);
        call(13, request);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Parcel request = newRequest();
        request.writeInt(requestCode);
        request.writeInt(resultCode);
        ParcelHelper.writeParcelable(request, intent);
        call(12, request);
    }

    @Override
    public final void onPause() {
        call(4, newRequest());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel request = newRequest();
        ParcelHelper.writeParcelable(request, bundle);
        call(1, request);
    }

    @Override
    public final void onBackPressed() {
        call(9, newRequest());
    }

    @Override
    public final void onUserInteraction() {
        call(14, newRequest());
    }

    @Override
    public final void onUserLeaveHint() {
        call(10, newRequest());
    }

    @Override
    public final void onStop() {
        call(5, newRequest());
    }

    @Override
    public final void onDestroy() {
        call(8, newRequest());
    }
}
