// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.model.helpcenter;

// A page of articles (with the categories and sections they sit in, when asked for).
public final class ArticlesListResponse extends ArticlesResponse {
}
