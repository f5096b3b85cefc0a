package ndrive;

/** A prompt of the app's own text, queued on the sound player with its priority. */
public final class CustomPrompt {
    public final String content;
    public final int priority;

    public CustomPrompt(String content, int priority) {
        this.content = content;
        this.priority = priority;
    }
}
