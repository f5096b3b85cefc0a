// Stand-in for the generated builder of ProductInfo.
package ndrive;

public final class ProductInfoBuilder extends ProtoBuilder {
    public ProductInfoBuilder(GeneratedMessage message) {
        super(message);
    }
}
