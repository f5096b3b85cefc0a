package ndrive;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Each method sends its own transaction code, from 1 to 5. The receiving side must use the same
 * numbering.
 */
public final class AdsServiceProxy extends sd1 implements ml1 {
    public AdsServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void a() {
        R3(2, A1());
    }

    @Override
    public final void c() {
        R3(5, A1());
    }

    @Override
    public final void d0() {
        R3(4, A1());
    }

    @Override
    public final void Q(zze data) {
        Parcel createParcel = A1();
        yk1.c(createParcel, data);
        R3(3, createParcel);
    }

    @Override
    public final void e0() {
        R3(1, A1());
    }
}
