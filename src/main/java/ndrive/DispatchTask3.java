/*
 * Runs one of seventeen deferred actions, picked by taskId when the no-argument invoke is called.
 * The fields first and second carry that action's inputs and are cast to whatever the chosen case
 * needs, so a pair of the wrong types fails with ClassCastException. The actions build HTTP
 * service clients, detach receivers and platform callbacks, switch the map's navigation-monitor
 * mode, show or hide the traffic layer, prepare and load speech voices, and format route
 * instructions for the sound engine. The static applyNavMonitorSettings turns a monitor mode into
 * one "Set" command for the native map, and the mode switch uses it.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.sysator.app.Application;
import com.sysator.libmi9.commoncode.Epa;
import com.sysator.libmi9.commoncode.soundplayer.SoundManagerJni;
import com.sysator.libmi9.liblicensing.objects.File;
import com.nuance.android.vocalizer.VocalizerEngine;
import com.nuance.android.vocalizer.externalassets.ExternalAssetManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask3 extends Lambda implements ZeroArgFunction {
    /**
     * Selects the case in invoke; any value outside 0 to 15 runs the Bluetooth LE scan stop.
     */
    public final int taskId;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first, taskId, second; super(0) gives the Kotlin lambda an arity
     * of zero.
     */
    public DispatchTask3(Object first, int taskId, Object second) {
        super(0);
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    /**
     * Collects the monitor options in insertion order, drops every null entry and enqueues the
     * rest as a single "Set" command on the presenter's native map. Zoom type 0 leaves the
     * auto-zoom key out, while types 1, 2 and 3 send "off", "dynamic" and "static".
     */
    public static final void applyNavMonitorSettings(MapPresenter mapPresenter, NavMonitorMode mapMode) {
        String autoZoom = null;
        PathNode map = mapPresenter.nativeMap;
        boolean autoPosition = mapMode.autoPosition;
        ZoomMode zoom = mapMode.zoom;
        int zoomType = zoom.type;
        FixedZoom fixedZoom = zoom instanceof FixedZoom ? (FixedZoom) zoom : null;
        Float zoomLevel = fixedZoom != null ? fixedZoom.level : null;
        TiltMode tilt = mapMode.tilt;
        // autoTilt is true exactly when the tilt is a StaticTilt, and only that case supplies a
        // tilt level; any other tilt sends nav_monitor_auto_tilt false and no nav_monitor_tilt.
        boolean autoTilt = tilt instanceof StaticTilt;
        StaticTilt staticTilt = autoTilt ? (StaticTilt) tilt : null;
        Float tiltLevel = staticTilt != null ? Float.valueOf(staticTilt.tiltLevel) : null;
        Boolean autoRotation = mapMode.autoRotation;
        LinkedHashMap<String, Object> settings = new LinkedHashMap<>();
        settings.put("nav_monitor_auto_position", autoPosition);
        if (zoomType == 1) {
            autoZoom = "off";
        } else if (zoomType == 2) {
            autoZoom = "dynamic";
        } else if (zoomType == 3) {
            autoZoom = "static";
        } else if (zoomType != 0) {
            throw null;
        }
        settings.put("nav_monitor_auto_zoom", autoZoom);
        settings.put("nav_monitor_auto_rotation", autoRotation);
        settings.put("nav_monitor_auto_tilt", autoTilt);
        // A fixed zoom level is sent only together with the static zoom type; a FixedZoom under
        // any other type keeps its level out.
        if (zoomLevel != null && zoomType == 3) {
            settings.put("nav_monitor_zoom", zoomLevel);
        }
        settings.put("nav_monitor_tilt", tiltLevel);
        // Sized to the full map but filled only with non-null values, so unset options such as a
        // null autoRotation are left out rather than sent as null. Example: autoPosition true,
        // zoom type 0, autoRotation null and a non-static tilt send only nav_monitor_auto_position
        // true and nav_monitor_auto_tilt false.
        HashMap<String, Object> nonNullSettings = new HashMap<>(settings.size());
        for (Map.Entry<String, Object> entry : settings.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value != null) {
                nonNullSettings.put(key, value);
            }
        }
        map.enqueue("Set", new JsonObjectWrapper(nonNullSettings));
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;

        switch (this.taskId) {
            case 0: {
                // Builds a Retrofit client for ReportSender from the endpoint's base URL, a JSON
                // converter, the interactor's HTTP client and an AdapterFactory. Retrofit's build
                // fails if no base URL was set.
                retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
                builder.baseUrl(((ApiEndpoint) first).url);
                builder.addConverterFactory(JsonConverterFactory.create());
                builder.client(((ReportEventInteractor) second).httpClient);
                builder.addCallAdapterFactory(new AdapterFactory(1));
                return builder.build().create(ReportSender.class);
            }
            case 1: {
                Context context = ((ContextHolder) first).context;
                ActionReceiver receiver = (ActionReceiver) second;
                // Android throws IllegalArgumentException when the receiver is not registered.
                // Both that and IllegalStateException are swallowed, so a repeated run just
                // returns Unit.
                try {
                    context.unregisterReceiver(receiver);
                } catch (IllegalStateException | IllegalArgumentException e) {
                }

                return unit;
            }
            case 2: {
                MapPresenter presenter = (MapPresenter) first;
                boolean wasMonitoring = presenter.mapMode.autoPosition;
                NavMonitorMode newMode = (NavMonitorMode) second;
                boolean monitoring = newMode.autoPosition;

                // When entering or staying in monitor mode, a map that was already monitoring is
                // first reset to NavMonitorMode.DEFAULT. Animations are stopped only once the map
                // is ready, and then the new settings are applied.
                if (monitoring) {
                    // switch to navigation monitor
                    if (wasMonitoring) {
                        applyNavMonitorSettings(presenter, NavMonitorMode.DEFAULT);
                    }
                    if (presenter.mapReady) {
                        PathNode map = presenter.nativeMap;
                        map.enqueue("StopAnimations");
                    }
                    applyNavMonitorSettings(presenter, newMode);
                } else if (wasMonitoring) {
                    // leave navigation monitor mode
                    applyNavMonitorSettings(presenter, NavMonitorMode.DEFAULT);
                }

                // Follow commands go out only on a change. False to true sends
                // StartFollowingNavigationMonitor, true to false sends
                // StopFollowingNavigationMonitor, and true to true sends neither, only the reset
                // and new settings above.
                if (monitoring && !wasMonitoring) {
                    PathNode monitor = presenter.nativeMap;
                    MonitorRequest request = presenter.navigationMonitor;
                    monitor.enqueue("StartFollowingNavigationMonitor", request);
                } else if (!monitoring && wasMonitoring) {
                    PathNode monitor = presenter.nativeMap;
                    MonitorRequest request = presenter.navigationMonitor;
                    monitor.enqueue("StopFollowingNavigationMonitor", request);
                }

                // Stored last because wasMonitoring and every branch above must compare against
                // the previous mode.
                presenter.mapMode = newMode;

                return unit;
            }
            case 3: {
                Deferred2 mayBeColor = (Deferred2) first;
                MapPresenter presenter = (MapPresenter) second;

                // A non-null deferred value is the smoke color. It is narrowed through Number to
                // an int and set before the layer is made visible. A null value only hides the
                // layer.
                if (mayBeColor.getValue() != null) {
                    PathNode traffic = presenter.nativeMap.trafficLayer;
                    traffic.tryCall("SetSmokeColor", Integer.valueOf(((Number) mayBeColor.getValue()).intValue()));
                    LocaleService layer = presenter.nativeMap.trafficLayer;
                    layer.tryCall("Set", Collections.singletonMap("visible", Boolean.TRUE));
                } else {
                    LocaleService layer = presenter.nativeMap.trafficLayer;
                    layer.tryCall("Set", Collections.singletonMap("visible", Boolean.FALSE));
                }

                return unit;
            }
            case 4: {
                NuanceSynthesizer synthesizer = (NuanceSynthesizer) first;
                String path = ((EpaAssetManager) second).path;
                // getEpaFiles returns the asset index as text; an empty result uses
                // MainThreadScheduler.INSTANCE as the item list instead of parsing JSON.
                String epaFiles = Epa.getEpaFiles(path);

                Object parsed;
                if (epaFiles.length() == 0) {
                    parsed = MainThreadScheduler.INSTANCE;
                } else {
                    try {
                        // Otherwise the text must be a JSON array whose objects each give name,
                        // offset and length. A malformed array or a missing key raises
                        // JSONException, which sneakyThrow rethrows unchanged out of invoke.
                        Iterable objects = ChannelFactory.iterate(new JSONArray(epaFiles));
                        ArrayList items = new ArrayList(CollectionUtils3.collectionSizeOrDefault(objects));
                        for (JSONObject object : (Iterable<JSONObject>) objects) {
                            items.add(new EpaItem(object.getString("name"), object.getLong("offset"),
                                    object.getLong("length")));
                        }
                        parsed = items;
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                }

                Iterable epaItems = (Iterable) parsed;
                ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(epaItems));
                // Each voiceMap entry whose key ends the original item name swaps that suffix for
                // the entry's value, keeping offset and length. Every test uses the unrenamed
                // name, so when several keys match, the last match in map iteration order wins.
                // Unmatched items pass through unchanged. Example: voice_x.dat with entry (_x.dat,
                // _y.dat) becomes voice_y.dat.
                for (EpaItem item : (Iterable<EpaItem>) epaItems) {
                    Iterator it = synthesizer.voiceMap.entrySet().iterator();

                    // replace a mapped voice suffix in the item name
                    EpaItem renamed = item;
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        if (item.name.endsWith(key)) {
                            StringBuilder builder = new StringBuilder();
                            String name = item.name;
                            if (name.endsWith(key)) {
                                name = name.substring(0, name.length() - key.length());
                            }
                            String newName = builder.append(name).append(value).toString();
                            renamed = new EpaItem(newName, item.offset, item.length);
                        }
                    }

                    arrayList.add(renamed);
                }
                return arrayList;
            }
            case 5: {
                // Any current engine is released and false is published on playingState first, so
                // observers see the voice as not loaded before a replacement is tried.
                NuanceSynthesizer synthesizer = (NuanceSynthesizer) first;
                VocalizerEngine vocalizerEngine = synthesizer.vocalizer;
                if (vocalizerEngine != null) {
                    vocalizerEngine.release();
                }
                Boolean loaded = Boolean.FALSE;
                synthesizer.playingState.onNext(loaded);

                File voiceFile = ((VoiceRequest) second).file;
                // A new engine is built only when the request has a file with a path. The asset
                // manager for that path is installed in ExternalAssetManagerFactory before the
                // engine is constructed and initialized, and TRUE is returned only on this branch.
                if (voiceFile != null) {
                    String path = voiceFile.path;
                    if (path != null) {
                        ExternalAssetManagerFactory.externalAssetManager = new EpaAssetManager(synthesizer, path);
                        VocalizerEngine engine = new VocalizerEngine(Application.instance);

                        engine.setListener(new DispatchHolder(4, synthesizer, engine, false));

                        engine.initialize();
                        synthesizer.vocalizer = engine;
                        loaded = Boolean.TRUE;
                    }
                }

                return loaded;
            }
            case 6: {
                // getClass is called only for its null check: a null clock throws
                // NullPointerException here, before any client is built.
                NotificationHelper clock = ((LicenseResponseHandler) first).clock;
                clock.getClass();

                ApiFactory factory = (ApiFactory) ((ServiceHolder) second).providerThree.get();

                // Two lazy components share the clock. The one made with 1 supplies the request's
                // resultHolder, and the one made with 0 supplies the OkHttp interceptor hook. Both
                // are read immediately.
                ClientComponent clientComponent = new ClientComponent(clock, 1);
                LazyValue clientLazy = new LazyValue(clientComponent);

                ClientComponent hookComponent = new ClientComponent(clock, 0);
                LazyValue hookLazy = new LazyValue(hookComponent);

                HttpRequest2 request = new HttpRequest2("http://www.maps.example");
                // The factory receives a fresh copy of this array, with BasicConverter first and
                // then the JSON converter.
                retrofit2.Converter.Factory[] converters = {new BasicConverter(2), JsonConverterFactory.create()};
                request.resultHolder = (ResultHolder) clientLazy.get();
                request.addHook((okhttp3.Interceptor) hookLazy.get());

                return (LicenseService) factory.create(LicenseService.class, request, Arrays.copyOf(converters, converters.length));
            }
            case 7: {
                CustomPrompt prompt = (CustomPrompt) first;
                // The prompt is queued with its content and priority, and only then is the
                // controller completed.
                SoundManagerJni.enqueueCustomPrompt(prompt.content, prompt.priority, null);

                SoundController.complete((SoundController) second);
                return unit;
            }
            case 8: {
                // Real-time controllers join all street names with " / ", so [A, B] gives "A / B",
                // and the result is null when the list is null. Other controllers use the single
                // streetName.
                boolean isRealTime = ((SoundController) first).realTime;
                Object streetName = null;
                RouteInstruction instruction = (RouteInstruction) second;
                if (isRealTime) {
                    List streetNames = instruction.streetNames;
                    if (streetNames != null) {
                        streetName = CollectionUtils2.joinToString((Iterable) streetNames, " / ", null, null, null, 62);
                    }
                } else {
                    streetName = instruction.streetName;
                }

                Pair2 directionCue = new Pair2("route_instruction", instruction.instruction);
                Pair2 towards = new Pair2("towards", instruction.towards);
                Pair2 turnNumber = new Pair2("turn_number", instruction.turnNumber);
                Pair2 exitNumber = new Pair2("exit_number", instruction.exitNumber);
                Pair2 distance = new Pair2("distance", instruction.distance);
                Pair2 time = new Pair2("time", instruction.time);
                Pair2 tool = new Pair2("tool", instruction.toll);
                Pair2 motorway = new Pair2("motorway", instruction.motorway);
                Pair2 ferry = new Pair2("ferry", instruction.ferry);
                Pair2 destinationStreetName = new Pair2("destination_street_name", streetName);

                // The returned LinkedHashMap is iterated in insertion order, so the ten fields are
                // read back in the order listed.
                LinkedHashMap m = MapUtils.toMap(java.util.Arrays.asList(directionCue, towards, turnNumber, exitNumber,
                        distance, time, tool, motorway, ferry, destinationStreetName));

                int i = 0;

                // Serialises the map as {key:value,...}, with each value formatted by
                // ValueFormatter. The counter i adds a comma after every entry but the last, e.g.
                // {route_instruction:v1,towards:v2,...}. The text gets the "0,D," prefix and goes
                // to translateRoadBookEntry, whose result is returned.
                StringBuilder sb = new StringBuilder();
                sb.append("{");
                for (Map.Entry entry : (Set<Map.Entry>) m.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    i++;
                    sb.append(key);
                    sb.append(":");
                    sb.append(ValueFormatter.formatValue(0, value));
                    if (i < m.size()) {
                        sb.append(",");
                    }
                }

                return SoundManagerJni.translateRoadBookEntry("0,D," + sb.append("}"));
            }
            case 9: {
                NotificationHelper clock = ((SuggestionParser) first).clock;
                clock.getClass();

                ApiFactory factory = (ApiFactory) ((ServiceHolder) second).providerThree.get();

                ClientComponent clientComponent = new ClientComponent(clock, 1);
                LazyValue clientLazy = new LazyValue(clientComponent);

                ClientComponent hookComponent = new ClientComponent(clock, 0);
                LazyValue hookLazy = new LazyValue(hookComponent);

                HttpRequest2 request = new HttpRequest2("http://www.maps.example");
                retrofit2.Converter.Factory[] converters = {new BasicConverter(2)};
                request.resultHolder = (ResultHolder) clientLazy.get();
                request.addHook((okhttp3.Interceptor) hookLazy.get());

                return (PromotionsService) factory.create(PromotionsService.class, request,
                        Arrays.copyOf(converters, converters.length));
            }
            case 10: {
                VoiceSelector selector = (VoiceSelector) second;
                List list = (List) first;
                // A null list keeps the previously stored voices. Reloading happens only when
                // voices exist and the selector is both ready and registered.
                if (list != null) {
                    selector.voices = list;
                }
                if (selector.voices != null && selector.ready && selector.registered) {
                    selector.logger.debug("reloadingVoices", new Object[0]);
                    // The combined list holds the stored voices first, then each engine's voices
                    // for the list returned by engineCallbacks, in engine order. A voice is
                    // selected from it before it is published on loadingSubject, and then the
                    // queue is flushed.
                    ArrayList arrayList = new ArrayList();
                    arrayList.addAll((Collection) selector.voices);
                    List list2 = (List) selector.engineCallbacks.query(VoiceListProvider.INSTANCE);
                    ArrayList engines = selector.voiceSources.engines;
                    ArrayList arrayList3 = new ArrayList();
                    for (SpeechEngine engine : (ArrayList<SpeechEngine>) engines) {
                        MutableCollectionUtils.addAllTo((Iterable) engine.voices(list2), arrayList3);
                    }
                    arrayList.addAll(arrayList3);
                    VoiceSelector.selectVoice(selector, arrayList);
                    selector.loadingSubject.onNext(arrayList);
                    ObservableFactory.flush(selector.queue);
                }

                return unit;
            }
            case 11: {
                ((Source3) first).listeners.remove(second);

                return unit;
            }
            case 12: {
                TelephonyManager telephonyManager = (TelephonyManager) ((Worker2) first).holder.service;
                if (telephonyManager != null) {
                    // Skipped when the telephony service is null; unregisterTelephonyCallback is
                    // the platform call for callbacks registered through TelephonyCallback.
                    telephonyManager.unregisterTelephonyCallback((android.telephony.TelephonyCallback) second);
                }
                return unit;
            }
            case 13: {
                TelephonyManager telephonyManager = (TelephonyManager) ((Worker2) first).holder.service;
                if (telephonyManager != null) {
                    // Listening with 0, the platform's LISTEN_NONE, stops all updates to this
                    // listener; a null service is skipped.
                    telephonyManager.listen((android.telephony.PhoneStateListener) second, 0);
                }
                return unit;
            }
            case 14: {
                // Hands the source wrapper to the holder's target, which is cast to StateSink.
                ServiceHolder2 holder = (ServiceHolder2) ((BreadcrumbSourceHolder) first).holder;
                SourceWrapper source = (SourceWrapper) second;
                ((StateSink) holder.target).accept(source);

                return unit;
            }
            case 15: {
                ConnectivityManager connectivityManager = (ConnectivityManager) ((StoreSync) first).services.connectivity;
                // Without a connectivity service there is nothing to unregister, so the step is
                // skipped.
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback((NetworkWatcher) ((ThreadPolicy) second).callback);
                }

                return unit;
            }
            default: {
                // Every taskId outside 0 to 15, negative ones included, lands here and stops the
                // Bluetooth LE scan tied to this callback; a null scanner is skipped.
                BluetoothLeScanner scanner = (BluetoothLeScanner) first;
                if (scanner != null) {
                    scanner.stopScan((android.bluetooth.le.ScanCallback) second);
                }

                return unit;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown as is and the
        // method never returns. Its return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
