package ndrive;

/**
 * The user's last answer to the rate-the-app prompt. RatingPromptManager picks its rule by ordinal:
 * 0 never answered, 2 sent feedback, 3 asked to be reminded; RATED never prompts again.
 */
public enum RatingState {
    NOT_SET, RATED, FEEDBACK, MAYBE_LATER
}
