/*
 * Lets one Invoker be passed wherever a CameraAttributesListener or an Acceptor is required. The
 * constructor casts its argument to Invoker, so a wrong type fails with ClassCastException when
 * the adapter is built, not when it is first called. DistanceFormatter, for example, builds one
 * with kind 4 around a reference to StateSubject.onNext, so each emitted value lands in that
 * subject.
 */
package ndrive;

import com.sysator.common.services.wdw.WdwMessagingService;
import com.sysator.ui.warning.WarningPresenter;

/**
 * Adapts an Invoker to CameraAttributesListener and to Acceptor (as stream peeks take it). kind
 * picks a branch, but every branch forwards obj unchanged to the same Invoker.
 */
public final class ConsumerAdapter implements CameraAttributesListener, Acceptor {
    /**
     * Selects a branch in accept; any value outside 0 to 15 takes the default branch, which
     * behaves the same way.
     */
    public final int kind;
    public final Invoker function;

    public ConsumerAdapter(Object obj, int i) {
        this.kind = i;
        this.function = (Invoker) obj;
    }

    @Override // ndrive.CameraAttributesListener
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            case 3:
                this.function.invoke(obj);
                return;
            case 4:
                this.function.invoke(obj);
                return;
            case 5:
                this.function.invoke(obj);
                return;
            case 6:
                this.function.invoke(obj);
                return;
            case 7:
                this.function.invoke(obj);
                return;
            case 8:
                this.function.invoke(obj);
                return;
            case 9:
                int i = WarningPresenter.initMarker;
                this.function.invoke(obj);
                return;
            case 10:
                int i2 = WarningPresenter.initMarker;
                this.function.invoke(obj);
                return;
            case 11:
                int i3 = WdwMessagingService.initMarker;
                this.function.invoke(obj);
                return;
            case 12:
                this.function.invoke(obj);
                return;
            case 13:
                this.function.invoke(obj);
                return;
            case 14:
                this.function.invoke(obj);
                return;
            case 15:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
