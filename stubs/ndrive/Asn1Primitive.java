// Stand-in for the ASN.1 library's primitive under the name PrivateKeyWrapper gives it (a private key's
// attribute set): the Asn1Object base.
package ndrive;

public abstract class Asn1Primitive extends Asn1Object {
}
