/*
 * Holds a Disposable in its AtomicReference and serves one of two owners chosen by kind: 0 for an
 * ObserverNode, any other value for a SecondaryOwner. onEvent, also reached through accept, stores
 * the incoming Disposable and, under the owner's lock, forwards it downstream once done is set.
 * run hands the task back to its owner's drain or schedule.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnTask extends AtomicReference implements Runnable, CameraAttributesListener {
    public long sequence;
    public boolean cancelled;
    public boolean done;
    public final int kind;
    public final Object owner;

    public ObserveOnTask(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // ndrive.CameraAttributesListener
    public final void onEvent(Object obj) {
        switch (this.kind) {
            case 0:
                Disposable disposable = (Disposable) obj;
                DisposableHelper.set(this, disposable);
                ObserverNode observerNode = (ObserverNode) this.owner;
                synchronized (observerNode) {
                    if (this.done) {
                        ((DownstreamObserver) ((ConsumerNode) observerNode.downstream)).onNext(disposable);
                    }
                    // This break leaves the switch, so case 0 never falls into the default branch
                    // after its synchronized block.
                    break;
                }
            default:
                Disposable disposable2 = (Disposable) obj;
                DisposableHelper.set(this, disposable2);
                SecondaryOwner secondaryOwner = (SecondaryOwner) this.owner;
                synchronized (secondaryOwner) {
                    if (this.done) {
                        ((DownstreamObserver) ((SecondaryNode) secondaryOwner.downstream)).onNext(disposable2);
                    }
                    break;
                }
        }
    }

    @Override
    public final void accept(Object obj) {
        onEvent(obj);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ObserverNode) this.owner).drain(this);
                break;
            default:
                ((SecondaryOwner) this.owner).schedule(this);
                break;
        }
    }
}
