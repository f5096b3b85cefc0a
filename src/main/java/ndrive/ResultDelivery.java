package ndrive;

/** Ends a pending result: with the exception when there is one, else with the held value. */
public interface ResultDelivery {
    void deliverResult(Exception exception);
}
