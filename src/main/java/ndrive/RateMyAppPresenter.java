package ndrive;

/** Presenter of the rate-the-app dialog: records the user's answer with the rating prompt manager. */
public final class RateMyAppPresenter extends ObservableFactory2 {
    public RatingPromptManager ratingPromptManager;

    /** The user asked to be reminded: prompts come back on the "maybe later" session counts. */
    public final void remindLater() {
        RatingPromptManager manager = this.ratingPromptManager;
        manager.storage.lastActionType.set(RatingState.MAYBE_LATER);
        manager.ratedInSession = true;
    }
}
