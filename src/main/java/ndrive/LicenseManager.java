/*
 * Keeps the device's licence and the offers it unlocks. A licence JSON arrives through
 * onLicenseReceived, is written to storageDir/mi9v2.m9l and is applied by applyLicense. That
 * method checks the signature, starts the licensing library with the bundle and folder files, and
 * checks the device id; observeLicense applies the stored file again at startup. Offer, product
 * and download queries are reactive chains that first wait for the library to be ready through
 * licenseStateHolder. licenseValid, stateRefreshed and offerCache are shared state: applying a
 * licence clears the cache and emits refreshSubject, and refreshState only queries the library
 * while licenseValid is true.
 */
package ndrive;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import com.sysator.app.Application;
import com.sysator.common.services.extension_files.ExpansionDownloadManager;
import com.sysator.libmi9.liblicensing.objects.Device;
import com.sysator.libmi9.liblicensing.objects.DownloadPackage;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class LicenseManager implements OfferRepository {
    public boolean pendingFlag;
    public boolean retryFlag;
    /**
     * Set to false whenever a licence is applied or found invalid; while it is false, a licence
     * message without licensing data still starts refreshState.
     */
    public boolean stateRefreshed;
    /**
     * Result of the last licence application, from observeLicense or onLicenseReceived;
     * getLicenseValue and refreshState read it.
     */
    public boolean licenseValid;
    public boolean ready;
    public FileStore fileStore;
    public final Map filesByUrl = new LinkedHashMap();
    /**
     * Directory of the licence file storageDir/mi9v2.m9l. resetLicense also deletes that file's
     * .new and .bak companions.
     */
    public String storageDir;
    public final LicenseStateHolder licenseStateHolder;
    public final ExpansionDownloadManager expansionFiles;
    /** The expansion files, where a product download resolves an enabled offer's files. */
    public final ExpansionDownloadManager apkBundle;
    /** The APK's bundled data files, the other source of an enabled offer's files. */
    public final PreferenceStore assetSource;
    /** The store server the map files are fetched from (moca_ines_api_url). */
    public final SearchEndpoint fileSource = new SearchEndpoint(ConfigFlags.getStringResource(com.kartatech.karta.gps.fr.R.string.moca_ines_api_url));
    public final NotificationHelper notificationHelper;
    public final Analytics analytics;
    public final ServiceHolder serviceHolder;
    public final AppConfig appConfig;
    public final LocaleService localeService;
    public final VoiceSelector voiceSelector;
    public final PreferenceStore preferenceStore;
    public final NetworkMonitor networkMonitor;
    public final SignatureVerifier2 signatureVerifier;
    public final EmptyMarker emptyMarker;
    public final ConfigManager configManager;
    public final SessionIds sessionIds;
    public final List catalogOffers;
    public final LicensePreferences licensePreferences;
    public final List purchasableProducts;
    /**
     * When false, resetLicense leaves the licence files on disk and only removes pending products
     * and clears the stored version.
     */
    public final boolean clearLicenseFiles;
    public final boolean extendedMode;
    public final Logger4 logger;
    /**
     * Product ids still to be removed from the library. removeProducts drops the ones the library
     * confirms, under a lock on this set.
     */
    public final LinkedHashSet pendingRemovals;
    /**
     * Emitted each time applyLicense succeeds, after the offer cache has been cleared.
     */
    public final StateSubject refreshSubject;
    public final StateSubject updateSubject;
    public final StateSubject offersSubject;
    public final StateSubject networkClient;
    public final DispatchQueue dispatchQueue;
    /**
     * Cleared when a licence is applied or when refreshState finds no valid licence, so offers
     * cached under an earlier licence are dropped.
     */
    public final LinkedHashMap offerCache;
    /** offerCache looked up by offer id as a stream (OfferFunction). */
    public final OfferStore offerStore;
    /** The store's purchase answers (the billing stand-in answers unpaid). */
    public final StateSubject purchases = StateSubject.create();
    /** Licensing errors the store screens show. */
    public final StateSubject licenseErrors = StateSubject.create();
    /** Set when the billing info was added (LicenseInvoker 6); while set, LicenseInvoker 1 gives false. */
    public boolean licenseRejected;
    /** The subscriptions ReleaseRunnable 0 and 1 release. */
    public Disposable firstHandle;
    public Disposable secondHandle;
    /** The purchase requests still running. */
    public final PurchaseRequests store = new PurchaseRequests();
    /** The store's billing connection offers are bought through (the graph sets it). */
    public EventTracker billing;

    public LicenseManager(LicenseStateHolder context, ExpansionDownloadManager apkBundle, NotificationHelper telemetry, Analytics analytics, ServiceHolder httpClient, AppConfig fileConfig, LocaleService deviceInfo, VoiceSelector contextProvider, PreferenceStore resources, NetworkMonitor scheduler, SignatureVerifier2 signatureVerifier, EmptyMarker storageDirProvider, ConfigManager settings, SessionIds deviceIdProvider, LicensePreferences offersStorage, List purchasableProducts, String storageDir, boolean clearLicenseFiles, boolean extendedMode) {
        // The catalog offers come from ResourceCatalog.resources and not from a parameter, so every
        // instance shares the same catalog list.
        List offers = ResourceCatalog.resources;
        this.licenseStateHolder = context;
        // expansionFiles and apkBundle hold the same manager, and preferenceStore and assetSource
        // below hold the same store, so either name reaches one object.
        this.expansionFiles = apkBundle;
        this.apkBundle = apkBundle;
        this.notificationHelper = telemetry;
        this.analytics = analytics;
        this.serviceHolder = httpClient;
        this.appConfig = fileConfig;
        this.localeService = deviceInfo;
        this.voiceSelector = contextProvider;
        this.preferenceStore = resources;
        this.assetSource = resources;
        this.networkMonitor = scheduler;
        this.signatureVerifier = signatureVerifier;
        this.emptyMarker = storageDirProvider;
        this.configManager = settings;
        this.sessionIds = deviceIdProvider;
        this.catalogOffers = offers;
        this.licensePreferences = offersStorage;
        this.purchasableProducts = purchasableProducts;
        this.clearLicenseFiles = clearLicenseFiles;
        this.extendedMode = extendedMode;
        this.logger = LoggerFactory.create(this).build();
        this.pendingRemovals = new LinkedHashSet<>();
        this.refreshSubject = new StateSubject();
        this.updateSubject = new StateSubject();
        this.offersSubject = new StateSubject();
        this.networkClient = new StateSubject();
        this.dispatchQueue = new DispatchQueue(2);
        this.offerCache = new LinkedHashMap<>();
        this.offerStore = new OfferStore(this.offerCache);
    }

    /**
     * Emits each child of the offer passed through the manager's mapping, flattened into one
     * stream. An offer without children emits itself alone, through defaultIfEmpty.
     */
    public static final Observable2 offerStream(LicenseManager manager, ProductOffer offer) {
        Observable2 children = Observable2.fromIterable((Iterable) offer.getChildren());
        ManagerLambda lambda = new ManagerLambda(manager, 9);
        LambdaBridge bridge = new LambdaBridge(lambda, 2);
        int bufferSize = Observable2.BUFFER_SIZE;
        return children.flatMap(bridge, false, bufferSize, bufferSize).defaultIfEmpty(offer);
    }

    /**
     * Builds one chain over the product list. The list is wrapped as a single and then passed
     * through steps bound to the manager, and to the list and the map, in the order they are
     * nested here; each step gets the result of the one before it. Reordering the SingleChain
     * wrappers changes which step sees which result. callback4 is attached through a
     * ConsumerAdapter, and the two remaining callbacks are no-op actions.
     */
    public static final CallbackTask syncProducts(LicenseManager manager, List list, Map map) {
        SingleAdapter source = SingleTask.of(list);
        PairedLambda lambda = new PairedLambda(list, 4, manager);
        LambdaAdapter adapter = new LambdaAdapter(lambda, 23);
        SingleChain chain = new SingleChain(source, adapter, 1);
        ManagerCallback callback = new ManagerCallback(manager, 3);
        LambdaAdapter adapter1 = new LambdaAdapter(callback, 25);
        SingleChain chain1 = new SingleChain(chain, adapter1, 0);
        ManagerCallback callback1 = new ManagerCallback(manager, 4);
        LambdaAdapter adapter2 = new LambdaAdapter(callback1, 26);
        SingleChain chain2 = new SingleChain(chain1, adapter2, 0);
        PairedLambda lambda1 = new PairedLambda(map, 5, manager);
        LambdaAdapter adapter3 = new LambdaAdapter(lambda1, 27);
        SingleChain chain3 = new SingleChain(chain2, adapter3, 1);
        ManagerCallback callback2 = new ManagerCallback(manager, 5);
        LambdaAdapter adapter4 = new LambdaAdapter(callback2, 28);
        SingleChain chain4 = new SingleChain(chain3, adapter4, 0);
        ManagerCallback callback3 = new ManagerCallback(manager, 6);
        LambdaAdapter adapter5 = new LambdaAdapter(callback3, 29);
        ChainedTask task = new ChainedTask(chain4, 4, adapter5);
        ManagerCallback callback4 = new ManagerCallback(manager, 7);
        ConsumerAdapter consumer = new ConsumerAdapter(callback4, 22);
        EmptyAction emptyAction = RxFunctions.EMPTY_ACTION;
        return new CallbackTask(task, consumer, emptyAction, emptyAction);
    }

    /**
     * Returns the absolute paths of the entries directly inside path, in the order File.listFiles
     * gives them. A missing path, a plain file or an I/O error makes listFiles return null, and
     * that gives an empty list.
     */
    public static ArrayList listFiles(String path) {
        File[] files = new File(path).listFiles();
        int index = 0;
        if (files == null) {
            files = new File[0];
        }
        ArrayList list = new ArrayList<>(files.length);
        int length = files.length;
        for (; index < length; index++) {
            list.add(files[index].getAbsolutePath());
        }
        return list;
    }

    /**
     * Maps each item of the list in two steps, collects the results into one list, and hands that
     * list to the manager's own mapping.
     */
    public final SingleMap loadOfferDetails(List list) {
        IterableSource source = Observable2.fromIterable((Iterable) list);
        ListMapping mapping = new ListMapping(26);
        StreamStage stage = new StreamStage(source, mapping, 0);
        ListMapping mapping1 = new ListMapping(27);
        StreamConversion conversion = new StreamConversion(stage, mapping1, 1);
        SingleConversion single = new SingleConversion(conversion, 1);
        ManagerLambda lambda = new ManagerLambda(this, 0);
        LambdaAdapter adapter = new LambdaAdapter(lambda, 2);
        return new SingleMap(single, adapter, 1);
    }

    public final void resetLicense() {
        if (clearLicenseFiles) {
            // The lock on this is the same one onLicenseReceived takes while writing, so a reset
            // cannot delete the file halfway through a write. For storageDir "/data/m" the three
            // files are /data/m/mi9v2.m9l, /data/m/mi9v2.m9l.new and /data/m/mi9v2.m9l.bak. delete
            // on a missing file just returns false.
            synchronized (this) {
                String path = String.format("%s/%s.m9l", Arrays.copyOf(new Object[]{storageDir, "mi9v2"}, 2));
                File file = new File(path);
                File newFile = new File(file.getPath() + ".new");
                File backupFile = new File(file.getPath() + ".bak");
                file.delete();
                newFile.delete();
                backupFile.delete();
            }
        }
        // removeProducts needs a list because it matches the library's answers by position. The
        // copy also keeps the argument fixed while confirmed ids leave pendingRemovals.
        removeProducts(CollectionUtils2.toList(pendingRemovals));
        if (expansionFiles.isEnabled()) {
            // This runs only with expansion files enabled, which is also the only case in which
            // onLicenseReceived stores the version and applyLicense checks it.
            licensePreferences.clear();
        }
    }

    /**
     * Asks the library to remove the products and returns true only when every id was confirmed.
     * An empty list returns true without a call. A failed call or a missing answer list returns
     * false and leaves pendingRemovals unchanged.
     */
    public final boolean removeProducts(List list) {
        boolean removedAll = false;
        if (list.isEmpty()) {
            return true;
        }
        ConfigParser response = localeService.execute("RemoveProducts", list);
        boolean success = response.checkErrorNone();
        ArrayList removed = null;
        if (success) {
            ArgList result = response.getList();
            if (result != null) {
                removed = new ArrayList<>();
                // Answers are matched to the request by position. With list [a, b] and answers
                // [kErrNone, other], only a counts as removed: a leaves pendingRemovals, and the
                // method returns false because 1 != 2.
                Iterator iterator = result.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int next = index + 1;
                    if (StringUtils2.areEqual(iterator.next(), "kErrNone")) {
                        removed.add(list.get(index));
                    }
                    index = next;
                }
            }
        }
        if (removed == null) {
            return false;
        }
        // Only confirmed ids leave the set; the others stay pending for the next resetLicense or
        // applyLicense.
        synchronized (pendingRemovals) {
            for (String s : (ArrayList<String>) removed) {
                pendingRemovals.remove(s);
            }
        }
        return list.size() == removed.size() ? true : removedAll;
    }

    /**
     * Counts the offer's MAP children whose group type is in set, or every MAP child when set is
     * null.
     */
    public final int countMapOffers(ProductOffer offer, EnumSet set) {
        Iterable iterable = (Iterable) offer.getChildren();
        boolean isCollection = iterable instanceof Collection;
        int count = 0;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (ProductOffer child : (Iterable<ProductOffer>) iterable) {
                // The ++count < 0 test throws if the int count wraps past Integer.MAX_VALUE,
                // instead of returning a negative count.
                if (child.offerType == ProductOffer.OfferType.MAP && (set == null || set.contains(child.groupType)) && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        return count;
    }

    /**
     * EnumSet.of(first, rest...) needs at least one type, which the first parameter supplies, so
     * the filter set is never empty. Licensed offers are flattened through mapping 17 and kept
     * when TypeFilter matches one of the types.
     */
    public final StreamStage observeOffersOfType(ProductOffer.OfferType type, ProductOffer.OfferType... types) {
        EnumSet set = EnumSet.of(type, Arrays.copyOf(types, types.length));
        Observable2 offers = observeLicensedOffers();
        OfferMapping mapping = new OfferMapping(17);
        int bufferSize = Observable2.BUFFER_SIZE;
        Observable2 flattened = offers.flatMap(mapping, false, bufferSize, bufferSize);
        TypeFilter filter = new TypeFilter(set);
        LambdaBridge bridge = new LambdaBridge(filter, 3);
        return new StreamStage(flattened, bridge, 0);
    }

    /**
     * How many parts of the offer (the children of a package, or the offer itself) have one of the
     * install statuses; every part when statuses is null.
     */
    public final int countOffersOfType(ProductOffer offer, EnumSet statuses) {
        List children = offer.getChildren();
        // With three children, each child is tested. With none, or a null list, only the offer
        // itself is tested, so the result is 0 or 1.
        List parts = children == null || children.isEmpty() ? Arrays.asList(offer) : children;
        int count = 0;
        for (Object part : parts) {
            if (statuses == null || statuses.contains(((ProductOffer) part).getInstallStatus())) {
                count++;
            }
        }
        return count;
    }

    /**
     * The offer (through mapping 2) and each child (through mapping 3) are merged and converted.
     * Each result is expanded into files by the manager's lambda, and those files are folded into
     * one DownloadPackage. The finished package goes to an OfferCallback for the offer.
     */
    public final SingleChain collectDownloadPackage(ProductOffer offer) {
        SingleItemSource single = Observable2.just(offer);
        OfferMapping mapping = new OfferMapping(2);
        StreamStage own = new StreamStage(single, mapping, 0);
        IterableSource children = Observable2.fromIterable((Iterable) offer.getChildren());
        OfferMapping mapping1 = new OfferMapping(3);
        Observable2 merged = Observable2.merge(own, new StreamStage(children, mapping1, 0));
        OfferMapping mapping2 = new OfferMapping(4);
        StreamConversion conversion = new StreamConversion(merged, mapping2, 1);
        Observable2 wrapped = new StreamWrapper(conversion);
        ManagerLambda lambda = new ManagerLambda(this, 7);
        LambdaAdapter adapter = new LambdaAdapter(lambda, 9);
        int bufferSize = Observable2.BUFFER_SIZE;
        Observable2 files = wrapped.flatMap(adapter, false, bufferSize, bufferSize);
        EmptyItems empty;
        // The seed package holds two empty lists, so an offer that yields no files still gives a
        // package, just an empty one.
        DownloadPackage initial = new DownloadPackage(empty = EmptyItems.INSTANCE, empty);
        OfferMapping mapping3 = new OfferMapping(5);
        SeededReduction reduction = new SeededReduction(files, initial, mapping3);
        OfferCallback callback = new OfferCallback(this, offer, 0);
        LambdaAdapter adapter1 = new LambdaAdapter(callback, 0);
        return new SingleChain(reduction, adapter1, 1);
    }

    public final SingleChain queryProducts(List list) {
        Observable2 products = observeProducts(list);
        ManagerLambda lambda = new ManagerLambda(this, 10);
        // With Integer.MAX_VALUE as the limit, flatMapSingle runs the lookups for all products at
        // once, with no cap on concurrency. The results are then collected and mapped a single
        // time.
        FlatMapStage stage = products.flatMapSingle(new LambdaAdapter(lambda, 18), false, Integer.MAX_VALUE);
        SingleConversion single = new SingleConversion(stage, 1);
        ManagerLambda lambda1 = new ManagerLambda(this, 11);
        LambdaAdapter adapter = new LambdaAdapter(lambda1, 24);
        return new SingleChain(single, adapter, 1);
    }

    /**
     * Merges two streams over the same catalog list. One collects the mapped offers into a single
     * list and passes it through the manager's mapping; the other maps the catalog directly. merge
     * emits items from both as they arrive, so their relative order is not fixed.
     */
    public final Observable2 observeOfferList() {
        Iterable offers = (Iterable) this.catalogOffers;
        IterableSource source = Observable2.fromIterable(offers);
        OfferMapping mapping = new OfferMapping(20);
        StreamConversion conversion = new StreamConversion(source, mapping, 1);
        SingleConversion single = new SingleConversion(conversion, 1);
        OfferMapping mapping1 = new OfferMapping(21);
        SingleChain chain = new SingleChain(single, mapping1, 1);
        ManagerLambda lambda = new ManagerLambda(this, 12);
        LambdaAdapter adapter = new LambdaAdapter(lambda, 1);
        SingleMap mapped = new SingleMap(chain, adapter, 1);
        IterableSource source1 = Observable2.fromIterable(offers);
        ListMapping mapping2 = new ListMapping(22);
        return Observable2.merge(mapped, new StreamConversion(source1, mapping2, 1));
    }

    /**
     * Waits for the licensing library to be ready, reads the licensed offers through the state
     * holder, and emits them through mapping 6. observeOffersOfType and observeOffersByIds build
     * on this stream.
     */
    public final StreamStage observeLicensedOffers() {
        LicenseStateHolder holder = this.licenseStateHolder;
        SingleTask library = holder.library.ready();
        LicenseStateLambda lambda = new LicenseStateLambda(holder, 2);
        SingleLambdaAdapter adapter = new SingleLambdaAdapter(lambda, 26);
        SingleMap mapped = new SingleMap(library, adapter, 1);
        OfferMapping mapping = new OfferMapping(6);
        return new StreamStage(mapped, mapping, 0);
    }

    public final StreamStage observeOffersByIds(Set set) {
        // Only ProductOffer items pass ofType. They are expanded through the manager's mapping and
        // kept when SetLookup finds them in set.
        Observable2 offers = observeLicensedOffers().ofType(ProductOffer.class);
        ManagerLambda lambda = new ManagerLambda(this, 13);
        LambdaAdapter adapter = new LambdaAdapter(lambda, 13);
        int bufferSize = Observable2.BUFFER_SIZE;
        Observable2 flattened = offers.flatMap(adapter, false, bufferSize, bufferSize);
        SetLookup lookup = new SetLookup(set, 1);
        LambdaAdapter adapter1 = new LambdaAdapter(lookup, 14);
        StreamStage filtered = new StreamStage(flattened, adapter1, 0);
        OfferMapping mapping = new OfferMapping(7);
        return new StreamStage(filtered, mapping, 0);
    }

    /**
     * Keys each product record by its id and asks for the licensed offers with those ids. Each
     * offer is then paired with its record through the map, and the result is flattened into one
     * stream.
     */
    public final Observable2 observeProducts(List list) {
        Iterable iterable = (Iterable) list;
        ArrayList pairs = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(iterable));
        for (ProductRecord record : (Iterable<ProductRecord>) iterable) {
            Long id = record.getId();
            pairs.add(new Pair2(id, record));
        }
        Map map = MapUtils.toMap(pairs);
        StreamStage offers = observeOffersByIds(map.keySet());
        MapLookup lookup = new MapLookup(0, map);
        LambdaAdapter adapter = new LambdaAdapter(lookup, 6);
        StreamConversion conversion = new StreamConversion(offers, adapter, 1);
        SingleConversion single = new SingleConversion(conversion, 1);
        MapLookup lookup1 = new MapLookup(1, map);
        LambdaAdapter adapter1 = new LambdaAdapter(lookup1, 7);
        Observable2 mapped = new SingleMap(single, adapter1, 1);
        OfferMapping mapping = new OfferMapping(0);
        int bufferSize = Observable2.BUFFER_SIZE;
        return mapped.flatMap(mapping, false, bufferSize, bufferSize);
    }

    /**
     * Lists the data bundle locations the licensing library is started with, from the first source
     * that applies: the expansion file when enabled, else the files in the configured folder, else
     * the assets under apk_bundle. With none of these the list is empty, and it is also empty when
     * expansion is enabled but holds no files.
     */
    public final List getBundlePaths() {
        boolean enabled = this.expansionFiles.isEnabled();
        int index = 0;
        List list;
        if (enabled) {
            ExpansionDownloadManager expansionFiles = this.expansionFiles;
            ArrayList paths = new ArrayList<>();
            list = paths;
            if (expansionFiles.expansionFiles.size() != 0) {
                ArrayList files = expansionFiles.expansionFiles;
                ObbZipFile zip;
                load: {
                    // The opened zip is cached in expansionFiles.zipFile under a lock on that
                    // manager, so concurrent calls open it only once. An IOException leaves the
                    // cache null, and the next call tries again.
                    synchronized (expansionFiles) {
                        if (expansionFiles.zipFile == null) {
                            zip = null;
                            try {
                                if (files.size() == 0) {
                                    break load;
                                }
                                // Two expansion files mean a main and a patch file
                                if (expansionFiles.expansionFiles.size() == 2) {
                                    Context applicationContext = Application.instance.getApplicationContext();
                                    expansionFiles.zipFile = ExpansionSupport.openZip(applicationContext, 82529800);
                                } else {
                                    Context applicationContext = Application.instance.getApplicationContext();
                                    expansionFiles.zipFile = ExpansionSupport.openZip(applicationContext, 0);
                                }
                            } catch (IOException e) {
                                expansionFiles.zipFile = null;
                            }
                        }
                        zip = expansionFiles.zipFile;
                    }
                }
                if (zip != null) {
                    Collection collection = zip.entries.values();
                    ObbZipEntry[] entries = (ObbZipEntry[]) collection.toArray(new ObbZipEntry[collection.size()]);
                    for (ObbZipEntry entry : entries) {
                        AssetFileDescriptor descriptor = entry.openDescriptor();
                        Locale locale = Locale.ENGLISH;
                        String path = ExpansionDownloadManager.obbPath((ExpansionFile) expansionFiles.expansionFiles.get(0));
                        long length = 0L;
                        long offset = descriptor == null ? 0L : descriptor.getStartOffset();
                        if (descriptor != null) {
                            length = descriptor.getLength();
                            try {
                                // The descriptor is needed only for its offset and length, so it
                                // is closed at once. A close failure is logged and the path is
                                // still added.
                                descriptor.close();
                            } catch (IOException e) {
                                logger.warn(e);
                            }
                        }
                        paths.add("apk://" + path + ":" + offset + ":" + length);
                    }
                }
            }
        } else {
            AppConfig appConfig = this.appConfig;
            if (appConfig.useFolder) {
                list = listFiles(appConfig.folderPath);
            } else {
                PreferenceStore store = this.preferenceStore;
                if (store.enabled) {
                    ArrayList bundled;
                    try {
                        String[] names = store.assets.list("apk_bundle");
                        bundled = new ArrayList<>(names.length);
                        int length = names.length;
                        for (; index < length; index++) {
                            // The store resolves each asset name under apk_bundle to a file path.
                            // Any failure, including a null name list, becomes a RuntimeException.
                            bundled.add(store.getFilePath("apk_bundle/".concat(names[index])));
                        }
                    } catch (Throwable e) {
                        throw new RuntimeException("Unable to load file from apk bundle", e);
                    }
                    list = bundled;
                } else {
                    list = EmptyItems.INSTANCE;
                }
            }
        }
        return list;
    }

    /**
     * The licence start of the startup screen: the device state is brought up to date (refreshState
     * leaves an unlicensed state empty), then the manager counts as ready. A failed refresh is
     * logged and the start goes on; the licence itself is checked by the startup flow after this.
     */
    public final FlowSource createInitFlow() {
        ChainedTask refreshed = new ChainedTask(refreshDeviceState(), 1, (Reducer) error -> {
            logger.warn((Throwable) error);
            return ImmediateCompletion.INSTANCE;
        });
        return new FlowSource(new ChainedTask(refreshed, 0, new ActionTask(() -> ready = true, 0)), 0);
    }

    /**
     * The startup licence check: the licence onLicenseReceived stored is applied again, and the
     * result (also kept in licenseValid) is emitted. No stored licence, or one the licensing library
     * refuses, gives false.
     */
    public final Observable3 observeLicense() {
        return Observable3.fromCallable(() -> {
            File file = new File(String.format("%s/%s.m9l", Arrays.copyOf(new Object[]{storageDir, "mi9v2"}, 2)));
            JSONObject stored = null;
            // The file is read each time the returned source is subscribed, not when
            // observeLicense is called. Read and parse errors are only logged.
            if (file.isFile()) {
                try {
                    stored = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                } catch (IOException | JSONException e) {
                    logger.warn(e);
                }
            }
            // licenseValid is overwritten on every run, so a failing check also clears an earlier
            // true.
            licenseValid = stored != null && applyLicense(stored);
            return licenseValid;
        });
    }

    /**
     * Called when the startup check ends and on every later resume: with the EULA approved, the
     * licence state (offers, products) is brought up to date.
     */
    public final void applyLicenseState(boolean eulaApproved) {
        if (eulaApproved) {
            refreshState().subscribe();
        }
    }

    /**
     * Returns the device's registration time from the licensing library, or 0 when no licence is
     * valid or no device is found. It blocks the caller until the lookup ends, and a failed lookup
     * is replaced by NoDestination.INSTANCE.
     */
    public final long getLicenseValue() {
        String deviceId = sessionIds.getDeviceId();
        LicenseStateHolder holder = this.licenseStateHolder;
        SingleTask library = holder.library.ready();
        PairedLambda lambda = new PairedLambda(holder, 22, deviceId);
        SingleLambdaAdapter adapter = new SingleLambdaAdapter(lambda, 25);
        Device device = (Device) ((Deferred2) new SingleChain(library, adapter, 1).subscribeOn(IoSchedulers.get()).onErrorReturnItem(NoDestination.INSTANCE).await()).getValue();
        long value = licenseValid && device != null ? device.registrationTime : 0L;
        return value;
    }

    /**
     * Starts the licensing library with the licence text, the bundle paths and the folder files.
     * It then checks that the library's device matches this device by its main or secondary id.
     * Any failure throws a RuntimeException, which applyLicense catches; a device mismatch also
     * clears deviceIdSetting first.
     */
    public final void initLicensing(String licensing) {
        List bundlePaths = getBundlePaths();
        AppConfig appConfig = this.appConfig;
        // With useFolder set, the folder files are not passed here, because getBundlePaths is the
        // one that may list that folder. This way no folder file is passed twice.
        List folderFiles = appConfig.useFolder ? EmptyItems.INSTANCE : listFiles(appConfig.folderPath);
        LicenseStateHolder holder = this.licenseStateHolder;
        LicenseCheckTask task = new LicenseCheckTask(holder, licensing, bundlePaths, folderFiles);
        // The task runs blocking. An error counts as false, and both cases end with the exception.
        if (!(Boolean) new CallableTask(task, 2).onErrorReturnItem(Boolean.FALSE).await()) {
            throw new RuntimeException("Unable to init ll");
        }
        SessionIds sessionIds = this.sessionIds;
        String deviceId = sessionIds.getDeviceId();
        SingleTask library = holder.library.ready();
        PairedLambda lambda = new PairedLambda(holder, 22, deviceId);
        SingleLambdaAdapter adapter = new SingleLambdaAdapter(lambda, 25);
        Device device = (Device) ((Deferred2) new SingleChain(library, adapter, 1).subscribeOn(IoSchedulers.get()).onErrorReturnItem(NoDestination.INSTANCE).await()).getValue();
        NotificationHelper helper = this.notificationHelper;
        if (device != null) {
            // A device id or a secondary id equal to the current session id accepts the device. A
            // null device, or no match, falls through to the reset and the throw.
            if (StringUtils2.areEqual(device.deviceId, sessionIds.getDeviceId())) {
                return;
            }
            String currentId = sessionIds.getDeviceId();
            if (StringUtils2.areEqual(device.secondaryId, currentId)) {
                return;
            }
            helper.deviceIdSetting.set("");
        } else {
            helper.deviceIdSetting.set("");
        }
        throw new RuntimeException("Invalid deviceid");
    }

    /**
     * Checks a licence JSON and loads it, returning true once the library runs it. Before loading,
     * it checks the stored expansion version and the product list. Afterwards it asks the library
     * to remove pending products that no licensed file belongs to, deletes the files the library
     * lists, starts syncState, and clears the offer cache.
     */
    public final boolean applyLicense(JSONObject object) {
        Logger4 logger = this.logger;
        ExpansionDownloadManager expansionFiles = this.expansionFiles;
        if (expansionFiles.isEnabled()) {
            String version = licensePreferences.getVersion();
            ArrayList files = expansionFiles.expansionFiles;
            int versionCode;
            // The expected version is "0" with no expansion files and otherwise the same constant
            // onLicenseReceived stores. A licence saved for a different expansion setup is
            // therefore reset.
            if (files.isEmpty()) {
                versionCode = 0;
            } else {
                versionCode = 82529800;
            }
            if (!StringUtils2.areEqual(version, String.valueOf(versionCode))) {
                resetLicense();
                return false;
            }
        }
        List products = this.purchasableProducts;
        if (!((Collection) products).isEmpty()) {
            Iterable iterable = (Iterable) products;
            if (!CollectionUtils2.contains(iterable, null)) {
                resetLicense();
                return false;
            }
        }
        try {
            // Accepts both the whole server answer and its data object, since onLicenseReceived
            // passes only the data object.
            if (object.has("data")) {
                object = object.getJSONObject("data");
            }
            String licensing = object.getString("licensing");
            String signature = object.getString("signature");
            // A bad signature returns false without resetLicense, so the stored files stay on
            // disk.
            if (!this.signatureVerifier.verify(licensing, signature)) {
                return false;
            }
            initLicensing(licensing);
        } catch (Throwable e) {
            logger.error(e, "Unable to init lib licensing");
            resetLicense();
            return false;
        }
        LicenseStateHolder holder = this.licenseStateHolder;
        SingleTask library = holder.library.ready();
        LicenseStateLambda lambda = new LicenseStateLambda(holder, 0);
        SingleLambdaAdapter adapter = new SingleLambdaAdapter(lambda, 21);
        SingleMap mapped = new SingleMap(library, adapter, 1);
        SingleTask filesTask = new SingleConversion(mapped, 1);
        EmptyItems empty = EmptyItems.INSTANCE;
        // A failing lookup is replaced by an empty list, so the steps below still run.
        List licensedFiles = (List) filesTask.onErrorReturnItem(empty).await();
        Iterable iterable = (Iterable) licensedFiles;
        ArrayList productIds = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(iterable));
        for (com.sysator.libmi9.liblicensing.objects.File file : (Iterable<com.sysator.libmi9.liblicensing.objects.File>) iterable) {
            productIds.add(file.productId);
        }
        // Pending removals whose product is among the licensed files stay pending, and the others
        // go to removeProducts. For example, pending {a, b} with licensed files for b sends [a].
        removeProducts(CollectionUtils2.toList((Iterable) SetUtils.minus(pendingRemovals, productIds)));
        SingleTask library1 = holder.library.ready();
        LicenseStateLambda lambda1 = new LicenseStateLambda(holder, 3);
        SingleLambdaAdapter adapter1 = new SingleLambdaAdapter(lambda1, 23);
        SingleMap mapped1 = new SingleMap(library1, adapter1, 1);
        // Each path the library lists is deleted if it is an existing regular file; directories
        // and missing paths are skipped.
        for (String path : (List<String>) new SingleConversion(mapped1, 1).onErrorReturnItem(empty).await()) {
            Logger4 fileLogger = FileUtils.LOGGER;
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }
        syncState(licensedFiles).subscribe();
        // The flag and the cache are reset before refreshSubject emits, so listeners see an empty
        // cache.
        stateRefreshed = false;
        offerCache.clear();
        StreamUtils.emit(refreshSubject);
        return true;
    }

    /**
     * Without a valid licence, the flag and the offer cache are cleared and an already completed
     * task is returned. Otherwise the library's state is read and chained with two steps bound to
     * the manager.
     */
    public final CompletableTask refreshState() {
        CompletableTask task;
        if (!licenseValid) {
            stateRefreshed = false;
            offerCache.clear();
            task = ImmediateCompletion.INSTANCE;
        } else {
            LicenseStateHolder holder = this.licenseStateHolder;
            SingleTask library = holder.library.ready();
            LicenseStateLambda lambda = new LicenseStateLambda(holder, 4);
            SingleLambdaAdapter adapter = new SingleLambdaAdapter(lambda, 28);
            SingleChain chain = new SingleChain(library, adapter, 0);
            ManagerLambda lambda1 = new ManagerLambda(this, 18);
            LambdaAdapter adapter1 = new LambdaAdapter(lambda1, 11);
            ChainedTask first = new ChainedTask(chain, 4, adapter1);
            ManagerLambda lambda2 = new ManagerLambda(this, 19);
            LambdaAdapter adapter2 = new LambdaAdapter(lambda2, 12);
            task = new ChainedTask(first, 1, adapter2);
        }
        return task;
    }

    public final SubjectView observeUpdates() {
        StateSubject subject = offersSubject;
        return new SubjectView(subject, 3);
    }

    /**
     * Processes the licensed files. Each file is seen by one manager step, kept when FileCheck
     * passes, mapped, and collected into one list, which then goes through two more manager steps.
     * One AtomicInteger is shared by the two CounterSteps, one after each collection. The result
     * is dropped, so the task only signals completion.
     */
    public final IgnoredTask syncState(List list) {
        AtomicInteger counter = new AtomicInteger(0);
        IterableSource source = Observable2.fromIterable((Iterable) list);
        ManagerLambda lambda = new ManagerLambda(this, 23);
        ConsumerAdapter consumer = new ConsumerAdapter(lambda, 17);
        EmptyConsumer emptyConsumer = RxFunctions.EMPTY_CONSUMER;
        EmptyAction emptyAction = RxFunctions.EMPTY_ACTION;
        PeekStage peek = new PeekStage(source, consumer, emptyConsumer, emptyAction);
        FileCheck check = new FileCheck(this);
        LambdaAdapter adapter = new LambdaAdapter(check, 17);
        StreamStage stage = new StreamStage(peek, adapter, 0);
        OfferMapping mapping = new OfferMapping(9);
        StreamConversion conversion = new StreamConversion(stage, mapping, 1);
        SingleConversion single = new SingleConversion(conversion, 1);
        CounterStep step = new CounterStep(counter, 0);
        ConsumerAdapter consumer1 = new ConsumerAdapter(step, 18);
        SinglePeek singlePeek = new SinglePeek(single, consumer1, 3);
        ManagerLambda lambda1 = new ManagerLambda(this, 24);
        LambdaAdapter adapter1 = new LambdaAdapter(lambda1, 19);
        SingleMap mapped = new SingleMap(singlePeek, adapter1, 1);
        ManagerLambda lambda2 = new ManagerLambda(this, 25);
        ConsumerAdapter consumer2 = new ConsumerAdapter(lambda2, 19);
        PeekStage peek1 = new PeekStage(mapped, consumer2, emptyConsumer, emptyAction);
        SingleConversion single1 = new SingleConversion(peek1, 1);
        CounterStep step1 = new CounterStep(counter, 1);
        ConsumerAdapter consumer3 = new ConsumerAdapter(step1, 20);
        SinglePeek singlePeek1 = new SinglePeek(single1, consumer3, 3);
        return new IgnoredTask(singlePeek1, 2);
    }

    /**
     * Stores and applies a licence sent by the server. Only a non-empty data object with a
     * licensing key is written to storageDir/mi9v2.m9l and applied. Any other message, or a failed
     * write, only starts refreshState, and only when the state has not been refreshed yet.
     */
    public final void onLicenseReceived(JSONObject object) {
        int versionCode = 0;
        if (object == null) {
            return;
        }
        JSONObject data = object.optJSONObject("data");
        // data.names() is null for an empty JSON object, so an empty data object is treated like a
        // missing one.
        if ((data != null ? data.names() : null) != null && data.has("licensing")) {
            String content = data.toString();
            boolean written;
            synchronized (this) {
                written = FileUtils.writeText(content, String.format("%s/%s.m9l", Arrays.copyOf(new Object[]{storageDir, "mi9v2"}, 2)));
                if (!written) {
                    logger.warn("Failed to write license file");
                }
            }
            if (written) {
                // The version is stored before applyLicense runs, because applyLicense compares it
                // with the current expansion setup and resets the licence on a mismatch.
                if (expansionFiles.isEnabled()) {
                    LicensePreferences preferences = this.licensePreferences;
                    ArrayList files = expansionFiles.expansionFiles;
                    if (!files.isEmpty()) {
                        versionCode = 82529800;
                    }
                    String version = String.valueOf(versionCode);
                    preferences.setVersion(version);
                }
                // licenseValid takes applyLicense's result. On false, no refresh is started, and
                // the method returns without reaching the fallback below.
                if (licenseValid = applyLicense(data)) {
                    refreshState().subscribe();
                }
                return;
            }
        }
        if (!stateRefreshed) {
            refreshState().subscribe();
        }
    }

    /**
     * Reads a value through the notification helper, passes it to that helper's consumer, drops
     * the result, and then runs the manager's action. ManagerFinally is attached as the last
     * callback of the returned task.
     */
    public final CallbackTask refreshDeviceState() {
        NotificationHelper helper = this.notificationHelper;
        MaybeTask maybe = MaybeTask.fromCallable(new NotificationCallable(helper, 8)).doOnValue(new NotificationConsumer(helper, 4)).map(new StaticPredicate(2));
        SingleAdapter adapter = new SingleAdapter(maybe);
        IgnoredTask ignored = new IgnoredTask(adapter, 2);
        ManagerAction action = new ManagerAction(this, 3);
        ActionTask actionTask = new ActionTask(action, 0);
        ChainedTask chained = new ChainedTask(ignored, 0, actionTask);
        ManagerFinally onFinally = new ManagerFinally(this, 1);
        EmptyConsumer emptyConsumer = RxFunctions.EMPTY_CONSUMER;
        EmptyAction emptyAction = RxFunctions.EMPTY_ACTION;
        return new CallbackTask(chained, emptyConsumer, emptyAction, onFinally);
    }

    public final Observable3 getErrorStream() {
        return licenseErrors;
    }

    /**
     * Installs the offers' content, one offer after the other. An offer without a licence is bought
     * first through the store's billing, whose answer goes to purchases; an unpaid answer ends the
     * install for it, and an offer still without a licence is not installed either.
     */
    public final Observable2 installOffers(List offers) {
        return Observable2.fromIterable(offers).flatMap(value -> {
            ProductOffer2 offer = (ProductOffer2) value;
            if (!offer.isLicensed()) {
                Variant price = offer.getPrice();
                // The SKU comes from the offer's own ProductOffer when there is one, else from its
                // price. Every store answer, paid or not, is pushed to purchases before it is
                // checked.
                StatusResult answer = billing.purchase(offer.offer != null ? offer.offer.sku : price != null ? price.sku : null);
                purchases.onNext(answer);
                if (!answer.isSuccessful()) {
                    return Observable2.error(new IllegalStateException("offer " + offer.getId() + " is not paid (billing status " + answer.status + ")"));
                }
            }
            // isLicensed is read again after a purchase. An offer without a ProductOffer cannot be
            // collected, so it also ends here.
            if (offer.offer == null || !offer.isLicensed()) {
                return Observable2.error(new IllegalStateException("offer " + offer.getId() + " is not licensed"));
            }
            // Each licensed offer's download package is collected and turned into a stream item.
            return Pipeline.toCore(collectDownloadPackage(offer.offer));
        });
    }

    /** The currency store prices are shown in: the one of the device's locale. */
    public final String currency() {
        // Currency.getInstance throws IllegalArgumentException when the default locale has no
        // supported country, for example a language-only locale.
        return java.util.Currency.getInstance(java.util.Locale.getDefault()).getCurrencyCode();
    }

    /** How many products the offer holds: its children, or itself alone. */
    public final int getProductCount(ProductOffer offer, Object unused) {
        List children = offer.getChildren();
        return children == null || children.isEmpty() ? 1 : children.size();
    }
}
