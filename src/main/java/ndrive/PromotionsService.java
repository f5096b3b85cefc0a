package ndrive;

/**
 * The promotions API as the API factory builds it: one request with the query, answered by one
 * handle to the response text.
 */
public interface PromotionsService {
    @ApiRequest
    Handle fetch(@ApiParam String query);
}
