package ndrive;

import com.sysator.libmi9.liblicensing.objects.DownloadPackage;
import com.sysator.libmi9.liblicensing.objects.DownloadUrl;
import com.sysator.libmi9.liblicensing.objects.FileWithSize;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * The licence manager's stream steps, by kind: 0 the offers of a list of ids; 7 the files of an
 * offer id, each as a package of its own (the file in the map folder, its path on the file
 * source); 9 and 13 an offer with all its children; 10 the download package of a (offer, record)
 * pair, kept in the offer cache; 11 the collected packages; 12 the catalog paths
 * found in the storage folder; 18 the refresh after the library answered its status; 19 the
 * refresh that failed; 23, 24, 25 the steps of the licensed files sync; 26 the download package of a
 * downloaded product (ProductOffer2) once its files are in place, and 29 the licence state refresh
 * that follows it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ManagerLambda extends Lambda implements Invoker {
    public final LicenseManager manager;
    public final int kind;

    public ManagerLambda(LicenseManager manager, int kind) {
        super(1);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        LicenseManager manager = this.manager;
        switch (kind) {
            case 0:
                return manager.observeOffersByIds(new HashSet((List) value));
            case 1:
                // The licence state of the given files is brought up to date.
                return manager.syncState((List) value);
            case 2:
                // With the licence still valid, its state is refreshed before TRUE is given.
                return ((Boolean) value)
                        ? Observable3.concat(manager.refreshState(), Observable3.just(Boolean.TRUE))
                        : SingleTask.of(Boolean.FALSE);
            case 7: {
                ArrayList packages = new ArrayList();
                for (FileWithSize file : (List<FileWithSize>) manager.licenseStateHolder.licensing.entriesFor((Long) value)) {
                    packages.add(new DownloadPackage(Collections.singletonList(new FileWithSize(new java.io.File(manager.storageDir, file.path).getPath(), file.size)),
                            Collections.singletonList(new DownloadUrl(file.path))));
                }
                return Observable2.fromIterable(packages);
            }
            case 9:
            case 13:
                return LicenseManager.offerStream(manager, (ProductOffer) value);
            case 10: {
                Pair2 pair = (Pair2) value;
                ProductRecord record = (ProductRecord) pair.second;
                return manager.collectDownloadPackage((ProductOffer) pair.first).map(pkg -> {
                    synchronized (manager.offerCache) {
                        manager.offerCache.put(record.getId(), pkg);
                    }
                    return new Pair2(record, pkg);
                });
            }
            case 11: {
                // The packages in the order of the product list the query was given.
                ArrayList packages = new ArrayList();
                for (Pair2 pair : (List<Pair2>) value) {
                    packages.add((DownloadPackage) pair.second);
                }
                return SingleTask.of(packages);
            }
            case 12: {
                ArrayList present = new ArrayList();
                for (String path : (List<String>) value) {
                    if (new java.io.File(manager.storageDir, path).isFile()) {
                        present.add(path);
                    }
                }
                return Observable2.fromIterable(present);
            }
            case 18:
                return new ActionTask(() -> {
                    manager.stateRefreshed = true;
                    manager.offerCache.clear();
                    StreamUtils.emit(manager.offersSubject);
                }, 0);
            case 19:
                manager.logger.warn((Throwable) value);
                manager.retryFlag = true;
                return ImmediateCompletion.INSTANCE;
            case 23:
                manager.logger.debug("Licensed file %s", ((com.sysator.libmi9.liblicensing.objects.File) value).path);
                return kotlin.Unit.INSTANCE;
            case 24:
                return Observable2.fromIterable((List) value);
            case 26:
                return manager.collectDownloadPackage(((ProductOffer2) value).offer);
            case 29:
                return manager.refreshState();
            default:
                // 25: a licensed file on disk is no longer waiting to be removed.
                synchronized (manager.pendingRemovals) {
                    manager.pendingRemovals.remove(value);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
