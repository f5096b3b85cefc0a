// Stand-in for Google Mobile Ads' remote interface of the signal generator (not served here); the calls its binder proxy SignalGeneratorProxy makes.
package ndrive;

import android.os.IInterface;
import com.google.android.gms.internal.ads.zzbym;

public interface SignalGenerator extends IInterface {
    void generateSignals(AdRequestInfo adRequestInfo, zzbym zzbymVar, SignalGenerationCallback callback);
}
