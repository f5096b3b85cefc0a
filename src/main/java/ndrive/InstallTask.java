package ndrive;

/**
 * Installs the pair's product through the offer view's download queue: queues it, then ends once
 * it has left the queue, with the queue's error when that is one. The queue tells no byte counts,
 * so no progress is given on the way.
 */
public final class InstallTask implements ObservableSource {
    public final OfferView offerView;
    public final Pair3 pair;

    public InstallTask(OfferView offerView, Pair3 pair) {
        this.offerView = offerView;
        this.pair = pair;
    }

    @Override
    public final void subscribe(Object subscriber) {
        ProductOffer2 product = (ProductOffer2) pair.first;
        offerView.requestInstall(product, false);
        offerView.observeState().filter(state -> !queued(product)).take(1).flatMap(state -> {
            Object error = ((ValueTriple) state).second;
            return error instanceof Throwable ? Observable3.error((Throwable) error) : Observable3.empty();
        }).subscribe((Subscriber) subscriber);
    }

    private boolean queued(ProductOffer2 product) {
        synchronized (offerView.products) {
            for (ProductOffer2 each : offerView.products) {
                if (each.getId() == product.getId()) {
                    return true;
                }
            }
            return false;
        }
    }
}
