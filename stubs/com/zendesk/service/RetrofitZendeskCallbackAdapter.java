// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.service;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


// Hands a REST response on to a ZendeskCallback, through an extractor when given.
public final class RetrofitZendeskCallbackAdapter<E, F> implements Callback<E> {
    // Turns a response body into the value handed to the callback.
    public interface RequestExtractor {
        Object extract(Object data);
    }

    private final ZendeskCallback<F> callback;
    private final RequestExtractor extractor;

    public RetrofitZendeskCallbackAdapter(ZendeskCallback<F> callback) {
        this(callback, null);
    }

    public RetrofitZendeskCallbackAdapter(ZendeskCallback<F> callback, RequestExtractor extractor) {
        this.callback = callback;
        this.extractor = extractor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<E> call, Response<E> response) {
        if (callback == null) {
            return;
        }
        if (response.isSuccessful()) {
            E body = response.body();
            callback.onSuccess((F) (extractor != null ? extractor.extract(body) : body));
        } else {
            callback.onError(new ErrorResponseAdapter(response.code() + " " + response.message()));
        }
    }

    @Override
    public void onFailure(Call<E> call, Throwable t) {
        if (callback != null) {
            callback.onError(new ErrorResponseAdapter(t.getMessage()));
        }
    }
}
