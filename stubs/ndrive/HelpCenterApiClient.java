// Stand-in for the Zendesk support SDK's help-centre REST client (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.model.helpcenter.ArticlesResponse;

import retrofit2.Call;

// The retrofit interface the help-centre provider calls.
public final class HelpCenterApiClient {
    public interface Api {
        Call<ArticlesResponse> getCategories(String authorization, String locale);
    }

    public final Api api;

    public HelpCenterApiClient(Api api) {
        this.api = api;
    }
}
