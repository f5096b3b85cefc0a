/*
 * Runs a TimedRequestCoroutine through runBlocking against a MockWebServer and checks the three
 * outcomes. A 2xx response body is passed through the parser into a RequestSuccess that also
 * carries the endpoint name and the time from the supplier. A 503 becomes a RequestFailure whose
 * error message is the body. A refused connection becomes a RequestFailure holding an IOException.
 */
package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** TimedRequestCoroutine: a successful response's body goes through the parser; an unsuccessful one fails with its body, a refused call with its IO error. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class TimedRequestCoroutineTest {

    private static Object run(String url) throws InterruptedException {
        // The request is named "probe", the time supplier always gives 7, and the parser
        // upper-cases the body, so the success can be told apart from the raw body.
        TimedRequestCoroutine call = new TimedRequestCoroutine("probe", () -> 7L, body -> body.toUpperCase(),
                new OkHttpClient(), new Request.Builder().url(url).build());
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    @Test
    public void responseBecomesSuccessOrFailure() throws Exception {
        MockWebServer server = new MockWebServer();
        // MockWebServer serves queued responses in order: the first run gets 200 with "ok", the
        // second gets 503 with "down".
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setResponseCode(503).setBody("down"));
        server.start();
        String url = server.url("/").toString();
        try {
            RequestSuccess success = (RequestSuccess) run(url);
            // "OK" in capitals shows that the body went through the parser.
            assertEquals("OK", success.getBody());
            assertEquals("probe", success.getEndpoint());
            assertEquals(7L, success.getTime());
            RequestFailure failure = (RequestFailure) run(url);
            assertEquals("down", failure.getError().getMessage());
        } finally {
            server.shutdown();
        }
        // After shutdown, nothing listens at the URL any more, so the call is refused and the IO
        // error is wrapped as a failure rather than thrown.
        RequestFailure refused = (RequestFailure) run(url);
        assertTrue(refused.getError() instanceof java.io.IOException);
    }
}
