/*
 * A Reducer that turns a URL string, or nothing for kind 4, into a network request for the
 * notification helper, chosen by kind. Each request goes through a NetworkClient built from the
 * helper's endpoint services. Kinds 0 and 2 send a bare request, and kind 2 also forces a refresh.
 * Kinds 1 and 5 and up send the JSON payload built by the helper. Kind 4 resolves a URL first and
 * then uses a kind 1 function for the upload. Results are async chains, so callers compose them
 * rather than wait.
 */
package ndrive;

import android.text.TextUtils;

import org.json.JSONObject;

public final class ApiCallFunction implements Reducer {
    public final int kind;
    public final NotificationHelper service;

    public ApiCallFunction(NotificationHelper service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    /** A client sending requests through the request source of the given services. */
    static NetworkClient clientFor(ServiceHolder services) {
        // A new client is made for every call; nothing is cached here.
        return new NetworkClient((ChainedSource) services.providerTwo.get());
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                NotificationHelper service = this.service;
                NetworkClient client = clientFor(service.endpoint);
                HttpRequest2 request = new HttpRequest2(str);
                request.method = 1;
                return client.execute(request);
            }
            case 1: {
                String str = (String) obj;
                NotificationHelper service = this.service;
                // Kind 1 builds the payload once, and the same object is used for the body and
                // handed to the ErrorHandler mapped over the response.
                JSONObject jSONObject = service.buildPayload();
                NetworkClient client = clientFor(service.endpoint);
                HttpRequest2 request = new HttpRequest2(str);
                request.body = jSONObject.toString();
                request.method = 3;
                return client.execute(request).map(new ErrorHandler(jSONObject, 10));
            }
            case 2: {
                String str = (String) obj;
                NotificationHelper service = this.service;
                NetworkClient client = clientFor(service.endpoint);
                HttpRequest2 request = new HttpRequest2(str);
                request.method = 1;
                // Kind 2 sends the same request as kind 0 but with forceRefresh set.
                request.forceRefresh = true;
                return client.execute(request);
            }
            case 3: {
                String str = (String) obj;
                NotificationHelper service = this.service;
                NetworkClient client = clientFor(service.endpoint);
                HttpRequest2 request = new HttpRequest2(str);
                request.method = 1;
                // Kind 3 sends through the client's request source directly instead of client.execute,
                // and wraps the returned handle in a chain.
                Handle handle = client.source.createSource(request);
                ResponseMapper mapper = new ResponseMapper(handle, 5);
                return new AsyncChain(mapper);
            }
            case 4: {
                // Kind 4 ignores its input. When the payload differs, it asks the resolver for URL
                // type 4 and flat-maps that URL through a kind 1 function. It then runs a kind 22
                // consumer on the result and turns errors into a constant with ConstantFilter(18).
                NotificationHelper service = this.service;
                // Nothing to send when the payload matches the one already stored
                return TextUtils.equals(service.buildPayload().toString(), service.settings.getSavedPayload()) ? new EmptyResult(null)
                        : AsyncChain.from(service.urlResolver.request(4, null).flatMap(new ApiCallFunction(service, 1)))
                                .peek(new ActionConsumer2(service, 22))
                                .toCompletion()
                                .catchError(new ConstantFilter(18));
            }
            // Every kind above 4 takes this path. It posts the payload with method 2 and maps the
            // response, then filters it. It gives the result and the payload to ResultDispatcher
            // kind 1 and recovers from errors with ConstantFilter(18).
            default: {
                String str = (String) obj;
                NotificationHelper service = this.service;
                JSONObject jSONObject = service.buildPayload();
                RequestExtras extras = new RequestExtras();
                HttpRequest2 request = new HttpRequest2(str);
                request.body = jSONObject.toString();
                request.method = 2;
                request.extras = extras;
                return AsyncChain.from(clientFor(service.endpoint).execute(request).map(new ValueMapper2(10)))
                        .filter(new ConstantFilter(15))
                        .peek(new ResultDispatcher(service, 1, jSONObject))
                        .recover(new ConstantFilter(18))
                        .toCompletion();
            }
        }
    }
}
