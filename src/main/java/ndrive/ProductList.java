package ndrive;

import java.util.ArrayList;
import java.util.List;

/** The product ids of the "add_products" setting, comma separated. */
public final class ProductList {
    public final List<String> ids = new ArrayList<>();

    public ProductList(String products) {
        for (String id : products.split(",")) {
            if (!id.trim().isEmpty()) {
                this.ids.add(id.trim());
            }
        }
    }
}
