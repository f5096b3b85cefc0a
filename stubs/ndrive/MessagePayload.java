// Stand-in for the media player library's playlist message (the app's copy in ndrive): an index, a value and the action to run on completion.
package ndrive;

public final class MessagePayload {
    public final int index;
    public final Object value;
    public final Object onCompletion;

    public MessagePayload(int index, Object value, Object onCompletion) {
        this.index = index;
        this.value = value;
        this.onCompletion = onCompletion;
    }
}
