// Stand-in for the push-messaging SDK's intent request: the intent being handled and the result its caller waits on.
package ndrive;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public class IntentRequest {
    public Intent intent;
    public final CompletableFuture result = new CompletableFuture();
}
