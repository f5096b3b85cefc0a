/*
 * Declares two annotated requests, each taking an id and returning a Handle.
 */
package ndrive;

public interface ApiService {
    @ApiRequest
    Handle fetchAdInfo(@ApiParam String id);

    @ApiRequest
    Handle fetchAdConfig(@ApiParam String id);
}
