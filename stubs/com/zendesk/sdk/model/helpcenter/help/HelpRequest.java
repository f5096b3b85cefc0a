// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter.help;

import java.util.List;


import com.zendesk.util.StringUtils;

public final class HelpRequest {
    private String categoryIds;
    private String sectionIds;
    private String includes;
    private List<String> labelNames;
    private int articlesPerPageLimit;

    public String getCategoryIds() {
        return categoryIds;
    }

    public String getSectionIds() {
        return sectionIds;
    }

    public String getIncludes() {
        return includes;
    }

    public List<String> getLabelNames() {
        return labelNames;
    }

    public int getArticlesPerPageLimit() {
        return articlesPerPageLimit;
    }

    public static final class Builder {
        private List<Long> categoryIds;
        private boolean includeCategories;
        private boolean includeSections;
        private int articlesPerSectionLimit;

        public Builder withCategoryIds(List<Long> categoryIds) {
            this.categoryIds = categoryIds;
            return this;
        }

        public Builder includeCategories() {
            includeCategories = true;
            return this;
        }

        public Builder includeSections() {
            includeSections = true;
            return this;
        }

        public Builder withArticlesPerSectionLimit(int limit) {
            articlesPerSectionLimit = limit;
            return this;
        }

        /**
         * Unlike the SDK's builder, which also takes section ids and label names, this one has no
         * way to set them, so build leaves both null.
         */
        public HelpRequest build() {
            HelpRequest request = new HelpRequest();
            request.categoryIds = StringUtils.toCsvStringNumber(categoryIds);
            request.includes = includeCategories && includeSections ? "categories,sections"
                    : includeCategories ? "categories" : includeSections ? "sections" : "";
            request.articlesPerPageLimit = articlesPerSectionLimit;
            return request;
        }
    }
}
