package ndrive;

/** Hears how a mediation adapter's ad load ended when it failed. */
public interface AdapterResultHandler {
    Object reportNullAd(Object ad);

    void forwardResponse(AdErrorInfo error);

    void reportError(String message);
}
