package ndrive;

/** Decides when the rate-the-app prompt shows and counts the sessions toward it. */
public interface PromptManager {
    void decrementCounter();

    AsyncResult shouldShowPrompt(PromptType promptType);
}
