package ndrive;

/** What a store offer is paired with (CallbackDispatcher kind 5 pairs a ProductOffer2 with it). */
public final class ProductExtra {
}
