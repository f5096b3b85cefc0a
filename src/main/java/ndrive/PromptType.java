package ndrive;

/** The occasion a rate-the-app prompt is asked for (handed to PromptManager.shouldShowPrompt). */
public interface PromptType {
}
