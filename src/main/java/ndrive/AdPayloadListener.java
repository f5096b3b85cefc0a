package ndrive;

/** Told the payload of an ad. */
public interface AdPayloadListener {
    void onAdPayload(AdPayload payload);
}
