/*
 * Declares an interface that adds no members to Contract and gives it only a narrower type.
 */
package ndrive;

public interface ProviderContract extends Contract {}
