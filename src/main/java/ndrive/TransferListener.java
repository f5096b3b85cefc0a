/*
 * Callback interface with three per-transfer notifications: a state change with status, completion
 * and a typed event.
 */
package ndrive;

/**
 * <p>Listener for transfer events.</p>
 */
public interface TransferListener {

    void onStateChanged(Transfer transfer, boolean success, int status);

    void onDone(Transfer transfer, boolean status);

    void onEvent(TransferEvent event, Transfer transfer, boolean status);

}
