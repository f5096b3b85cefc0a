package ndrive;

/**
 * Adds nothing to BaseRequest; transport, content type and listener pass straight through.
 */
public final class DefaultRequest extends BaseRequest {

    public DefaultRequest(Transport fuaTransport, String contentType, ResponseListener fuaListener) {
        super(fuaTransport, contentType, fuaListener);
    }
}
