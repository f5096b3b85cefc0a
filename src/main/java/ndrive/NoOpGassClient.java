package ndrive;

import android.os.IBinder;

/** The ads logging service when its module could not be loaded: every call is dropped. */
public final class NoOpGassClient implements GassRemote {
    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final void notifyWithText(SignalContext context, String text) {
    }

    @Override
    public final void setPayload(byte[] payload) {
    }

    @Override
    public final void setPrimary(int value) {
    }

    @Override
    public final void setSecondary(int value) {
    }

    @Override
    public final void commit() {
    }

    @Override
    public final void finish() {
    }
}
