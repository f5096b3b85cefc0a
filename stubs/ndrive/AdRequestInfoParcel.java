// Stand-in for Google Mobile Ads' custom-rendered ad interface (ads are not served here): the ad a
// mediation listener passes on with its request; only its binder crosses the interface.
package ndrive;

import android.os.IInterface;

public interface AdRequestInfoParcel extends IInterface {
}
