// Stand-in for the ads service interface the copied proxy (AdsServiceProxy) implements: four calls
// without arguments and one with the SDK's error.
package ndrive;

import com.google.android.gms.ads.internal.client.zze;

public interface AdsService {
    void a();

    void c();

    void d0();

    void e0();

    void Q(zze error);
}
