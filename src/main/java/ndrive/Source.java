package ndrive;

/**
 * Exposes an Asn1Object through getUnit.
 */
public interface Source {
    Asn1Object getUnit();
}
