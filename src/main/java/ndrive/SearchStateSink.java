package ndrive;

/** Takes a search state to show (the car quick search's refresh signal). */
public interface SearchStateSink {
    void push(Object state);
}
