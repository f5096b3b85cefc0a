package ndrive;

/** Takes one value (a consumer): stream callbacks, camera attribute changes, view events. */
public interface CameraAttributesListener extends Acceptor {
    void accept(Object value);

    /** accept under the name stream callbacks call it by. */
    default void onNext(Object value) {
        accept(value);
    }

    /** accept under the name a ref-count connection (ObserveOnTask) is handed its connection by. */
    default void onEvent(Object value) {
        accept(value);
    }
}
