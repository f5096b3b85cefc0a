/*
 * Empty interface that declares no methods, so implementing it adds no behaviour.
 */
package ndrive;

public interface OfferActivationListener {}
