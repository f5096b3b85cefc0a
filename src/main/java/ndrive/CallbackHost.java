package ndrive;

/** What a request's callback (RequestOutcomeDispatcher) tells: its outcome goes out as an event on dispatcher. */
public final class CallbackHost {
    public final ActionRelay dispatcher = new ActionRelay();
}
