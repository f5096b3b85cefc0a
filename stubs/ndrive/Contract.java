// Stand-in for the interface ProviderContract extends in the library it comes from (not served here);
// the copy uses none of its members.
package ndrive;

public interface Contract {
}
