/*
 * Callback interface that receives two byte arrays at once through a single onPair call.
 */
package ndrive;

public interface BytePairConsumer {
    void onPair(byte[] first, byte[] second);
}
