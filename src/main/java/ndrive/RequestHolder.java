/*
 * Holds one RequestService in a final field set at construction.
 */
package ndrive;

import com.zendesk.sdk.network.RequestService;

public final class RequestHolder {

  public final RequestService service;

  public RequestHolder(RequestService requestService) {
    this.service = requestService;
  }
}
