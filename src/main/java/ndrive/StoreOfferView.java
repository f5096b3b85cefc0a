package ndrive;

/** The view the store offer details presenter attaches to (the offer details screen). */
public interface StoreOfferView {
}
