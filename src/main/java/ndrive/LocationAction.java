package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * The location service's stream steps wired at boot; kind picks which: 7 the providers changed,
 * 8 a fix arrived, 9 the combined state changed, 10 a fix (or the start value) to whether a fix
 * is there.
 */
public final class LocationAction implements Invoker, Function1 {
    public final LocationService service;
    public final int kind;

    public LocationAction(LocationService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 7:
                this.service.refreshStatus();
                return null;
            case 8:
                this.service.onFix((LocationFix) value);
                return null;
            case 9:
                this.service.states.onNext(value);
                return null;
            default:
                return Boolean.valueOf(value instanceof LocationFix);
        }
    }
}
