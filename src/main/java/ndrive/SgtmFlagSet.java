/*
 * Declares no members, so implementing it only adds a type tag.
 */
package ndrive;

public interface SgtmFlagSet {}
