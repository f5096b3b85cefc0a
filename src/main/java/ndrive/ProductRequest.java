package ndrive;

/** A product asked for in a purchase: its id and the request's status (2: answered). */
public final class ProductRequest {
    public final String productId;
    public int status;

    public ProductRequest(String productId) {
        this.productId = productId;
    }
}
