// Stand-in for the Google Play services flag (phenotype) value supplier: only the member called.
package ndrive;

public interface FlagValueSupplier {
    Object getFlagValue();
}
