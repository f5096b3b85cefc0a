// Stand-in for the billing library's connected session (the billing flow): no products are sold here,
// so a product details query answers an empty list.
package ndrive;

import java.util.Collections;
import java.util.List;

public class BillingSession {
    public Handle queryProductDetails(List<String> productIds) {
        return new CH0((java.util.concurrent.Callable) Collections::emptyList);
    }
}
