/*
 * Delivers a successful Zendesk SDK response to the matching per-request callback. The integer
 * type fixed at construction chooses the branch. Each branch casts both the result and the
 * delegate to the types its request uses, turns the response into what the callback expects, and
 * calls the delegate's ZendeskCallback only when it is non-null. Some branches first update shared
 * state whether or not a callback is present: the tracker (0, 7), the article session cache (4, 7)
 * and the ticket form cache (9). A type paired with the wrong delegate or result class fails with
 * ClassCastException.
 */
package ndrive;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.ArticleVoteResponse;
import com.zendesk.sdk.model.helpcenter.ArticlesListResponse;
import com.zendesk.sdk.model.helpcenter.ArticlesResponse;
import com.zendesk.sdk.model.helpcenter.ArticlesSearchResponse;
import com.zendesk.sdk.model.helpcenter.Category;
import com.zendesk.sdk.model.helpcenter.FlatArticle;
import com.zendesk.sdk.model.helpcenter.HelpCenterSearch;
import com.zendesk.sdk.model.helpcenter.Section;
import com.zendesk.sdk.model.helpcenter.help.ArticleItem;
import com.zendesk.sdk.model.helpcenter.help.CategoryItem;
import com.zendesk.sdk.model.helpcenter.help.HelpResponse;
import com.zendesk.sdk.model.helpcenter.help.SectionItem;
import com.zendesk.sdk.model.request.RequestResponse;
import com.zendesk.sdk.model.request.UploadResponseWrapper;
import com.zendesk.sdk.model.request.UserFieldResponse;
import com.zendesk.sdk.model.request.UserResponse;
import com.zendesk.sdk.model.request.fields.RawTicketField;
import com.zendesk.sdk.model.request.fields.RawTicketForm;
import com.zendesk.sdk.model.request.fields.RawTicketFormResponse;
import com.zendesk.sdk.model.request.fields.TicketField;
import com.zendesk.sdk.model.request.fields.TicketForm;
import com.zendesk.sdk.network.ZendeskTracker;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ZendeskSuccessHandler extends CallbackBase {

    /**
     * Selects the branch in onSuccess; values 0 to 15 have their own case and any other value
     * takes the default branch.
     */
    public final int type;
    public final CallbackBase delegate;

    /**
     * The callback goes to CallbackBase, while delegate carries the request-specific callback and
     * owner that onSuccess actually reads.
     */
    public ZendeskSuccessHandler(CallbackBase delegate, ZendeskCallback callback, int type) {
        super(callback);
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.type) {
            // Flattens the help center tree into one list: each category is followed by its
            // sections, each section by its articles, and a null response gives an empty list.
            case 0: {
                HelpResponse help = (HelpResponse) result;
                // The tracker is notified before the callback check, so the load is recorded even
                // when nobody is listening.
                ZendeskConfig.INSTANCE.getTracker().helpCenterLoaded();
                ZendeskCallback cb = ((HelpCenterRequest) this.delegate).callback;
                if (cb != null) {
                    List<Object> out;
                    if (help == null) {
                        out = Collections.emptyList();
                    } else {
                        List<CategoryItem> categories = help.getCategories();
                        List<SectionItem> sections = help.getSections();
                        List<ArticleItem> articles = help.getArticles();
                        List<Object> list;
                        // articles grouped by the id of their parent section
                        Map<Long, List<ArticleItem>> bySectionId;
                        // Articles are grouped by parent section id only when both sections and
                        // articles exist; e.g. articles A and B under section 5 and C under 7 give
                        // {5:[A,B], 7:[C]}.
                        if (CollectionUtils.isEmpty(sections) || CollectionUtils.isEmpty(articles)) {
                            bySectionId = Collections.emptyMap();
                        } else {
                            bySectionId = new HashMap<>(sections.size());
                            for (ArticleItem article : articles) {
                                Long sectionId = article.getParentId();
                                // Reuses the list already stored for a repeated id and stores a
                                // new list only on first sight, so every article with that parent
                                // lands in one list.
                                List<ArticleItem> sectionArticles = bySectionId.containsKey(sectionId) ?
                                        bySectionId.get(sectionId) : new ArrayList<ArticleItem>();
                                if (!bySectionId.containsKey(sectionId)) {
                                    bySectionId.put(sectionId, sectionArticles);
                                }
                                sectionArticles.add(article);
                            }
                        }
                        // sections grouped by the id of their parent category
                        Map<Long, List<SectionItem>> byCategoryId;
                        // Same grouping one level up: sections by parent category id, built only
                        // when both categories and sections exist.
                        if (CollectionUtils.isEmpty(categories) || CollectionUtils.isEmpty(sections)) {
                            byCategoryId = Collections.emptyMap();
                        } else {
                            byCategoryId = new HashMap<>(categories.size());
                            for (SectionItem section : sections) {
                                Long categoryId = section.getParentId();
                                List<SectionItem> categorySections = byCategoryId.containsKey(categoryId) ?
                                        byCategoryId.get(categoryId) : new ArrayList<SectionItem>();
                                if (!byCategoryId.containsKey(categoryId)) {
                                    byCategoryId.put(categoryId, categorySections);
                                }
                                categorySections.add(section);
                            }
                        }
                        // Three layouts are possible. With categories and sections, output is
                        // category-led. With sections only, output is section-led. Otherwise it is
                        // the articles alone, with categories ignored.
                        if (CollectionUtils.isNotEmpty(categories) && CollectionUtils.isNotEmpty(sections)) {
                            List<CategoryItem> categorize = CollectionUtils.ensureEmpty(categories);
                            // Only an initial capacity: it counts map keys rather than items, and
                            // the list grows as needed.
                            int totalSize = bySectionId.size() + byCategoryId.size() + categorize.size();
                            list = new ArrayList<>(totalSize);
                            for (CategoryItem category : categorize) {
                                // Sections whose parent id matches no category, and articles whose
                                // section is never reached, are not emitted in this branch.
                                Long categoryId = category.getId();
                                List<SectionItem> categorizedSections = CollectionUtils.ensureEmpty(byCategoryId.get(categoryId));
                                // Each category carries its own section list, so consumers can
                                // read the grouping from the category item as well as from the
                                // flat order.
                                category.setSections(categorizedSections);
                                list.add(category);
                                for (SectionItem section : categorizedSections) {
                                    Long sectionId = section.getId();
                                    // bySectionId.get returns null for a section with no articles,
                                    // and merge receives that null as it is.
                                    for (Object sectionArticle : CoroutineLauncher.merge(section, bySectionId.get(sectionId))) {
                                        list.add(sectionArticle);
                                    }
                                }
                            }
                        } else {
                            if (CollectionUtils.isNotEmpty(sections)) {
                                sections = CollectionUtils.ensureEmpty(sections);
                                int totalSize = bySectionId.size() + sections.size();
                                list = new ArrayList<>(totalSize);
                                for (SectionItem section : sections) {
                                    Long sectionId = section.getId();
                                    for (Object sectionArticle : CoroutineLauncher.merge(section, bySectionId.get(sectionId))) {
                                        list.add(sectionArticle);
                                    }
                                }
                            } else {
                                // No sections: the articles are copied in their response order,
                                // and a null article list becomes an empty list.
                                list = articles != null ? new ArrayList<Object>(articles) : Collections.emptyList();
                            }
                        }
                        out = list;
                    }
                    cb.onSuccess(out);
                }
                return;
            }
            // Cases 1 and 2 both hand the callback only the vote object carried by the response.
            case 1: {
                ArticleVoteResponse vote = (ArticleVoteResponse) result;
                ZendeskCallback cb = ((HelpCenterCallback2) this.delegate).callback;
                if (cb != null) {
                    cb.onSuccess(vote.getVote());
                }
                return;
            }
            case 2: {
                ArticleVoteResponse vote = (ArticleVoteResponse) result;
                ZendeskCallback cb = ((HelpCenterCallback2) this.delegate).callback;
                if (cb != null) {
                    cb.onSuccess(vote.getVote());
                }
                return;
            }
            case 3: {
                // The result carries no data; the callback is simply told the call succeeded.
                Void v = (Void) result;
                ZendeskCallback cb = ((HelpCenterCallback2) this.delegate).callback;
                if (cb != null) {
                    cb.onSuccess(v);
                }
                return;
            }
            case 4: {
                Void v = (Void) result;
                CallbackBase callback = this.delegate;
                ((ArticleProvider) ((ZendeskCallbackAdapter) callback).owner).sessionCache.unsetUniqueSearchResultClick();
                ZendeskCallback cb = ((ZendeskCallbackAdapter) callback).callback;
                if (cb != null) {
                    cb.onSuccess(v);
                }
                return;
            }
            case 5: {
                ArticlesListResponse response = (ArticlesListResponse) result;
                CallbackBase callback = this.delegate;
                ((ArticleListCallback) callback).helper.getClass();
                // Conversion is left to ArticleProvider.toArticleList; this branch only forwards
                // its list.
                List list = ArticleProvider.toArticleList(response);
                ZendeskCallback cb = ((ArticleListCallback) callback).callback;
                if (cb != null) {
                    cb.onSuccess(list);
                }
                return;
            }
            // Builds one FlatArticle per article from its section and that section's category,
            // then sorts them; a null response gives an empty mutable list.
            case 6: {
                ArticlesResponse r = (ArticlesListResponse) result;
                CallbackBase callback = this.delegate;
                ((ArticleListCallback) callback).helper.getClass();
                List<FlatArticle> list;
                if (r == null) {
                    list = new ArrayList<FlatArticle>();
                } else {
                    List<Category> categories = r.getCategories();
                    List<Section> sections = r.getSections();
                    List<Article> articles = r.getArticles();
                    Map<Long, Category> cats = new HashMap<>();
                    Map<Long, Section> secs = new HashMap<>();
                    List<FlatArticle> flatArticles = new ArrayList<>();
                    // With no articles the category and section lists are never read, and an empty
                    // list is returned.
                    if (CollectionUtils.isNotEmpty(articles)) {
                        for (Category category : categories) {
                            cats.put(category.getId(), category);
                        }
                        for (Section section : sections) {
                            secs.put(section.getId(), section);
                        }
                        for (Article article : articles) {
                            // Each article's section id must appear among the sections, because
                            // the section's category id is read without a null check.
                            Section section = secs.get(article.getSectionId());
                            Category category = cats.get(section.getCategoryId());
                            FlatArticle flatArticle = new FlatArticle(category, section, article);
                            flatArticles.add(flatArticle);
                        }
                        list = flatArticles;
                    } else {
                        Logger.d("ZendeskHelpCenterProvider", "There are no articles contained in this account");
                        list = Collections.emptyList();
                    }
                    // Sorts in place using FlatArticle's natural ordering.
                    Collections.sort(list);
                }
                ZendeskCallback cb = ((ArticleListCallback) callback).callback;
                if (cb != null) {
                    cb.onSuccess(list);
                }
                return;
            }
            // The query is sent to the tracker, and then the query and its hit count are stored as
            // the last search, before the articles are converted and delivered.
            case 7: {
                ArticlesSearchResponse response = (ArticlesSearchResponse) result;
                ZendeskTracker tracker = ZendeskConfig.INSTANCE.getTracker();
                CallbackBase callback = this.delegate;
                tracker.helpCenterSearched(((HelpCenterSearch) ((HelpCenterRequest) callback).argument).getQuery());
                // Stays 0 when the response is null or has no articles; e.g. three returned
                // articles record the query with a count of 3.
                int foundArticles = 0;
                if (response != null && CollectionUtils.isNotEmpty(response.getArticles())) {
                    foundArticles = response.getArticles().size();
                }
                ((ArticleProvider) ((HelpCenterRequest) callback).owner).sessionCache
                        .setLastSearch(((HelpCenterSearch) ((HelpCenterRequest) callback).argument).getQuery(), foundArticles);
                List list = ArticleProvider.toArticleList(response);

                ZendeskCallback cb = ((HelpCenterRequest) callback).callback;
                if (cb != null) {
                    cb.onSuccess(list);
                }
                return;
            }
            case 8: {
                // Only the request object inside the response reaches the callback.
                RequestResponse response = (RequestResponse) result;
                ZendeskCallback cb = ((ZendeskCommentCallback) this.delegate).callback;
                if (cb != null) {
                    cb.onSuccess(response.getRequest());
                }
                return;
            }
            case 9: {
                // Resolves each raw form's field ids to TicketField objects built once per raw
                // field, caches the forms, and then delivers them.
                RawTicketFormResponse ticketFormResponse = (RawTicketFormResponse) result;
                CallbackBase callback = this.delegate;
                TicketFormProvider provider = (TicketFormProvider) ((HelpCenterRequest) callback).owner;
                List<RawTicketForm> forms = ticketFormResponse.getTicketForms();
                List<RawTicketField> fields = ticketFormResponse.getTicketFields();
                provider.getClass();
                List<TicketForm> ticketForms = new ArrayList<>();
                // Keyed by field id; if two raw fields share an id, the later one replaces the
                // earlier.
                Map<Long, TicketField> ticketFields = new HashMap<>(fields.size());
                for (RawTicketField field : fields) {
                    ticketFields.put(field.getId(), TicketField.create(field));
                }
                for (RawTicketForm form : forms) {
                    List<TicketField> fieldList = new ArrayList<>();
                    // Keeps the form's field order and skips null ids and ids with no field; e.g.
                    // ids [10, null, 99] with only field 10 known give [field 10].
                    for (Long fieldId : form.getTicketFieldIds()) {
                        if (fieldId != null && ticketFields.get(fieldId) != null) {
                            fieldList.add(ticketFields.get(fieldId));
                        }
                    }
                    ticketForms.add(TicketForm.create(form, fieldList));
                }
                ((TicketFormProvider) ((HelpCenterRequest) callback).owner).cache.updateTicketFormCache(ticketForms);
                ZendeskCallback cb = ((HelpCenterRequest) callback).callback;
                if (cb != null) {
                    cb.onSuccess(ticketForms);
                }
                return;
            }
            case 10: {
                // Only the upload object inside the response is delivered.
                UploadResponseWrapper response = (UploadResponseWrapper) result;
                ZendeskCallback cb = ((UploadRequest) this.delegate).callback;
                if (cb != null) {
                    cb.onSuccess(response.getUpload());
                }
                return;
            }
            case 11: {
                Void v = (Void) result;
                ZendeskCallback cb = ((HelpCenterRequest) this.delegate).callback;
                if (cb != null) {
                    cb.onSuccess(v);
                }
                return;
            }
            // Cases 12 and 13 deliver the user's tags, or a new empty list when the response or
            // its user is null.
            case 12: {
                UserResponse userResponse = (UserResponse) result;
                CallbackBase callback = this.delegate;
                ZendeskCallback cb = ((UserTagsRequest) callback).callback;
                if (cb != null) {
                    ((UserTagsRequest) callback).provider.getClass();
                    cb.onSuccess(userResponse != null && userResponse.getUser() != null
                            ? userResponse.getUser().getTags() : new ArrayList<String>());
                }
                return;
            }
            case 13: {
                UserResponse userResponse = (UserResponse) result;
                CallbackBase callback = this.delegate;
                ZendeskCallback cb = ((UserTagsRequest) callback).callback;
                if (cb != null) {
                    ((UserTagsRequest) callback).provider.getClass();
                    cb.onSuccess(userResponse != null && userResponse.getUser() != null
                            ? userResponse.getUser().getTags() : new ArrayList<String>());
                }
                return;
            }
            case 14: {
                // Delivers the user fields exactly as the response returns them.
                UserFieldResponse response = (UserFieldResponse) result;
                ZendeskCallback cb = ((UserFieldsRequest) this.delegate).callback;
                if (cb != null) {
                    cb.onSuccess(response.getUserFields());
                }
                return;
            }
            // Delivers the user's field map, or a new empty HashMap when the response or its user
            // is null.
            case 15: {
                UserResponse userResponse = (UserResponse) result;
                CallbackBase callback = this.delegate;
                ZendeskCallback cb = ((HelpCenterRequest) callback).callback;
                if (cb != null) {
                    ((UserFieldsProvider) ((HelpCenterRequest) callback).owner).getClass();
                    cb.onSuccess(userResponse != null && userResponse.getUser() != null
                            ? userResponse.getUser().getUserFields() : new HashMap<String, String>());
                }
                return;
            }
            // Unlisted type values expect a UserResponse and a UserFieldsRequest delegate and
            // deliver the user object; the response is not null-checked here.
            default: {
                UserResponse userResponse = (UserResponse) result;
                ZendeskCallback cb = ((UserFieldsRequest) this.delegate).callback;
                if (cb != null) {
                    cb.onSuccess(userResponse.getUser());
                }
                return;
            }
        }
    }
}
