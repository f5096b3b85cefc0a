package ndrive;

import com.sysator.libmi9.liblicensing.LibLicensingMi9;
import com.sysator.libmi9.liblicensing.objects.DownloadPackage;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The store's download queue, as the store screens, the onboarding map slide and the car updates
 * screen see it: the products asked for (install queue, also the lock of the uninstall list), the
 * ids being uninstalled, the offers shown, a change signal per product, and the queue state as
 * (downloading, error, progress). The first queued product downloads (ProductDownloadTask, with
 * its licence asked first); once it is done or has failed it leaves the queue and the next starts.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class OfferView implements CapabilityMarker {
    /** Where the downloads are made (rootPath: each in a folder of its own). */
    public final StorageInfo storage;
    /** The licences the downloads ask for (a LicenseBridge). */
    public final Object licenseBridge;
    /** The download running now (its subscription, set once subscribed), or null. */
    private AtomicReference running;
    public final ArrayList<ProductOffer2> products = new ArrayList<>();
    public final Set uninstallingIds = new HashSet();
    /** Set once an uninstall is confirmed: the files of the removed products are then deleted. */
    public boolean deleteFiles;
    public final StateSubject offers = StateSubject.create(Collections.emptyList(), true);
    public final StateSubject updates = StateSubject.create();
    public final StateSubject state = StateSubject.create(new ValueTriple(Boolean.FALSE, null, Float.valueOf(0f)), true);
    public ProductOffer selectedOffer;
    /** What the purchase flow (PurchaseFlowFunction) buys through; nothing sets them. */
    public LibLicensingMi9 licensing;
    public StoreGateway gateway;
    public boolean loading;
    /**
     * The failed downloads (a set of products) as the downloads notification follows the queue's
     * progress; empty while none failed.
     */
    public final StateSubject progress = StateSubject.create(Collections.emptySet(), true);
    /** The queue's last error, or Unit while it has none. */
    public final Observable3 errors = this.state.map(triple -> {
        Object error = ((ValueTriple) triple).second;
        return error != null ? error : kotlin.Unit.INSTANCE;
    });

    public OfferView(StorageInfo storage, Object licenseBridge) {
        this.storage = storage;
        this.licenseBridge = licenseBridge;
    }

    public final Observable3 observeOffers() {
        return this.offers;
    }

    public final Observable3 observeChanges() {
        return this.updates;
    }

    public final Observable3 observeState() {
        return this.state;
    }

    /**
     * The queue as the downloads notification shows it, on every change of the queue state: the
     * first queued product is the one downloading, the others wait.
     */
    public final Observable3 downloads() {
        return this.state.map(triple -> {
            List pending;
            ProductOffer2 product;
            synchronized (this.products) {
                product = this.products.isEmpty() ? null : this.products.get(0);
                pending = this.products.size() > 1 ? new ArrayList(this.products.subList(1, this.products.size())) : Collections.emptyList();
            }
            return new DownloadQueueState(pending, product, ((Number) ((ValueTriple) triple).third).floatValue());
        });
    }

    /** The download size of the queued products; a product whose details are not known counts 0. */
    public final long getTotalSize() {
        long total = 0L;
        synchronized (this.products) {
            for (ProductOffer2 each : this.products) {
                if (each.details != null) {
                    total += each.details.size;
                }
            }
        }
        return total;
    }

    public final boolean isDownloading() {
        synchronized (this.products) {
            return !this.products.isEmpty();
        }
    }

    /** Queues the product (once, unless forced again) and tells the watchers. */
    public final void requestInstall(ProductOffer2 product, boolean force) {
        synchronized (this.products) {
            boolean queued = false;
            for (ProductOffer2 each : this.products) {
                if (each.getId() == product.getId()) {
                    queued = true;
                    break;
                }
            }
            if (queued && !force) {
                return;
            }
            if (!queued) {
                this.products.add(product);
            }
        }
        this.updates.onNext(product);
        publishState(null);
        downloadNext();
    }

    public final void start(ProductOffer2 request, boolean force) {
        requestInstall(request, force);
    }

    /** A queued product is taken out of the queue; any other is queued. */
    public final void performPrimaryAction(ProductOffer2 item) {
        if (dequeue(item)) {
            this.updates.onNext(item);
            publishState(null);
            downloadNext();
        } else {
            requestInstall(item, false);
        }
    }

    /** Takes the product out of the queue, stopping its download if it runs; false if not queued. */
    private boolean dequeue(ProductOffer2 product) {
        boolean removed = false;
        AtomicReference download = null;
        synchronized (this.products) {
            for (int i = 0; i < this.products.size(); i++) {
                if (this.products.get(i).getId() == product.getId()) {
                    if (i == 0) {
                        download = this.running;
                        this.running = null;
                    }
                    this.products.remove(i);
                    removed = true;
                    break;
                }
            }
        }
        if (download != null) {
            DisposableHelper.dispose(download);
        }
        return removed;
    }

    public final void selectOffer(ProductOffer offer) {
        this.selectedOffer = offer;
        requestInstall(new ProductOffer2(null, offer), false);
    }

    public final void cancel() {
        cancelDownloads();
    }

    public final void cancelDownloads() {
        List cancelled;
        AtomicReference download;
        synchronized (this.products) {
            cancelled = new ArrayList(this.products);
            this.products.clear();
            download = this.running;
            this.running = null;
        }
        if (download != null) {
            DisposableHelper.dispose(download);
        }
        for (Object product : cancelled) {
            this.updates.onNext(product);
        }
        publishState(null);
    }

    public final void clear() {
        this.selectedOffer = null;
        this.state.onNext(new ValueTriple(Boolean.FALSE, null, Float.valueOf(0f)));
    }

    public final void stopLoading() {
        this.loading = false;
    }

    public final void release() {
        stopLoading();
        cancelDownloads();
        clear();
    }

    /** Removes the product from the queue when subscribed to, and gives it back once done. */
    public final Observable3 uninstall(ProductOffer2 product) {
        return Observable3.fromCallable(() -> {
            dequeue(product);
            this.updates.onNext(product);
            publishState(null);
            downloadNext();
            return product;
        });
    }

    /** Hands the offers shown again to their watchers. */
    public final void refresh() {
        this.offers.onNext(this.offers.getValue());
    }

    /** Drops the last error and progress, keeping whether a download is queued. */
    public final void resetState() {
        publishState(null);
    }

    public final void prepareUninstall() {
        this.deleteFiles = true;
    }

    public final void onUninstallStarted(ProductOffer2 product) {
        this.updates.onNext(product);
    }

    private void publishState(Throwable error) {
        this.state.onNext(new ValueTriple(Boolean.valueOf(isDownloading()), error, Float.valueOf(0f)));
    }

    /**
     * Starts the first queued product's download unless one runs: its licensing offer's download
     * package (DownloadMapper: the files to fetch), then the download itself.
     */
    private void downloadNext() {
        ProductOffer2 product;
        AtomicReference slot;
        synchronized (this.products) {
            if (this.running != null || this.products.isEmpty()) {
                return;
            }
            product = this.products.get(0);
            slot = new AtomicReference();
            this.running = slot;
        }
        LicenseManager manager = (LicenseManager) ((LicenseBridge) this.licenseBridge).manager;
        Observable3 download = Observable3.defer(() -> {
            ProductOffer offer = product.offer != null ? product.offer : findOffer(manager, product.getId());
            if (offer == null) {
                return Observable3.error(new IllegalStateException("No offer " + product.getId() + " to download"));
            }
            DownloadMapper mapper = new DownloadMapper(manager, offer, 0);
            return Observable3.wrap(manager.collectDownloadPackage(offer))
                    .concatMap(pkg -> (Observable3) new ProductDownloadTask(this, new Pair3(product, mapper.invoke((DownloadPackage) pkg))).call());
        });
        DisposableHelper.trySet(slot, download.subscribe(value -> {
        }, error -> finish(product, slot, (Throwable) error), () -> finish(product, slot, null)));
    }

    private static ProductOffer findOffer(LicenseManager manager, long id) {
        for (Object each : manager.licenseStateHolder.licensing.getProducts()) {
            if (((ProductOffer) each).id == id) {
                return (ProductOffer) each;
            }
        }
        return null;
    }

    /** The product's download ended (with its error, or null once done): it leaves the queue. */
    private void finish(ProductOffer2 product, AtomicReference download, Throwable error) {
        synchronized (this.products) {
            if (this.running != download) {
                return;
            }
            this.products.remove(product);
            this.running = null;
        }
        if (error != null) {
            java.util.HashSet failed = new java.util.HashSet((Set) this.progress.getValue());
            failed.add(product);
            this.progress.onNext(failed);
        }
        this.updates.onNext(product);
        publishState(error);
        downloadNext();
    }
}
