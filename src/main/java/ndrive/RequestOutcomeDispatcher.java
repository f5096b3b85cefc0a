/*
 * Turns request outcomes into events on the owner's dispatcher: an error becomes an ErrorEvent,
 * and a success value becomes a SuccessEvent.
 */
package ndrive;

public final class RequestOutcomeDispatcher extends ObservableFactory {

  public final CallbackHost owner;

  public RequestOutcomeDispatcher(CallbackHost owner) {
    this.owner = owner;
  }

  @Override
  public final void onError(RequestError error) {
    CallbackHost owner = this.owner;
    ActionRelay connectivityManager = owner.dispatcher;
    ErrorEvent event = new ErrorEvent(error);
    connectivityManager.dispatch(event);
  }

  @Override
  public final void onSuccess(Object value) {
    // A success value that is not a ResultPayload fails this cast before any event is dispatched.
    ResultPayload passkey = (ResultPayload) value;
    CallbackHost owner = this.owner;
    ActionRelay connectivityManager = owner.dispatcher;
    SuccessEvent event = new SuccessEvent(passkey);
    connectivityManager.dispatch(event);
  }
}
