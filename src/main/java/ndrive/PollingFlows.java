package ndrive;

/**
 * What a cache offers as flows in its flow roles: a task flow started after getMaxSize (a Kotlin
 * duration's raw value) and a polling flow every getSize; a non-positive duration gives the empty
 * result.
 */
public interface PollingFlows {
    long getMaxSize();

    Result2 createTask();

    Result2 createFlow();

    long getSize();
}
