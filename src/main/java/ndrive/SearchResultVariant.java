package ndrive;

/** Marks a search result that is a variant of another one (left out of the main list). */
public interface SearchResultVariant {
}
