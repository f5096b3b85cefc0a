package ndrive;

/**
 * An ASN.1 SEQUENCE: its elements in order (ArrayEnumeration walks them).
 */
public abstract class Asn1Sequence extends Asn1Object {
    public Source[] elements;
}
