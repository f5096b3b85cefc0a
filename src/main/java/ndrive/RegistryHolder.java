package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/** Process-wide slot HandlerHolder fills with Sentinel.DEFAULT the first time it is built. */
public final class RegistryHolder {
    public static final RegistryHolder INSTANCE = new RegistryHolder();
    public final AtomicReference reference = new AtomicReference();
}
