package ndrive;

import java.util.List;

/** Takes the purchases found for a request; answers them as the request's result. */
public class PurchaseProcessor {
    public Handle process(final List purchases, RequestOrigin origin) {
        return new CH0((java.util.concurrent.Callable) () -> purchases);
    }
}
