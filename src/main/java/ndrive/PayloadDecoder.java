package ndrive;

/**
 * Decodes the engine's encoded payloads (Base64, encrypted with the dispatcher's key, gzipped text);
 * the steps run where the payload is read.
 */
public final class PayloadDecoder {
}
