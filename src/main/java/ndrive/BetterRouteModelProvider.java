package ndrive;

import java.util.Collections;
import java.util.List;

/** Makes the better-route offer's presenter for the phone (kind 1) and car (kind 0) navigation screens. */
public final class BetterRouteModelProvider extends AbstractModelProvider {
    public final int kind;

    public BetterRouteModelProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final BaseViewModel createModel() {
        return new BetterRoutePresenter();
    }

    // A view-model provider reads no bytes, holds no entries and has no address.
    @Override
    public final void processBytes(byte[] ipc_data, int len, int xor) {
    }

    @Override
    public final int count() {
        return 0;
    }

    @Override
    public final List<Object> entries() {
        return Collections.emptyList();
    }

    @Override
    public final void setAddress(String ip) {
    }
}
