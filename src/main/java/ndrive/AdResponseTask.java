/*
 * Merges the results of two futures into one response object. Mode 0 builds a JSON-based response
 * from a JSON object and an ad config. Any other mode builds a bundle from request info and the
 * two parts of a ResponseParts.
 */
package ndrive;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class AdResponseTask implements Callable {
  public final int mode;
  public final ResultFuture primary;
  public final ResultFuture secondary;

  public AdResponseTask(ChainedResultFuture target, ResultFuture secondary, int mode) {
    this.mode = mode;
    this.primary = target;
    this.secondary = secondary;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    // Each get blocks until its future completes and rethrows that future's failure as
    // ExecutionException.
    switch (this.mode) {
      case 0:
        return new JsonAdResponse((JSONObject) this.primary.get(), (AdConfig) this.secondary.get());
      default:
        Future future = this.secondary;
        // The secondary result is read twice, and its second part is passed before its first.
        return new AdResponseBundle((AdRequestInfo) this.primary.get(), ((ResponseParts) future.get()).second, ((ResponseParts) future.get()).first);
    }
  }
}
