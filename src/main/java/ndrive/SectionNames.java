package ndrive;

/** The help centre's section names, by which an article's title is found (ResultCallback3); SectionNameCache is one. */
public interface SectionNames {
}
