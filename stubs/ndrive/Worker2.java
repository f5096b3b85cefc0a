// Stand-in for the trip-monitoring SDK's telephony worker (DispatchTask5 default kind, DispatchTask3
// kinds 12-13): its looper and the holder of the telephony service.
package ndrive;

import android.os.Looper;

public final class Worker2 {
    public final Looper looper;
    public final Holder holder;

    public Worker2(Looper looper, Object service) {
        this.looper = looper;
        this.holder = new Holder(service);
    }

    public static final class Holder {
        public final Object service;

        public Holder(Object service) {
            this.service = service;
        }
    }
}
