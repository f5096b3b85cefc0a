package ndrive;

/** The help centre's section names, by which an article's title is found (HelpArticleResultHandler); SectionNameCache is one. */
public interface SectionNames {
}
