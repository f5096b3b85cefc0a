// Stand-in for the crypto library's XMSS^MT public key parameters: Bouncy Castle's (served).
package ndrive;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTPublicKeyParameters;

public final class XmssMtKeyParams {
    public final XMSSMTPublicKeyParameters params;

    public XmssMtKeyParams(XMSSMTPublicKeyParameters params) {
        this.params = params;
    }

    public byte[] toByteArray() {
        return params.toByteArray();
    }
}
