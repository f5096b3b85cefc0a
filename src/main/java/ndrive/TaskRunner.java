/*
 * Picks one of seventeen branches by a small integer kind (0 to 15, plus a default) and runs it
 * against a single untyped target, so one Callable class can be handed to an executor or stream
 * for many unrelated jobs. call() casts the target to the type that branch expects and then either
 * returns a value directly or hands off to one of four private helpers. The longest helper runs
 * start-up in a fixed order: it migrates old data folders, starts the native core, and loads
 * assets, maps, fonts, voice, navigation observers and services, then returns a success or error
 * result. The two metadata writers clear a dirty mark under a lock and write JSON files after the
 * lock is released.
 */
package ndrive;

import kotlin.Unit;
import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment;
import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;
import com.sysator.libmi9.cor3.Cor3Jni;
import com.sysator.ui.quick_search.AddressResolutionFragment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* Runs one of several background jobs, chosen by kind, against the given target. */
public final class TaskRunner implements Callable {
    /**
     * Selects the branch in call(). Values 0 to 15 have their own cases, and any other value falls
     * to the article-id parser, so an unknown kind is not rejected but is run with the target read
     * as a String.
     */
    public final int kind;
    /**
     * The object the chosen job works on. Its runtime type must match what that kind's branch
     * casts it to, or call() throws ClassCastException: kind 15 needs a View, for example, and the
     * default branch needs a String.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second. Both are final and stored unchanged, so one
     * instance always runs the same job on the same object.
     */
    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Runs the job picked by kind and returns its value, or null for kinds 0, 3, 13 and 14, which
     * only have side effects. Most branches set result and break to the shared return. Kinds 13
     * and 14, and the error paths of kind 5, return from inside the switch. IOException is
     * declared because the geocoder and settings-file branches can throw it.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        Object result;
        switch (this.kind) {
            // Kind 0 resets the search session reached through an address-resolution fragment and
            // yields no value.
            case 0:
                ((AddressResolutionFragment) this.target).searchRepository.session.reset();
                result = null;
                break;
            case 1:
                result = ((AutomotiveNearbyFragment) this.target).locationService.resolveLocation();
                break;
            // Kind 2 runs the whole start-up sequence. That sequence blocks on map loading and on
            // history index calls, so the calling thread is held until they finish.
            case 2:
                result = runBootSequence();
                break;
            // Kind 3 performs the same session reset as kind 0, but reaches the session through a
            // search panel whose engine must be a SearchRepository.
            case 3:
                ((SearchRepository) ((SearchPanel) this.target).searchEngine).session.reset();
                result = null;
                break;
            // Kind 4 reverse-geocodes the resolver's stored fix to a country code and asks for at
            // most one address. It yields an empty string, never null, in three cases: the
            // geocoder returns null, it returns no addresses, or the first address has no country
            // code. Geocoder I/O failures come out of call() as IOException.
            case 4:
                Geocoder geocoder = new Geocoder(Application.instance, Locale.getDefault());
                LocationFix location = ((CountryResolver) this.target).location;
                List<Address> fromLocation = geocoder.getFromLocation(location.latitude, location.longitude, 1);
                if (fromLocation != null) {
                    Iterable<Address> addresses = (Iterable) fromLocation;
                    // The list is presized from the address count. With a maximum of one result it
                    // holds at most one code, and that first entry is taken: one address in France
                    // gives "FR".
                    ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(addresses));
                    for (Address address : addresses) {
                        arrayList.add(address.getCountryCode());
                    }
                    String str = (String) StringUtils2.firstOrNull(arrayList);
                    if (str != null) {
                        result = str;
                        break;
                    }
                }
                result = "";
                break;
            // Kind 5 loads stored settings from the store's private file while holding the
            // FileStore's monitor. Any other code synchronizing on the same store therefore cannot
            // interleave with this read.
            case 5:
                FileStore settingsStore = (FileStore) this.target;
                synchronized (settingsStore) {
                    FileInputStream fileInputStream = null;
                    StoredSettings storedSettings = null;
                    try {
                        fileInputStream = settingsStore.context.openFileInput(settingsStore.fileName);
                        // The whole file is read into a buffer sized by available(), decoded as
                        // UTF-8 and parsed as one JSON object before StoredSettings.fromJson
                        // builds the settings.
                        int available = fileInputStream.available();
                        byte[] bArr = new byte[available];
                        fileInputStream.read(bArr, 0, available);
                        storedSettings = StoredSettings.fromJson(new JSONObject(new String(bArr, "UTF-8")));
                    } catch (JSONException | FileNotFoundException unused) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        return storedSettings;
                    } catch (Throwable th) {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                        throw th;
                    }
                    fileInputStream.close();
                    result = storedSettings;
                }
                break;
            // Kind 6 returns the registry's entry keys combined with its defaults set through
            // SetUtils.union.
            case 6:
                FeatureRegistry registry = (FeatureRegistry) this.target;
                result = SetUtils.union(registry.entries.keySet(), registry.defaults);
                break;
            // Kind 7 returns the target unchanged, cast to ResultHolder, so a value that is
            // already available can be supplied where a Callable is expected.
            case 7:
                result = (ResultHolder) this.target;
                break;
            // Kind 8 skips authentication when a token is already stored and returns an
            // already-built ImmediateResult. Only a null or empty token starts
            // authClient.authenticate, with an AuthStep chained after it.
            case 8:
                AuthController authController = (AuthController) this.target;
                result = !TextUtils.isEmpty(authController.credentials.token()) ? new ImmediateResult(null) : authController.authClient.authenticate(2, null).then(new AuthStep(authController, 5));
                break;
            // Kind 9 returns the repository's current config as it stands at the moment call()
            // runs.
            case 9:
                result = ((ConfigRepository) this.target).current;
                break;
            // Kind 10 reports only whether a last location exists, as a Boolean, without returning
            // the location itself.
            case 10:
                result = Boolean.valueOf(((LocationService) this.target).lastLocation() != null);
                break;
            case 11:
                result = ((PendingWork) this.target).compute();
                break;
            // Kind 12 copies the user metadata while holding its store's lock; see snapshotState.
            case 12:
                result = snapshotState();
                break;
            // Kinds 13 and 14 persist dirty user-id and key/value metadata to session files. Both
            // return null, whether or not anything was written.
            case 13:
                return writeUserMetadata();
            case 14:
                return writeKeyValueMetadata();
            // Kind 15 captures the view's bounds in its parent's coordinates at call time. For
            // example, left 10, top 20, right 110 and bottom 70 give a 100 by 50 Rect.
            case 15:
                View view = (View) this.target;
                result = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                break;
            // Any other kind treats the target as a help-center article link and returns its
            // numeric article id as a Long.
            default:
                String str2 = (String) this.target;
                // The link is refused only when it has neither the checked prefix nor the text
                // "articles". Having either one is enough to go on to parsing.
                if (!str2.startsWith("zendesk:") && !str2.contains("articles")) {
                    throw new RuntimeException("Not a valid Zendesk url: " + str2);
                }
                // The id is the part before the first hyphen of the last slash-separated piece. A
                // last piece of "360012345-Getting-started" gives 360012345.
                String[] parts = str2.split("/");
                String str3 = parts[parts.length - 1];
                try {
                    result = Long.valueOf(Long.parseLong(str3.substring(0, str3.indexOf("-"))));
                    break;
                } catch (NumberFormatException | StringIndexOutOfBoundsException unused3) {
                    throw new RuntimeException("Error parsing article id: " + str2);
                }
        }
        return result;
    }

    /**
     * Boots the app and returns a BootResult: success only after every stage below completes,
     * otherwise a failure carrying the boot error message and the BootError of the stage that
     * stopped it. Stages run strictly in order on the calling thread, and several of them block
     * until native or stream work finishes. A failure after the core has started does not undo
     * earlier stages, so services and subscriptions already set up stay in place.
     */
    private final Object runBootSequence() {
        BootContext bootContext = (BootContext) this.target;
        // getClass() throws NullPointerException when owner is null, so a context without an owner
        // stops here. The same getClass() guard appears on other fields further down.
        bootContext.owner.getClass();
        AppConfig appConfig = bootContext.config;
        BootResult bootResult;
        // Without external storage nothing is migrated or started, and the result is
        // EXTERNAL_STORAGE_UNAVAILABLE.
        if (!appConfig.externalStorageAvailable) {
            BootError error = BootError.EXTERNAL_STORAGE_UNAVAILABLE;
            bootResult = new BootResult(false, R.string.boot_error_msg, error);
        } else {
            // Moves map data left in the app's private data folder into the configured folders
            String[] legacyMapParts = new String[2];
            Context appContext = bootContext.appContext;
            migrateInternalData: {
                PackageInfo packageInfo;
                try {
                    // If the package cannot be looked up, the labelled block is left and internal
                    // migration is skipped without reporting an error. Boot continues.
                    packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    break migrateInternalData;
                }
                // The source path is the app data folder joined with the legacy map-list file
                // name, and that file moves to the configured m9l folder. Each file in the same
                // folder that MibFileFilter accepts moves to the mib folder.
                String dataDir = legacyMapParts[0] = packageInfo.applicationInfo.dataDir;
                legacyMapParts[1] = "mi9v2.m9l";
                AppConfig.moveFile(PathUtils.join(legacyMapParts), appConfig.m9lDirectory);
                File[] mibFiles = new File(dataDir).listFiles(new MibFileFilter());
                // listFiles returns null when the folder cannot be listed, so the loop is skipped
                // instead of failing.
                if (mibFiles != null) {
                    for (File mibFile : mibFiles) {
                        AppConfig.moveFile(mibFile.getAbsolutePath(), appConfig.directoryFor("mib"));
                    }
                }
            }
            // Moves data from the old external storage folder named after the launch label, then removes it
            String launchLabel = appConfig.launchLabel;
            // Without a launch label the external migration is only logged. Boot is not stopped.
            if (launchLabel == null) {
                Object[] args = new Object[0];
                appConfig.logger.log("Launch label is needed to migrate data", args);
            } else {
                String[] legacyDirParts = new String[2];
                // Spaces become underscores, so a label of "My Maps" points at the folder My_Maps
                // at the root of external storage.
                String folderName = launchLabel.replace(" ", "_");
                legacyDirParts[0] = Environment.getExternalStorageDirectory().getAbsolutePath();
                legacyDirParts[1] = folderName;
                String legacyPath = PathUtils.join(legacyDirParts);
                File legacyDir = new File(legacyPath);
                if (legacyDir.exists()) {
                    System.currentTimeMillis();
                    File[] entries = legacyDir.listFiles();
                    if (entries != null) {
                        // Only one level is handled. Top-level files are deleted, and each
                        // subfolder has its direct entries moved into the data directory before
                        // the subfolder itself is deleted. File.delete on a folder only succeeds
                        // once it is empty, so any subfolder that still holds entries remains, and
                        // so does the legacy folder.
                        for (File entry : entries) {
                            if (entry.isFile()) {
                                entry.delete();
                            } else {
                                File[] children = entry.listFiles();
                                if (children != null) {
                                    for (File child : children) {
                                        AppConfig.moveFile(child.getAbsolutePath(), appConfig.dataDirectory);
                                    }
                                }
                                entry.delete();
                            }
                        }
                    }
                    legacyDir.delete();
                    System.currentTimeMillis();
                }
            }
            // The native core is started at most once per boot context. The cached flag is checked
            // first, then isCor3Ready(), and init runs only when both report not ready.
            if (!bootContext.cor3Ready && !bootContext.isCor3Ready()) {
                bootContext.owner.getClass();
                // The debug port is read from an integer resource and passed to nativeInit
                // unchanged.
                int debugPort = ((AppResourceConfig) bootContext.component).debugConfig.config.resources.getInteger(R.integer.moca_debug_port);
                MuxChannel cor3Channel = bootContext.callbackHolder;
                Cor3Jni.Cor3MuxJniCallback cor3MuxJniCallback;
                // When callbackHolder already implements the JNI mux callback it is handed to the
                // core. The boolean argument to nativeInit is true exactly when no such callback
                // was found.
                if (cor3Channel instanceof Cor3Jni.Cor3MuxJniCallback) {
                    cor3MuxJniCallback = (Cor3Jni.Cor3MuxJniCallback) cor3Channel;
                } else {
                    cor3MuxJniCallback = null;
                }
                int memoryLimit;
                try {
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    bootContext.activityManager.getMemoryInfo(memoryInfo);
                    // Half of the low-memory threshold in MB, kept between 100 and 200
                    int min = Math.min(200, Math.max(100, (int) (memoryInfo.threshold / 2L / 1048576L)));
                    Locale locale = Locale.US;
                    memoryLimit = min;
                } catch (Exception unused) {
                    memoryLimit = 100;
                }
                // The result of nativeInit is stored in cor3Ready within the same expression. A
                // failed init therefore leaves the flag false and leads to COR3_INITIALIZE_ERROR
                // below. The same computed limit is passed for two arguments.
                if (bootContext.cor3Ready = Cor3Jni.nativeInit(bootContext.appContext.getDir("cor3", 0).getAbsolutePath(), memoryLimit, memoryLimit, cor3MuxJniCallback == null, debugPort,
                        cor3MuxJniCallback, new Cor3InitCallback(bootContext))) {
                    // Assumes callbackHolder is a Cor3MuxReader once init succeeds.
                    Cor3MuxReader muxChannel = (Cor3MuxReader) bootContext.callbackHolder;
                    Thread workerThread = muxChannel.thread;
                    // Both threads are made daemons before start(), as Thread requires: calling
                    // setDaemon after start throws IllegalThreadStateException. As daemons they do
                    // not keep the process alive on their own.
                    workerThread.setName(Cor3MuxReader.class.getName());
                    Object[] args = new Object[0];
                    AppLog.shared.debug(args);
                    Thread pollThread = muxChannel.pollThread;
                    pollThread.setDaemon(true);
                    workerThread.setDaemon(true);
                    pollThread.start();
                    workerThread.start();
                }
            }
            // This check covers both a core started by an earlier boot and one just started here.
            // Everything after it depends on the core.
            if (!bootContext.cor3Ready) {
                BootError error = BootError.COR3_INITIALIZE_ERROR;
                bootResult = new BootResult(false, R.string.boot_error_msg, error);
            } else {
                GlRenderer renderer = bootContext.glRenderer;
                renderer.host.getClass();
                // startPending is set whether or not a surface view exists. Only when a view
                // exists is an action also queued to run on its GL thread.
                renderer.startPending = true;
                GLSurfaceView gLSurfaceView = renderer.surfaceView;
                if (gLSurfaceView != null) {
                    gLSurfaceView.queueEvent(new ActionRunnable(renderer, 4));
                }
                // Supplier loading is subscribed on the IO scheduler and boot does not wait for
                // it. Its value and its error go to two BootCallback instances on the same
                // context.
                bootContext.supplier.load().map(new SwitchedFunction(14)).subscribeOn(IoSchedulers.get()).subscribe(new BootCallback(bootContext, 2), new BootCallback(bootContext, 3));
                LocationService locationService = bootContext.locationHolder;
                locationService.host.getClass();
                // The location service is flagged started before its streams are wired.
                // Provider-change broadcasts, the location-mode preference, fixes, signal and
                // status are all subscribed here, and StreamUtils.activate on its subscriptions is
                // called once they are all set up.
                locationService.started = true;
                IntentFilter intentFilter = new IntentFilter("android.location.PROVIDERS_CHANGED");
                Stream providerChanges = AndroidStreams.fromBroadcast(locationService.context, intentFilter).subscribeOn(IoSchedulers.get());
                LocationAction providersChangedAction = new LocationAction(locationService, 7);
                providerChanges.subscribe(new ConsumerAdapter(providersChangedAction, 6));
                Stream locationModes = StreamUtils.fromFlow(locationService.preferences.locationMode.share());
                FixRelay fixes = locationService.fixes;
                locationModes.subscribeWith(fixes);
                Stream fixStream = fixes.observe();
                LocationAction fixAction = new LocationAction(locationService, 8);
                fixStream.subscribe(new ConsumerAdapter(fixAction, 7));
                // A Unit is put in front of the fixes so the mapped stream emits once before the
                // first real fix. Repeated mapped values are then dropped.
                Stream startedFixes = fixes.observe().startWith(Unit.INSTANCE);
                LocationAction fixMapping = new LocationAction(locationService, 10);
                Stream mappedFixes = startedFixes.map(new FunctionAdapter(fixMapping, 4));
                IdentityFunction locationIdentity = RxFunctions.IDENTITY;
                Stream distinctFixes = mappedFixes.distinctUntilChanged(locationIdentity);
                Stream signalStream = locationService.signalUpdates.observe();
                // The three sources are combined, mapped by LocationMapper and deduplicated once
                // more, so the combined handler only sees changed values.
                Stream combinedLocation = StreamUtils.combineLatest(distinctFixes, new DistinctStream(signalStream, locationIdentity), locationService.statusUpdates.observe().distinctUntilChanged(locationIdentity)).map(new LocationMapper(0)).distinctUntilChanged(locationIdentity);
                LocationAction combinedAction = new LocationAction(locationService, 9);
                combinedLocation.subscribe(new ConsumerAdapter(combinedAction, 2));
                StreamUtils.activate(locationService.subscriptions);
                AssetStore assetStore = bootContext.preferenceStore;
                List baseAssets = BaseAssets.ALL;
                assetStore.getClass();
                // Each base asset definition is resolved to a path and registered twice: in the
                // ordered asset list and in the by-type map that the voice stage reads later. Any
                // exception reports the failure and ends boot with UNABLE_TO_LOAD_BASE_MAPS.
                // Assets added before the failure stay registered.
                try {
                    for (AssetDefinition definition : (List<AssetDefinition>) baseAssets) {
                        String name = definition.name;
                        String path = assetStore.resolvePath(definition.fileName);
                        AssetInfo info = new AssetInfo(name, path);
                        LoadedAsset loadedAsset = new LoadedAsset(definition, info);
                        assetStore.assets.add(loadedAsset);
                        assetStore.assetsByType.put(definition.type, loadedAsset);
                    }
                } catch (Exception e) {
                    ((CrashReporter) assetStore.crashReporter.get()).report(e, "Unable to load asset");
                    BootError error = BootError.UNABLE_TO_LOAD_BASE_MAPS;
                    return new BootResult(false, R.string.boot_error_msg, error);
                }
                MapLoader mapLoader = bootContext.apiClient;
                ArrayList assets = bootContext.preferenceStore.getAssets();
                // Blocks the boot thread until the map manager emits the loaded maps for the
                // registered assets, even though the load itself is subscribed on the IO
                // scheduler.
                List loadedMaps = (List) Blocking.awaitValue(((MapManager) ((MapLoaderImpl) mapLoader).manager).loadMaps(assets).subscribeOn(IoSchedulers.get()));
                // Success needs one loaded map per registered asset. With 3 assets and 2 maps, or
                // with a null result, boot ends with UNABLE_TO_LOAD_BASE_MAPS.
                if (loadedMaps != null && loadedMaps.size() == bootContext.preferenceStore.getAssets().size()) {
                    try {
                        // The font list is a JSON array kept in a string resource. A false return
                        // from loadFonts and any thrown error, such as a malformed array, both end
                        // boot with UNABLE_TO_LOAD_FONTS.
                        String fontsJson = ((AppResourceConfig) bootContext.component).fontsConfig.config.resources.getString(R.string.moca_environment_fonts);
                        JSONArray jSONArray = new JSONArray(fontsJson);
                        if (!bootContext.supplier.loadFonts(jSONArray, bootContext.preferenceStore.assetPaths())) {
                            BootError error = BootError.UNABLE_TO_LOAD_FONTS;
                            return new BootResult(false, R.string.boot_error_msg, error);
                        }
                    } catch (Throwable unused4) {
                        BootError error = BootError.UNABLE_TO_LOAD_FONTS;
                        return new BootResult(error);
                    }
                    VoiceManager voiceManager = bootContext.voiceSelector;
                    Context voiceContext = bootContext.appContext;
                    voiceManager.host.getClass();
                    VoicePreferences voicePreferences = voiceManager.preferences;
                    // A stored voice choice always wins. The default voice is written only when
                    // nothing is selected and a non-empty default exists.
                    if (TextUtils.isEmpty((CharSequence) voicePreferences.selectedVoice())) {
                        String defaultVoice = voiceManager.defaultVoice;
                        if (!TextUtils.isEmpty(defaultVoice)) {
                            voicePreferences.setSelectedVoice(defaultVoice);
                        }
                    }
                    VoiceTask voiceTask = new VoiceTask(voiceManager, 6);
                    Lock initState = new Lock();
                    Counter pendingEngines = new Counter(2);
                    Plan engineRegistry = voiceManager.engines;
                    // Each registered speech engine begins initializing with one shared counter,
                    // lock, registry and voiceTask passed through its InitCallback. Boot does not
                    // wait here for the engines to finish.
                    for (SpeechEngine engine : (ArrayList<SpeechEngine>) engineRegistry.items) {
                        engine.initialize(voiceContext, new InitCallback(pendingEngines, initState, engineRegistry, voiceTask));
                    }
                    // The INSTRUCTIONS entry must have been registered by the base-asset loop
                    // above. If it is missing, the lookup yields null and reading its path throws
                    // NullPointerException.
                    String instructionsPath = ((LoadedAsset) voiceManager.assets.assetsByType.get(AssetType.INSTRUCTIONS)).info.path;
                    SpeechEngine primaryEngine = (SpeechEngine) engineRegistry.primary;
                    SoundController soundController = (SoundController) voiceManager.soundController;
                    soundController.host.getClass();
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        // Call state is only followed through the telephony listener on older systems
                        CallStateListener callStateListener = soundController.callStateListener;
                        soundController.telephonyManager.listen(callStateListener, 32);
                    }
                    // If the native sound manager cannot be built around a bridge to the primary
                    // engine, boot ends with FATAL_ERROR. None of the voice, navigation, map or
                    // service stages then run.
                    if (SoundManagerJni.construct(new TtsEngineBridge(primaryEngine), soundController.audioConfig)) {
                        // Audio focus and volume changes are combined and handled on the main
                        // thread. The playback-state changes below are handled on the IO scheduler
                        // instead.
                        Stream audioChanges = StreamUtils.combine(soundController.audioFocus.changes(), soundController.volumeChanges).observeOn(MainThreadScheduler.INSTANCE);
                        SoundAction soundAction = new SoundAction(soundController, 1);
                        audioChanges.subscribe(new StreamConsumer(soundAction, 17));
                        // Locale and the instructions resource are passed to the native sound
                        // manager only after construct has returned true.
                        SoundManagerJni.setLocale(Locale.getDefault().toString());
                        SoundManagerJni.openInstructionsResource(instructionsPath);
                        SoundListener soundListener = new SoundListener();
                        soundController.listenerRegistry.listeners.add(soundListener);
                        IdentityFunction identity = RxFunctions.IDENTITY;
                        Stream playbackStates = Stream.wrap(soundController.playbackState).distinctUntilChanged(identity);
                        Scheduler worker = IoSchedulers.get();
                        Stream playbackOnWorker = playbackStates.observeOn(worker);
                        PlaybackObserver playbackObserver = new PlaybackObserver(soundController);
                        playbackOnWorker.subscribe(new StreamConsumer(playbackObserver, 18));
                        // initialized is set before refresh(), so the refresh runs with the
                        // manager already marked initialized.
                        voiceManager.initialized = true;
                        voiceManager.refresh();
                        // With auto download on, available voices pass through three VoiceAction
                        // steps in sequence on the worker scheduler. The source is shared and
                        // deduplicated, so repeated identical lists are not processed again.
                        if (voiceManager.autoDownload) {
                            Stream availableVoices = Stream.wrap(voiceManager.downloads.available);
                            Stream voices = availableVoices.map(VoiceFilter.INSTANCE).filter(new VoicePredicate(5)).share().distinctUntilChanged(identity);
                            VoiceAction firstAction = new VoiceAction(voiceManager, 1);
                            Stream checkedVoices = voices.map(new VoiceMapper(firstAction, 10)).filter(new ValuePredicate(23));
                            VoiceAction secondAction = new VoiceAction(voiceManager, 2);
                            Stream preparedVoices = checkedVoices.map(new VoiceMapper(secondAction, 11)).subscribeOn(worker);
                            VoiceAction thirdAction = new VoiceAction(voiceManager, 3);
                            preparedVoices.subscribe(new VoiceConsumer(thirdAction, 6));
                        }
                        // Selection changes and voice updates are each handled by their own
                        // VoiceAction, subscribed on the worker scheduler.
                        Stream selectedVoices = voicePreferences.changes().share().distinctUntilChanged(identity).subscribeOn(worker);
                        VoiceAction selectedAction = new VoiceAction(voiceManager, 4);
                        selectedVoices.subscribe(new VoiceConsumer(selectedAction, 7));
                        Stream voiceUpdates = voiceManager.voiceUpdates.observe().subscribeOn(worker);
                        VoiceAction updateAction = new VoiceAction(voiceManager, 5);
                        voiceUpdates.subscribe(new VoiceConsumer(updateAction, 8));
                        NavigationService navigation = bootContext.navigation;
                        RouteSoundPlayer routeSoundPlayer = bootContext.routeSoundPlayer;
                        PathNode navigationCor3 = navigation.cor3;
                        navigationCor3.getClass();
                        // The monitor is created first; the route, alert, distance marker and
                        // sunrise observers are all created under it. Each Cor3Observer name
                        // matches the name given to its create call.
                        navigationCor3.executeOrThrow("CreateNavigationMonitor", new Cor3Value("monitor"));
                        StubSdkStorage monitorConfig = new StubSdkStorage(0);
                        Transport monitorChannel = navigationCor3.transport;
                        MonitorRequest navigationMonitor = new MonitorRequest(navigationCor3, monitorChannel, monitorConfig);
                        navigation.monitor = navigationMonitor;
                        // The route observer is created with instruction_visibility_count set to
                        // 2. The alert observer further down is given the navigation's maximum
                        // traffic alert distance through a queued Set.
                        navigationMonitor.executeOrThrow("CreateObserver", new Cor3Value("route"),
                                Collections.singletonMap("instruction_visibility_count", 2));
                        Cor3Observer routeCor3Observer = new Cor3Observer(navigationMonitor, "route", monitorChannel);
                        navigation.routeObserver = new RouteObserver(routeCor3Observer, routeSoundPlayer);
                        PathNode alertsParent = navigation.monitor;
                        alertsParent.getClass();
                        alertsParent.executeOrThrow("CreateAlertObserver", new Cor3Value("alerts"));
                        Transport alertsChannel = alertsParent.transport;
                        Cor3Observer alertsCor3Observer = new Cor3Observer(alertsParent, "alerts", alertsChannel);
                        alertsCor3Observer.enqueue("Set", Collections.singletonMap("traffic_max_alert_distance", navigation.maxAlertDistance));
                        navigation.alertObserver = new AlertObserver(alertsCor3Observer);
                        PathNode markerParent = navigation.monitor;
                        markerParent.getClass();
                        markerParent.executeOrThrow("CreateDistanceMarkerObserver", new Cor3Value("distance_marker"));
                        Transport markerChannel = markerParent.transport;
                        Cor3Observer markerCor3Observer = new Cor3Observer(markerParent, "distance_marker", markerChannel);
                        navigation.distanceMarkerObserver = new ObserverHandle(markerCor3Observer, 10);
                        PathNode sunriseParent = navigation.monitor;
                        sunriseParent.getClass();
                        sunriseParent.executeOrThrow("CreateSunrisetObserver", new Cor3Value("sunrise"));
                        Transport sunriseChannel = sunriseParent.transport;
                        PathNode sunriseObserver = new SunriseObserver(sunriseParent, "sunrise", sunriseChannel);
                        // observersCreated is set, and the navigation subscriptions activated,
                        // only after all four observers have been created.
                        navigation.observersCreated = true;
                        StreamUtils.activate(navigation.subscriptions);
                        RouteObserver routeObserver = navigation.routeObserver;
                        PathNode routeSource = routeObserver.observer;
                        Stream startedRoute = Stream.wrap(routeSource.observeCall("Start", 1)).map(new RequestMapper(routeSource, 8)).filter(new StateFunction(21));
                        // The first fold starts from a deltas object whose fields are all null, so
                        // nothing is carried over into the first reduced value.
                        RouteObserverStateDeltas emptyDeltas = new RouteObserverStateDeltas(null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null);
                        StateReducer deltaReducer = new StateReducer(routeSource, 5);
                        // Two folds run in series. The first accumulates raw deltas from the Start
                        // call and is shared so that any further subscriber reuses the same
                        // upstream. The second applies each accumulated delta to a
                        // RouteObserverState through processDeltas.
                        Stream routeDeltas = startedRoute.scan(emptyDeltas, new BiFunctionAdapter(deltaReducer, 6)).share();
                        RouteObserverState initialRouteState = new RouteObserverState();
                        RouteDeltaReducer processDeltas = new RouteDeltaReducer(2, routeObserver, RouteObserver.class, "processDeltas",
                                "processDeltas(Lcom/sysator/common/services/cor3/navigation/data_model/RouteObserverState;Lcom/sysator/cor3sdk/objects/navigation/objects/RouteObserverStateDeltas;)Lcom/sysator/common/services/cor3/navigation/data_model/RouteObserverState;",
                                0, 0);
                        Stream routeStateStream = routeDeltas.scan(initialRouteState, new BiFunctionAdapter(processDeltas, 5));
                        RouteStateAction stateMapping = new RouteStateAction(routeObserver, 0);
                        Stream mappedRouteStates = routeStateStream.map(new FunctionAdapter(23, stateMapping));
                        RouteStateAction stateUpdate = new RouteStateAction(routeObserver, 1);
                        StreamConsumer onRouteState = new StreamConsumer(stateUpdate, 12);
                        EmptyConsumer emptyConsumer = RxFunctions.EMPTY_CONSUMER;
                        EmptyAction emptyAction = RxFunctions.EMPTY_ACTION;
                        mappedRouteStates.subscribe(onRouteState, emptyConsumer, emptyAction);
                        Observable3 observedRouteStates = navigation.routeObserver.states;
                        StateSubject routeStates = navigation.routeStates;
                        // The observer's states are forwarded into navigation.routeStates. The map
                        // controller, the alert monitor and the route-change handler below all
                        // read from that subject.
                        observedRouteStates.subscribeWith(routeStates);
                        AlertObserver alertObserver = navigation.alertObserver;
                        Disposable alertSubscription = alertObserver.subscription;
                        // The alert subscription is created only when none exists or the old one
                        // was disposed. Running boot again therefore does not stack a second
                        // subscription.
                        if (alertSubscription == null || alertSubscription.isDisposed()) {
                            PathNode alertSource = alertObserver.observer;
                            Stream alertUpdates = Stream.wrap(alertSource.observeCall("Start")).map(new RequestMapper(alertSource, 1)).filter(new AlertFunction(15));
                            CallbackReference onObserverUpdate = new CallbackReference(1, alertObserver, AlertObserver.class, "onObserverUpdate",
                                    "onObserverUpdate(Lcom/sysator/cor3sdk/objects/navigation/objects/AlertObserverState;)V",
                                    0, 0);
                            alertObserver.subscription = alertUpdates.subscribe(new FunctionAdapter(onObserverUpdate, 11), RxFunctions.ERROR_CONSUMER, emptyAction);
                        }
                        navigation.alertObserver.updates.subscribeWith(navigation.alertStates);
                        ObserverHandle markerHandle = navigation.distanceMarkerObserver;
                        PathNode markerSource = (Cor3Observer) markerHandle.observer;
                        Stream markerUpdates = Stream.wrap(markerSource.observeCall("Start")).map(new RequestMapper(markerSource, 3)).filter(new MarkerFilter(13));
                        InitialState initialMarkerState = InitialState.INSTANCE;
                        StateReducer markerReducer = new StateReducer(markerSource, 2);
                        // Distance-marker updates are folded from InitialState, reduced under the
                        // LATEST policy, deduplicated and forwarded into
                        // navigation.distanceMarkers on the worker scheduler.
                        StreamUtils.applyPolicy(markerUpdates.scan(initialMarkerState, new BiFunctionAdapter(markerReducer, 0)).share(), StreamPolicy.LATEST).distinctUntilChanged(identity).subscribeOn(worker).subscribeWith(navigation.distanceMarkers);
                        Stream sunriseUpdates = Stream.wrap(sunriseObserver.observeCall("Start")).filter(new SunriseFunction(21)).map(new SunriseFunction(22));
                        SunriseFunction sunriseFilter = new SunriseFunction(23);
                        sunriseUpdates.filter(sunriseFilter).map(new SunriseFunction(24)).subscribeOn(worker).subscribeWith(navigation.sunriseEvents);
                        LocationService navigationLocation = (LocationService) navigation.locationService;
                        LocationFix lastFix = navigationLocation.lastFix;
                        // With a known last fix, the monitor is seeded before any live fix
                        // arrives. A negative accuracy such as -1 is treated as absent, so only
                        // the coordinate is sent; 0 or more is sent along with it.
                        if (lastFix != null) {
                            PathNode monitorObject = navigation.monitor;
                            float longitude = lastFix.longitude;
                            float latitude = lastFix.latitude;
                            Coordinate coordinate = new Coordinate(latitude, longitude);
                            float accuracy = lastFix.accuracy;
                            Float boxedAccuracy = accuracy;
                            monitorObject.getClass();
                            if (accuracy < 0.0F) {
                                monitorObject.enqueue("UpdateToLastKnownLocation", coordinate);
                            } else {
                                monitorObject.enqueue("UpdateToLastKnownLocation", coordinate, boxedAccuracy);
                            }
                        }
                        Stream routeStatesOnWorker = Stream.wrap(routeStates.observeOn(worker));
                        Stream routeChanges = routeStatesOnWorker.map(new NavigationMapper(6)).distinctUntilChanged(identity).filter(new NavigationMapper(7));
                        NavigationAction routeChangeAction = new NavigationAction(navigation, 0);
                        routeChanges.subscribe(new ConsumerAdapter(routeChangeAction, 29));
                        // GPS timeout values reach setGpsTimeout only when the value actually
                        // changes.
                        Stream gpsTimeouts = navigationLocation.gpsTimeouts.observe().distinctUntilChanged(identity);
                        CallbackReference setGpsTimeout = new CallbackReference(1, navigation, NavigationService.class, "setGpsTimeout", "setGpsTimeout(I)V", 0, 5);
                        gpsTimeouts.subscribe(new ActionConsumer(setGpsTimeout, 0));
                        Stream statusChanges = navigationLocation.statusChanges();
                        NavigationAction statusAction = new NavigationAction(navigation, 1);
                        statusChanges.subscribe(new ActionConsumer(statusAction, 1));
                        NavigationService.Settings navigationSettings = navigation.settings;
                        Stream unitSystems = navigationSettings.unitSystem.observe();
                        Stream distinctUnitSystems = new DistinctStream(unitSystems, identity);
                        Scheduler sequential = IoSchedulers.get();
                        Stream throttledUnitSystems = StreamUtils.throttled(distinctUnitSystems.observeOn(sequential));
                        NavigationAction unitSystemAction = new NavigationAction(navigation, 2);
                        throttledUnitSystems.subscribe(new ActionConsumer(unitSystemAction, 2));
                        StateSubject mapMode = navigationSettings.mapMode;
                        mapMode.getClass();
                        Stream mapModes = Stream.wrap(mapMode);
                        StateSubject mapTheme = navigationSettings.mapTheme;
                        mapTheme.getClass();
                        Stream mapThemes = Stream.wrap(mapTheme);
                        // Map mode and theme are combined, with only the theme deduplicated, so a
                        // repeated mode value still reaches the appearance handler.
                        Stream mapAppearance = StreamUtils.combine(mapModes, new DistinctStream(mapThemes, identity)).observeOn(sequential);
                        NavigationAction appearanceAction = new NavigationAction(navigation, 3);
                        mapAppearance.subscribe(new ActionConsumer(appearanceAction, 3));
                        Stream preferenceChanges = navigation.preferences.observe().subscribeOn(worker).observeOn(worker);
                        NavigationAction preferenceAction = new NavigationAction(navigation, 4);
                        preferenceChanges.subscribe(new ActionConsumer(preferenceAction, 4));
                        // The map surface is initialized before the engine core and the saved map
                        // state are touched.
                        bootContext.mapSurface.initialize();
                        MapLoader engineLoader = bootContext.apiClient;
                        AppConfig mapConfig = bootContext.config;
                        // The map folder is the configured m9l folder when useM9lDirectory is set.
                        // Otherwise it is storageRoot with /m9l appended, so a root of /data/maps
                        // gives /data/maps/m9l.
                        String mapDirectory = mapConfig.useM9lDirectory ? mapConfig.m9lDirectory : mapConfig.storageRoot + "/m9l";
                        MapManager mapManager = (MapManager) ((MapLoaderImpl) engineLoader).manager;
                        MapEngine mapEngine = mapManager.engine;
                        // Engine subscriptions are activated only when the core initializes. A
                        // failed initialize ends boot with FATAL_ERROR.
                        boolean engineReady = mapEngine.core.initialize();
                        if (engineReady) {
                            StreamUtils.activate(mapEngine.subscriptions);
                        }
                        if (!engineReady) {
                            BootError error = BootError.FATAL_ERROR;
                            bootResult = new BootResult(false, R.string.boot_error_msg, error);
                        } else {
                            mapManager.dataPath = mapDirectory;
                            String savedState;
                            synchronized (mapManager) {
                                // Saved state is read from dataPath/mi9v2.m9l while holding the
                                // manager's monitor. Arrays.copyOf only passes the two format
                                // arguments through unchanged.
                                savedState = TextFiles.read(String.format("%s/%s.m9l", Arrays.copyOf(new Object[]{mapManager.dataPath, "mi9v2"}, 2)));
                            }
                            boolean restored;
                            // restored is true only when the file is non-empty, parses as JSON and
                            // restoreState accepts it. An empty file and a parse error both count
                            // as not restored.
                            if (!TextUtils.isEmpty(savedState)) {
                                try {
                                    JSONObject stateObject = new JSONObject(savedState);
                                    mapManager.parser.getClass();
                                    restored = mapManager.restoreState(stateObject);
                                } catch (JSONException unused) {
                                    restored = false;
                                }
                            } else {
                                restored = false;
                            }
                            mapManager.restored = restored;
                            StreamUtils.activate((StateSubject) mapManager.stateHolder.relay);
                            Stream mapUpdates = Stream.merge(mapManager.updates.observe(), mapManager.extraUpdates);
                            // A restored state puts one Unit ahead of the updates, so the load
                            // pipeline runs immediately. Otherwise loading waits for the first
                            // update from either source.
                            Stream startUpdates = Stream.concat(mapManager.restored ? Stream.just(Unit.INSTANCE) : EmptyStream.INSTANCE, mapUpdates).observeOn(IoSchedulers.get());
                            MapAction loadAction = new MapAction(mapManager, 16);
                            // No limit on how many loads run at once.
                            Stream mapLoads = startUpdates.flatMap(new FunctionAdapter(loadAction, 8));
                            MapAction loadedAction = new MapAction(mapManager, 17);
                            mapLoads.subscribe(new FunctionAdapter(loadedAction, 15));
                            SearchRepository searchEngine = (SearchRepository) bootContext.searchEngine;
                            Unit unit = Unit.INSTANCE;
                            // Search is signalled ready before its options are sent, and the Set
                            // call is only queued, not awaited.
                            searchEngine.ready.onNext(unit);
                            PathNode searchObject = searchEngine.api;
                            searchObject.getClass();
                            // Options whose values are null are dropped before Set is sent. With
                            // this single non-null option, the map sent holds just that one entry.
                            Map options = Collections.singletonMap("full_search_nearby_search", Boolean.FALSE);
                            int size = options.size();
                            HashMap nonNullOptions = new HashMap<>(size);
                            for (Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
                                String key = (String) entry.getKey();
                                Object value = entry.getValue();
                                if (value != null) {
                                    nonNullOptions.put(key, value);
                                }
                            }
                            searchObject.enqueue("Set", new JsonObjectWrapper(nonNullOptions));
                            MapController mapController = (MapController) bootContext.mapController;
                            NavigationService controllerNavigation = mapController.navigation;
                            // The controller takes the monitor created in the navigation stage
                            // above, so this stage has to run after it.
                            mapController.monitor = (MonitorRequest) controllerNavigation.monitorProvider().get();
                            Stream routeSummaries = controllerNavigation.routeStates.observe().map(new StateFunction(18));
                            IdentityFunction controllerIdentity = RxFunctions.IDENTITY;
                            Stream sampledRoutes = StreamUtils.sampled(routeSummaries.distinctUntilChanged(controllerIdentity));
                            Scheduler controllerWorker = IoSchedulers.get();
                            Stream routesOnWorker = sampledRoutes.observeOn(controllerWorker);
                            MapControllerAction routeAction = new MapControllerAction(mapController, 4);
                            routesOnWorker.subscribe(new StreamConsumer(routeAction, 4));
                            Stream cameraStates = StreamUtils.combine(mapController.cameraUpdates(), mapController.viewport.subject).map(new StateFunction(19)).distinctUntilChanged(controllerIdentity);
                            MapControllerAction cameraAction = new MapControllerAction(mapController, 5);
                            cameraStates.subscribe(new StreamConsumer(cameraAction, 5));
                            StreamUtils.activate(mapController.subscriptions);
                            ((TrafficService) bootContext.trafficService).start();
                            ContentManager contentManager = bootContext.contentManager;
                            ContentRepository repository = contentManager.repository;
                            ContentQuery firstQuery = new ContentQuery(repository, 2);
                            Stream firstResult = Stream.fromCallable(firstQuery);
                            ContentQuery secondQuery = new ContentQuery(repository, 0);
                            Stream secondResult = Stream.fromCallable(secondQuery);
                            // Both answers, as one pair.
                            Stream zipped = StreamUtils.combine(firstResult, secondResult);
                            TaskAction contentAction = new TaskAction(contentManager, 11);
                            // The combined content result goes through contentAction on the worker
                            // scheduler, with errors passed to the error consumer. Boot does not
                            // wait for content to load.
                            zipped.map(new FunctionAdapter(contentAction, 6)).subscribeOn(controllerWorker).subscribe(RxFunctions.EMPTY_CONSUMER, RxFunctions.ERROR_CONSUMER);
                            // Failures while setting up favourites or signposts are reported as
                            // non-fatal errors and do not stop boot.
                            try {
                                ((FavoritesRepository) bootContext.favourites).initialize();
                            } catch (Throwable unused2) {
                                bootContext.errorReporter.reportError(new RuntimeException("Unable to initialize favourites!"), false);
                            }
                            try {
                                SignpostManager signposts = bootContext.signposts;
                                // The shields folder sits under the signpost storage root and is
                                // created if needed before the signpost subscriptions are
                                // activated.
                                signposts.shieldsPath = PathUtils.resolve(signposts.storage.rootDir, "shields");
                                String shieldsPath = signposts.shieldsPath;
                                PathUtils.ensureDirectory(new File(shieldsPath));
                                StreamUtils.activate(signposts.subscriptions);
                            } catch (Throwable unused3) {
                                bootContext.errorReporter.reportError(new RuntimeException("Unable to initialize signposts"), false);
                            }
                            HistoryRepository history = bootContext.history;
                            // The index path is the history directory, a slash, then the index name.
                            String indexPath = history.database.directoryFor("history") + "/" + history.dbName;
                            File indexFile = new File(indexPath);
                            PathNode index = history.remoteService.backend;
                            Object[] loadArgs = {indexPath};
                            // A load that fails deletes the index file, so it is created afresh.
                            try {
                                // Only the first LoadIndex response is taken and waited for. A
                                // RuntimeException from the load runs the file action on the index
                                // file before CreateIndex is called.
                                Blocking.await(Stream.wrap(index.observeCall("LoadIndex", loadArgs)).map(new IndexMapper(8)).take(1).flatMap(new HistoryMapper(history, 2)));
                            } catch (RuntimeException e) {
                                new FileAction(indexFile, 9).run();
                            }
                            // Waits for both the load and the creation of the index before the
                            // loaded signal below.
                            Blocking.await(Stream.wrap(index.observeCall("CreateIndex", indexPath, new JSONObject().toString())).take(1).flatMap(new HistoryMapper(history, 3)));
                            new HistoryAction(history, 0).run();
                            // dbSubject emits only after both blocking index calls and
                            // HistoryAction have returned.
                            history.dbSubject.onNext(Unit.INSTANCE);
                            // Report uploading is set up only when the reports flag resource is
                            // true. It runs on the IO scheduler and does not hold up boot.
                            if (((AppResourceConfig) bootContext.component).reportsConfig.config.resources.getBoolean(R.bool.moca_reports_enabled)) {
                                ReportUploader reportUploader = bootContext.reportUploader;
                                reportUploader.getClass();
                                Stream.just("reports").subscribeOn(IoSchedulers.get()).flatMap(new ReportStep(reportUploader, 6)).filter(new StateFunction(10)).flatMap(new ReportStep(reportUploader, 7))
                                        .subscribe(new ReportConsumer(reportUploader, 1));
                            }
                            probes: {
                                if (((AppResourceConfig) bootContext.component).probesConfig.config.resources.getBoolean(R.bool.moca_probes_enabled)) {
                                    ProbeUploader probeUploader = bootContext.probeUploader;
                                    AppConfig probeConfig = probeUploader.config;
                                    String probesPath;
                                    try {
                                        // The probe paths are dataRoot/gps/probes and
                                        // dataRoot/gps/probes/ready. If resolving them throws, the
                                        // error is logged and only probe setup is skipped; the
                                        // rest of boot continues.
                                        probesPath = PathUtils.resolve(probeConfig.dataRoot, "gps/probes").toString();
                                        probeUploader.readyPath = PathUtils.resolve(probeConfig.dataRoot, "gps/probes/ready").toString();
                                    } catch (Throwable th) {
                                        String simpleName = ProbeUploader.class.getSimpleName();
                                        AppLog.shared.error(simpleName, th);
                                        break probes;
                                    }
                                    SingleTask probeSource = probeUploader.source.load();
                                    ProbeTask probeTask = new ProbeTask(probeUploader, 28, probesPath);
                                    // startWith emits a Unit first, so the probe handler runs once
                                    // right away and then again for each emission of the
                                    // flat-mapped source.
                                    Stream probeStream = Stream.wrap(probeSource).flatMap(new FunctionAdapter(probeTask, 27)).startWith(Unit.INSTANCE).subscribeOn(IoSchedulers.get());
                                    TaskAction probeAction = new TaskAction(probeUploader, 20);
                                    probeStream.subscribe(new ActionConsumer(probeAction, 21));
                                }
                            }
                            // Alert states and route states are each filtered by an
                            // AlertMonitorAction check before the matching handler runs,
                            // subscribed on the IO scheduler.
                            AlertMonitor alertMonitor = bootContext.alertMonitor;
                            NavigationService monitorNavigation = alertMonitor.navigation;
                            Stream alertStates = monitorNavigation.alertStates.observe();
                            AlertMonitorAction alertCheck = new AlertMonitorAction(alertMonitor, 0);
                            Stream filteredAlerts = alertStates.filter(new PredicateAdapter(alertCheck, 23));
                            Scheduler alertWorker = IoSchedulers.get();
                            Stream alertsOnWorker = filteredAlerts.subscribeOn(alertWorker);
                            AlertMonitorAction alertAction = new AlertMonitorAction(alertMonitor, 1);
                            alertsOnWorker.subscribe(new StreamConsumer(alertAction, 15));
                            Stream monitoredRouteStates = monitorNavigation.routeStates.observe();
                            AlertMonitorAction routeCheck = new AlertMonitorAction(alertMonitor, 2);
                            Stream filteredRoutes = monitoredRouteStates.filter(new PredicateAdapter(routeCheck, 24)).subscribeOn(alertWorker);
                            AlertMonitorAction routeStateAction = new AlertMonitorAction(alertMonitor, 3);
                            filteredRoutes.subscribe(new StreamConsumer(routeStateAction, 16));
                            // These services start in this fixed order with no error handling. An
                            // exception from any start call propagates out of call(), and no
                            // BootResult is returned.
                            bootContext.trafficUpdater.start();
                            ((SpeedLimitService) bootContext.speedLimitService).start();
                            bootContext.weatherService.start();
                            bootContext.parkingService.start();
                            ((FuelPriceService) bootContext.fuelPriceService).start();
                            bootContext.poiSync.start();
                            bootContext.laneGuidance.start();
                            bootContext.tripRecorder.start();
                            bootContext.analyticsTracker.start();
                            bootContext.notificationService.start();
                            bootContext.voiceCommands.start();
                            bootContext.offlineMaps.start();
                            ((DashcamService) bootContext.dashcamService).start();
                            ((CarConnectionService) bootContext.carConnection).start();
                            // School-zone alerts start only when their flag resource is true.
                            if (((AppResourceConfig) bootContext.component).schoolAlertsConfig.config.resources.getBoolean(R.bool.moca_alerts_nearby_school_enabled)) {
                                bootContext.schoolZoneAlerts.start();
                            }
                            // Success carries no message resource (0) and no error.
                            bootResult = new BootResult(true, 0, null);
                        }
                    } else {
                        BootError error = BootError.FATAL_ERROR;
                        bootResult = new BootResult(false, R.string.boot_error_msg, error);
                    }
                } else {
                    BootError error = BootError.UNABLE_TO_LOAD_BASE_MAPS;
                    bootResult = new BootResult(error);
                }
            }
        }
        return bootResult;
    }

    /**
     * Builds the snapshot while holding the store's monitor, so it reads the store consistently
     * with respect to other code that locks the same object. The lock is released before the
     * snapshot is returned.
     */
    private final Object snapshotState() {
        UserMetadata metadata = (UserMetadata) this.target;
        MetadataSnapshot snapshot;
        synchronized (metadata.store) {
            snapshot = new MetadataSnapshot(metadata, metadata.store);
        }
        return snapshot;
    }

    /**
     * Writes the user id to the session's user-data file, but only when the id is marked as
     * changed. The mark is read and cleared under the reference's monitor, and the file is written
     * after that lock is released. Because the mark is cleared before writing, a write that fails
     * is only logged and is not repeated unless the id is marked again.
     */
    private final Object writeUserMetadata() {
        UserMetadata metadata = (UserMetadata) this.target;
        BufferedWriter bufferedWriter;
        boolean changed;
        String newUserId;
        synchronized ((AtomicMarkableReference) metadata.userId) {
            boolean marked = ((AtomicMarkableReference) metadata.userId).isMarked();
            bufferedWriter = null;
            changed = false;
            if (marked) {
                newUserId = (String) ((AtomicMarkableReference) metadata.userId).getReference();
                ((AtomicMarkableReference) metadata.userId).set(newUserId, false);
                changed = true;
            } else {
                newUserId = null;
            }
        }
        if (changed) {
            MetadataFiles metadataFiles = metadata.store;
            String sessionId = metadata.sessionId;
            File file = metadataFiles.files.sessionFile(sessionId, "user-data");
            try {
                JSONObject userData = new UserDataJson();
                // The file holds a single JSON object with a userId field.
                userData.put("userId", newUserId);
                String json = userData.toString();
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataFiles.CHARSET));
                bufferedWriter.write(json);
                bufferedWriter.flush();
            } catch (Exception e) {
                Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
            } finally {
                CommonUtils.closeQuietly(bufferedWriter);
            }
        }
        return null;
    }

    /**
     * Persists one metadata instance's key/value map, when it is marked as changed, to the
     * session's keys or internal-keys file. pendingWrite is cleared first. The map is then copied
     * and the mark cleared together under the KeysMetadata monitor, and the JSON is written after
     * that lock is released. Returns null in every case.
     */
    private final Object writeKeyValueMetadata() {
        KeysMetadata keysMetadata = (KeysMetadata) this.target;
        AtomicReference pendingWrite = keysMetadata.pendingWrite;
        BufferedWriter bufferedWriter = null;
        pendingWrite.set(null);
        Map map;
        synchronized (keysMetadata) {
            if (((AtomicMarkableReference) keysMetadata.keys).isMarked()) {
                map = ((KeyValueMap) ((AtomicMarkableReference) keysMetadata.keys).getReference()).toMap();
                AtomicMarkableReference keys = (AtomicMarkableReference) keysMetadata.keys;
                keys.set((KeyValueMap) keys.getReference(), false);
            } else {
                map = null;
            }
        }
        if (map != null) {
            UserMetadata metadata = keysMetadata.metadata;
            MetadataFiles metadataFiles = metadata.store;
            String sessionId = metadata.sessionId;
            File file;
            // The internal flag picks the file name, so internal and user keys for the same
            // session are kept in separate files.
            if (keysMetadata.internal) {
                file = metadataFiles.files.sessionFile(sessionId, "internal-keys");
            } else {
                file = metadataFiles.files.sessionFile(sessionId, "keys");
            }
            try {
                String json = new JSONObject(map).toString();
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataFiles.CHARSET));
                bufferedWriter.write(json);
                bufferedWriter.flush();
            } catch (Exception e) {
                Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
                // After a failed write the file is deleted, so a truncated JSON file is not left
                // in the session folder.
                MetadataFiles.safeDelete(file);
            } finally {
                CommonUtils.closeQuietly(bufferedWriter);
            }
        }
        return null;
    }
}
