/*
 * Client-side proxy that forwards mediation adapter listener callbacks across a Binder to the
 * remote IMediationAdapterListener. Each method takes a parcel from BaseProxy.obtainParcel, writes
 * its arguments in parameter order and calls send with a fixed transaction code. Callbacks without
 * arguments send an empty parcel. The receiving side must decode the same codes and the same
 * argument order.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbvg;

public final class MediationAdapterListenerProxy extends BaseProxy implements AdListenerInterface {

    /**
     * The descriptor string names the remote interface and has to match what the receiving stub
     * checks.
     */
    public MediationAdapterListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 3);
    }

    /**
     * Each callback keeps its own fixed transaction code, and the codes do not follow method
     * order. Changing any of them breaks the mapping the remote side dispatches on.
     */
    @Override
    public final void onAdClicked() {
        send(18, obtainParcel());
    }

    @Override
    public final void onAdImpressionRecorded() {
        send(1, obtainParcel());
    }

    @Override
    public final void onAdShown() {
        send(2, obtainParcel());
    }

    @Override
    public final void onAdClosed() {
        send(13, obtainParcel());
    }

    @Override
    public final void onAdErrorCode(int p0) {

        throw null;
    }

    @Override
    public final void onAdLoadMessage(String str) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        send(21, parcel);
    }

    @Override
    public final void onAdFailedToLoad(int i, String str) {
        // The int goes in before the string; the remote side must read them in this same sequence.
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        parcel.writeString(str);
        send(22, parcel);
    }

    @Override
    public final void onAdReceived(zze zze) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, zze);
        send(23, parcel);
    }

    @Override
    public final void onAppEventReceived(String str, String str2) {
        // Both strings are written in argument order, so swapping them swaps their meaning on the
        // remote side.
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        parcel.writeString(str2);
        send(9, parcel);
    }

    @Override
    public final void onAdOpened() {
        send(15, obtainParcel());
    }

    @Override
    public final void onAdRequested(zze zze) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, zze);
        send(24, parcel);
    }

    @Override
    public final void onRewardedVideo(zzbvg zzbvg) {
        throw null;
    }

    @Override
    public final void onRewardAmount(int i) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        send(3, parcel);
    }

    @Override
    public final void onVideoStart() {
        send(4, obtainParcel());
    }

    @Override
    public final void onVideoEnd() {
        send(6, obtainParcel());
    }

    @Override
    public final void onStop() {
        send(5, obtainParcel());
    }

    @Override
    public final void onDestroy() {
        send(8, obtainParcel());
    }

    @Override
    public final void onPause() {
        send(20, obtainParcel());
    }

    @Override
    public final void onResume() {
        send(11, obtainParcel());
    }

    @Override
    public final void onAdRequestSent(AdRequestInfoParcel adRequest, String str) {
        // The request is written as an interface reference through
        // ParcelHelper.writeStrongInterface, and then the string follows.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, adRequest);
        parcel.writeString(str);
        send(10, parcel);
    }

    @Override
    public final void onRewardItem(RewardItemInterface rewardItem) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, rewardItem);
        send(16, parcel);
    }
}
