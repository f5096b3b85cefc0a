package ndrive;

/**
 * Adds nothing to BaseRequest; parent, name and transport pass straight through.
 */
public final class DefaultRequest extends BaseRequest {

    public DefaultRequest(PathElement fuaTransport, String contentType, Transport fuaListener) {
        super(fuaTransport, contentType, fuaListener);
    }
}
