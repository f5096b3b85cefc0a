/*
 * Pairs a sku with a uri and gives value semantics over both: equals, hashCode and toString each
 * use the two fields.
 */
package ndrive;

public final class Product {
    public final String sku;
    public final String uri;

    public Product(String sku, String uri) {
        this.sku = sku;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof, so any Product instance can match, and compares both fields with
        // StringUtils2.areEqual.
        if (!(obj instanceof Product)) {
            return false;
        }
        Product product = (Product) obj;
        if (!StringUtils2.areEqual(this.sku, product.sku)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.uri, product.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null here. For example, sku
        // "a" and uri "b" give 97*31 + 98 = 3105.
        int hashCode = this.sku.hashCode() * 31;
        String str = this.uri;
        return hashCode + str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Product(sku=");
        sb.append(this.sku);
        sb.append(", uri=");
        return FragmentTransactions.appendClosing(sb, this.uri, ')');
    }
}
