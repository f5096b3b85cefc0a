// Stand-in for the Google Play services flag set type (phenotype): no member is called on it.
package ndrive;

public interface FlagSet {
}
