package ndrive;

/**
 * A better-route offer screen (phone or car): the suggestion shown and its countdown (0-1).
 */
public interface BetterRouteView {
    void showSuggestion(SuggestionState suggestion);

    void setCountdownProgress(float progress);
}
