// Stand-in for the Zendesk support SDK's help-centre provider (not served; its help-desk server
// can't be had): it answers from the small list of articles it ships, helpcenter.tsv beside it.
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.HelpCenterSearch;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.helpcenter.Section;
import com.zendesk.sdk.model.helpcenter.help.ArticleItem;
import com.zendesk.sdk.model.helpcenter.help.CategoryItem;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;
import com.zendesk.sdk.model.helpcenter.help.HelpRequest;
import com.zendesk.sdk.model.helpcenter.help.SectionItem;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class HelpCenterProvider {
    private final List<CategoryItem> categories = new ArrayList<>();
    private final List<Section> sections = new ArrayList<>();
    private final List<Article> articles = new ArrayList<>();
    private boolean loaded;

    /**
     * The help centre's tree as one list: each category asked for (all when none is named), then
     * each of its sections followed by that section's articles (at most the limit asked, when one
     * is). Without categories included the sections start the list; without sections, only
     * articles.
     */
    public void getHelp(HelpRequest request, ZendeskCallback<List<HelpItem>> callback) {
        if (!load(callback)) {
            return;
        }
        // Locale, section ids and label names in the request are ignored here, and the per-page
        // limit caps articles in each section; the SDK sends the request to the help centre
        // instead.
        String includes = request.getIncludes() == null ? "" : request.getIncludes();
        List<String> categoryIds = csv(request.getCategoryIds());
        List<HelpItem> items = new ArrayList<>();
        for (CategoryItem category : categories) {
            if (!categoryIds.isEmpty() && !categoryIds.contains(String.valueOf(category.getId()))) {
                continue;
            }
            if (includes.contains("categories")) {
                items.add(category);
            }
            for (Section section : sections) {
                if (!category.getId().equals(section.getCategoryId())) {
                    continue;
                }
                if (includes.contains("sections")) {
                    items.add(new SectionItem(section.getId(), section.getCategoryId(), section.getName()));
                }
                int count = 0;
                for (Article article : articles) {
                    if (section.getId().equals(article.getSectionId())
                            && (request.getArticlesPerPageLimit() <= 0 || count++ < request.getArticlesPerPageLimit())) {
                        items.add(new ArticleItem(article.getId(), article.getSectionId(), article.getTitle()));
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(items);
        }
    }

    /** The articles whose title or text holds every word of the query, with their section. */
    public void searchArticles(HelpCenterSearch search, ZendeskCallback<List<SearchArticle>> callback) {
        if (!load(callback)) {
            return;
        }
        // Matching is local: each whitespace-separated word must appear in the title or
        // tag-stripped body, and locale, labels, ids and paging are ignored, where the SDK leaves
        // matching to the help centre's search.
        String query = search.getQuery() == null ? "" : search.getQuery().trim().toLowerCase(Locale.ROOT);
        List<SearchArticle> found = new ArrayList<>();
        for (Article article : articles) {
            String text = (article.getTitle() + " " + article.getBody().replaceAll("<[^>]*>", " ")).toLowerCase(Locale.ROOT);
            boolean matches = !query.isEmpty();
            for (String word : query.split("\\s+")) {
                matches &= text.contains(word);
            }
            if (matches) {
                for (Section section : sections) {
                    if (section.getId().equals(article.getSectionId())) {
                        found.add(new SearchArticle(article, section));
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(found);
        }
    }

    /** The article of the id, with its text. */
    public void getArticle(Long articleId, ZendeskCallback<Article> callback) {
        if (!load(callback)) {
            return;
        }
        for (Article article : articles) {
            if (article.getId().equals(articleId)) {
                callback.onSuccess(article);
                return;
            }
        }
        callback.onError(new ErrorResponseAdapter("No article " + articleId));
    }

    private synchronized boolean load(ZendeskCallback<?> callback) {
        if (!loaded) {
            try (InputStream in = HelpCenterProvider.class.getResourceAsStream("helpcenter.tsv");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] f = line.split("\t");
                    if (line.startsWith("category\t")) {
                        categories.add(new CategoryItem(Long.valueOf(f[1]), f[2]));
                    } else if (line.startsWith("section\t")) {
                        sections.add(new Section(Long.valueOf(f[1]), Long.valueOf(f[2]), f[3]));
                    } else if (line.startsWith("article\t")) {
                        articles.add(new Article(Long.valueOf(f[1]), Long.valueOf(f[2]), f[3], f[4]));
                    }
                }
                loaded = true;
            } catch (IOException | RuntimeException e) {
                if (callback != null) {
                    callback.onError(new ErrorResponseAdapter("Help centre articles unreadable: " + e));
                }
                return false;
            }
        }
        return true;
    }

    private static List<String> csv(String value) {
        return value == null || value.isEmpty() ? new ArrayList<>() : Arrays.asList(value.split(","));
    }
}
