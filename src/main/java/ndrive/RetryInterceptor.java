/*
 * Sends a request down the chain and retries it after IOExceptions. Before each retry it requires
 * the network monitor to report online and waits retryDelay milliseconds. A cancellation delegate
 * is checked before and after each attempt. A non-2xx response is sent once more if the retry
 * policy accepts its status, and is otherwise replaced by an error response.
 */
package ndrive;

import java.io.IOException;

public final class RetryInterceptor implements RequestInterceptor {

  public final HttpRequest2 config;

  public final ErrorResponseFactory responseFactory;

  public RetryInterceptor(HttpRequest2 config, ErrorResponseFactory responseFactory) {
    this.config = config;
    this.responseFactory = responseFactory;
  }

  @Override
  public final HttpResponse intercept(RequestInterceptorChain chain) {
    InterceptorChain interceptorChain = (InterceptorChain) chain;
    HttpRequest2 requestConfig = this.config;
    int maxRetries = requestConfig.maxRetries;
    int retryCount = 0;
    while (true) {
      // The request is read from the chain again on every pass.
      NetworkRequest request = interceptorChain.request;
      HttpResponse response;
      // The first attempt always runs; with maxRetries of 3, at most three retries follow it.
      if (retryCount > maxRetries) {
        return ErrorResponseFactory.errorResponse(request, "max retries");
      }
      // Only retries check connectivity and sleep, so the first attempt starts at once.
      if (retryCount > 0) {
        boolean networkAvailable = responseFactory.networkMonitor.isOnline();
        if (!networkAvailable) {
          return ErrorResponseFactory.errorResponse(request, "No network connection available");
        }
        int retryDelay = requestConfig.retryDelay;
        // A delay of zero or less skips the wait entirely.
        if (retryDelay > 0) {
          try {
            // An interrupt ends the wait and the request; the interrupt status is kept.
            Thread.sleep(retryDelay);
          } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
            return ErrorResponseFactory.errorResponse(request, "interrupted");
          }
        }
      }
      CancellationDelegate cancellationDelegate = requestConfig.cancellationDelegate;
      if (cancellationDelegate != null && cancellationDelegate.isCancelled()) {
        return ErrorResponseFactory.errorResponse(request, "via cancellationDelegate");
      }
      try {
        response = interceptorChain.proceed(request);
        // A cancellation that happens during the call discards that call's response in favour of
        // an error response.
        CancellationDelegate currentCancellation = requestConfig.cancellationDelegate;
        if (currentCancellation != null && currentCancellation.isCancelled()) {
          response = ErrorResponseFactory.errorResponse(request, "via cancellationDelegate");
        } else {
          int statusCode = response.code;
          // Example: 204 passes through unchanged, while 404 or 500 goes to the retry policy.
          if (200 > statusCode || statusCode >= 300) {
            RetryPolicy successCriteria = requestConfig.retryPolicy;
            if (successCriteria != null && successCriteria.shouldRetry(statusCode)) {
              // This resend does not count toward retryCount, and its response is returned
              // whatever its status. An IOException from it still starts a counted retry.
              response = interceptorChain.proceed(request);
            } else {
              response = ErrorResponseFactory.errorResponse(request, "request has errors");
            }
          }
        }
      } catch (IOException ignored) {
        // retry
        retryCount++;
        // Only IOExceptions lead to another pass. With maxRetries 0, the first IOException
        // produces the max retries error.
        continue;
      }
      return response;
    }
  }
}
