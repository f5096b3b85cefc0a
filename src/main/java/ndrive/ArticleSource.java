package ndrive;

/** The help centre's article source, as the car help-centre view model holds it (ArticleRepository). */
public interface ArticleSource {
}
