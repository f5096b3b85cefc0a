package ndrive;

/**
 * Told of a data source's transfers: when one starts, as bytes arrive, and when it ends.
 */
public interface TransferCallback {
    void onTransferStart(StreamDataSource source, SourceSpec spec, boolean isNetwork);

    void onBytesTransferred(StreamDataSource source, SourceSpec spec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(StreamDataSource source, SourceSpec spec, boolean isNetwork);
}
