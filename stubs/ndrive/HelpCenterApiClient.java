// Stand-in for the Zendesk support SDK's help-centre REST client (outside SDK internals, not served).
package ndrive;

import com.zendesk.sdk.model.helpcenter.ArticleResponse;
import com.zendesk.sdk.model.helpcenter.ArticleVoteResponse;
import com.zendesk.sdk.model.helpcenter.ArticlesListResponse;
import com.zendesk.sdk.model.helpcenter.ArticlesResponse;
import com.zendesk.sdk.model.helpcenter.CategoryResponse;
import com.zendesk.sdk.model.helpcenter.SectionResponse;
import com.zendesk.sdk.model.helpcenter.SectionsResponse;

import retrofit2.Call;

// The retrofit interface the help-centre provider calls.
public final class HelpCenterApiClient {
    /**
     * Unlike the SDK's interface, these methods carry no Retrofit annotations, so an
     * implementation made by Retrofit throws when a method is called; the api comes from the
     * constructor.
     */
    public interface Api {
        Call<ArticlesResponse> getCategories(String authorization, String locale);

        Call<ArticlesListResponse> listArticles(String authorization, String locale, String labelNames, String include, String sortBy, String sortOrder, Integer page, Integer perPage);

        Call<CategoryResponse> getCategoryById(String authorization, String locale, Long categoryId);

        Call<SectionsResponse> getSections(String authorization, String locale, Long categoryId, int perPage);

        Call<SectionResponse> getSectionById(String authorization, String locale, Long sectionId);

        Call<ArticlesListResponse> getArticles(String authorization, String locale, Long sectionId, String include, int perPage);

        Call<ArticleResponse> getArticle(String authorization, String locale, Long articleId, String include);

        Call<ArticleVoteResponse> upvoteArticle(String authorization, Long articleId, String body);

        Call<ArticleVoteResponse> downvoteArticle(String authorization, Long articleId, String body);

        Call<Void> deleteVote(String authorization, Long voteId);
    }

    public final Api api;

    public HelpCenterApiClient(Api api) {
        this.api = api;
    }
}
