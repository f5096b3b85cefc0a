/*
 * Runs two EncryptionManager instances through a full key exchange and checks that the derived key
 * works both ways, and that it does not when the environment keys differ.
 */
package landeto.cits.sdk.core.encryption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;

import javax.crypto.AEADBadTagException;

import okio.ByteString;

import org.junit.Test;

/** The ECDH key exchange and AES-GCM sealing of the encrypted C-ITS environments. */
public class EncryptionManagerTest {
    /**
     * Builds a client and a server from their setup keys. Each side makes its public half, then
     * completes the exchange with the other side's half, so both are ready to encrypt when
     * returned.
     */
    private static EncryptionManager[] exchangedPair(String clientKey, String serverKey) {
        EncryptionManager client = new EncryptionManager();
        EncryptionManager server = new EncryptionManager();
        client.setup("Karta/2.48.06", clientKey);
        server.setup("Karta/2.48.06", serverKey);
        byte[] clientPublic = client.startKeyExchange();
        byte[] serverPublic = server.startKeyExchange();
        client.completeKeyExchange(ByteString.of(serverPublic));
        server.completeKeyExchange(ByteString.of(clientPublic));
        return new EncryptionManager[]{client, server};
    }

    @Test
    public void bothSidesDeriveTheSameKeyAndOpenEachOthersMessages() throws Exception {
        EncryptionManager[] pair = exchangedPair("env-key", "env-key");
        byte[] text = "{\"type\":\"VehiclePosition\"}".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(text, pair[1].decrypt(pair[0].encrypt(text)));
        assertArrayEquals(text, pair[0].decrypt(pair[1].encrypt(text)));
    }

    /**
     * With "env-key" on one side and "other-key" on the other, the exchange still completes, but
     * the GCM tag check fails on decryption, so the environment key must enter the derived key.
     */
    @Test
    public void aMessageSealedUnderAnotherEnvironmentKeyIsRefused() {
        EncryptionManager[] pair = exchangedPair("env-key", "other-key");
        EncryptedMessageWrapper sealed = pair[0].encrypt("hello".getBytes(StandardCharsets.UTF_8));
        assertThrows(AEADBadTagException.class, () -> pair[1].decrypt(sealed));
    }
}
