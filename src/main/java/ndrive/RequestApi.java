package ndrive;

import java.util.concurrent.Callable;

/** Sends a request body; without a server behind it the answer is the body itself. */
public class RequestApi {
    public Handle send(final String body, RequestParams params) {
        return new CH0((Callable) () -> body);
    }
}
