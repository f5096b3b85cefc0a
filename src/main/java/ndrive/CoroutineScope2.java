package ndrive;

/** A scope coroutines run in; its context holds their job and dispatcher. */
public interface CoroutineScope2 {
    Transformer getContext();
}
