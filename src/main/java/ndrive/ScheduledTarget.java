package ndrive;

/** What a RunnableTask runs: a refresh (type 0) or the completion (other types). */
public interface ScheduledTarget {
    void refresh(boolean force);

    void complete();
}
