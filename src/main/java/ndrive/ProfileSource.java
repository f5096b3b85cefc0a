package ndrive;

/**
 * The user profile's source: observe() streams its events (StartupViewModel maps them to the profile
 * request's completion, the profile being asked for and the setup's end). FavoritesRepository and
 * DependencyFactory2 only hand it on.
 */
public interface ProfileSource {
    ObservableCore observe();
}
