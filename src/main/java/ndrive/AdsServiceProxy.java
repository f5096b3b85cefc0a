/*
 * Each method forwards one call over the binder held by the base class: it gets a parcel from
 * obtainParcel() and passes it to transact() with a fixed code from 1 to 5. Only Q adds a payload.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdsServiceProxy extends BaseProxy implements AdsService {
    public AdsServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void a() {
        transact(2, obtainParcel());
    }

    @Override
    public final void c() {
        transact(5, obtainParcel());
    }

    @Override
    public final void d0() {
        transact(4, obtainParcel());
    }

    @Override
    public final void Q(zze data) {
        // The zze argument is written into the parcel before transact(), so the parcel carries it
        // with code 3.
        Parcel createParcel = obtainParcel();
        ParcelHelper.writeParcelable(createParcel, data);
        transact(3, createParcel);
    }

    @Override
    public final void e0() {
        transact(1, obtainParcel());
    }
}
