/*
 * Chooses a text-to-speech voice from a list and opens it on the matching engine. selectVoice
 * prefers the voice whose id was saved in preferences, otherwise ranks the list with
 * pickBestVoice, saves the winner's id, and switches only when the winner differs from
 * currentVoice. closeVoice releases the old voice; network voices then open through the primary or
 * secondary source of voiceSources, and other voices open by file path on engineCallbacks.
 * currentVoice keeps the new voice only if opening reported success. The constructor subscribes to
 * the TTS data installed broadcast on the main thread, with InstallListener as its handler.
 */
package ndrive;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

public final class VoiceSelector {

    public final SoundController engineCallbacks;
    public final ConfigManager fallbackLocale;
    public final PreferenceStore ttsListener;
    public final VoiceSourceSet voiceSources;
    public final String packageName;
    public final VoicePreferences preferences;
    public final boolean useDefault;
    public final Logger4 logger;
    public final TaskQueue queue;
    /**
     * Starts at NoDestination and is put back there by reset.
     */
    public final TaskStateMachine stateSubject = TaskStateMachine.create(NoDestination.INSTANCE);
    public final TicketLine lock = new TicketLine(VoiceSelector.class.getSimpleName(), 0);
    /** The voices listed (stored ones, then each engine's), none until the engines are up. */
    public final TaskStateMachine loadingSubject = TaskStateMachine.create(MainThreadScheduler.EMPTY);
    public boolean ready;
    public boolean registered;
    public List voices;
    /**
     * Voice last opened successfully, or null; closeVoice and a failed open both clear it.
     */
    public VoiceRequest currentVoice;

    public VoiceSelector(Context context, SoundController engineCallbacks, VoiceSourceSet voiceSources, PreferenceStore ttsListener, ConfigManager configManager, String packageName, VoicePreferences preferences, boolean useDefault) {
        this.engineCallbacks = engineCallbacks;
        this.voiceSources = voiceSources;
        this.ttsListener = ttsListener;
        this.fallbackLocale = configManager;
        this.packageName = packageName;
        this.preferences = preferences;
        this.useDefault = useDefault;
        LoggerBuilder logForInstance = LoggerFactory.create(this);
        logForInstance.enabled = true;
        this.logger = logForInstance.build();
        this.queue = new TaskQueue();
        Observable2 mainThread = IoScheduler2.observeBroadcast(context, new IntentFilter("android.speech.tts.engine.TTS_DATA_INSTALLED")).observeOn(MainThreadScheduler.INSTANCE);
        InstallListener listener = new InstallListener(this, 0);
        mainThread.subscribe(new ConsumerAdapter(listener, 5), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
    }

    /**
     * Static helper that takes the selector explicitly. A saved id wins even when pickBestVoice
     * would rank another voice higher.
     */
    public static final void selectVoice(VoiceSelector voiceSelector, List list) {
        voiceSelector.getClass();
        VoiceRequest bestVoice = null;
        for (Object obj : list) {
            VoiceRequest voiceRequest = (VoiceRequest) obj;
            if (StringUtils2.areEqual(voiceRequest.id, voiceSelector.preferences.getSavedVoice())) {
                bestVoice = voiceRequest;
                break;
            }
        }
        if (bestVoice == null) {
            bestVoice = pickBestVoice(list);
        }
        if (bestVoice != null) {
            voiceSelector.preferences.saveVoice(bestVoice.id);
        }
        VoiceRequest voiceRequest2 = voiceSelector.currentVoice;
        boolean opened = false;
        // Switches when exactly one of current and best is null, or when both exist with different
        // ids. Example: current null and best present opens best; current present and best null
        // only closes.
        if (voiceRequest2 == null ? bestVoice != null : bestVoice == null || !StringUtils2.areEqual(voiceRequest2.id, bestVoice.id)) {
            voiceSelector.closeVoice();
            if (bestVoice != null) {
                voiceSelector.logger.log("openVoice %s", new Object[]{bestVoice.label});
                // A network voice opens only if it names the primary or secondary source and that
                // source accepts playRequest; its locale is then applied through the source set's
                // engine. Any other outcome leaves opened false.
                if (bestVoice.network) {
                    VoiceSourceSet voiceSourceSet = voiceSelector.voiceSources;
                    SpeechEngine source;
                    if (bestVoice.primarySource) {
                        source = voiceSourceSet.primarySource;
                    } else if (bestVoice.secondarySource) {
                        source = voiceSourceSet.secondarySource;
                    } else {
                        source = null;
                    }
                    if (source != null) {
                        // activeSource is switched before playRequest, so it stays changed even
                        // when the request is refused.
                        voiceSourceSet.activeSource = source;
                        if (source.playRequest(bestVoice)) {
                            SoundController engine = (SoundController) voiceSourceSet.engine;
                            Locale locale = bestVoice.locale;
                            locale.toString();
                            engine.handler.getClass();
                            opened = (Boolean) engine.call(new DispatchTask5(locale, 18));
                            SyncUtil.signal(engine.pending);
                        }
                    }
                } else {
                    String sourceName = bestVoice.file.path;
                    SoundController engine = voiceSelector.engineCallbacks;
                    engine.handler.getClass();
                    opened = (Boolean) engine.call(new EngineTask(sourceName, 1));
                    SyncUtil.signal(engine.pending);
                }
                // A failed open leaves no current voice, so the next selectVoice call with the
                // same list tries to open it again.
                voiceSelector.currentVoice = !opened ? null : bestVoice;
            }
        }
    }

    /**
     * Nine passes from most to least specific, each taking the first match in list order. For a
     * default locale of fr_CA: network secondary-source fr_CA, then fr with any country, then the
     * same two for network non-secondary voices, then non-network fr_CA and fr, then English with
     * any country across those three kinds. If nothing matches, it returns the first voice, or
     * null for an empty list.
     */
    public static VoiceRequest pickBestVoice(List<VoiceRequest> voiceRequests) {
        Locale defaultLocale = Locale.getDefault();
        String language = defaultLocale.getLanguage();
        if (StringUtils2.areEqual(language, "")) {
            language = "";
        }
        String country = defaultLocale.getCountry();
        VoiceRequest voiceRequest = findVoice(voiceRequests, true, true, language, country);
        if (voiceRequest == null) {
            voiceRequest = findVoice(voiceRequests, true, true, language, null);
        }
        if (voiceRequest == null) {
            voiceRequest = findVoice(voiceRequests, true, false, language, country);
        }
        if (voiceRequest == null) {
            voiceRequest = findVoice(voiceRequests, true, false, language, null);
        }
        if (voiceRequest == null) {
            voiceRequest = findVoice(voiceRequests, false, false, language, country);
        }
        if (voiceRequest == null) {
            voiceRequest = findVoice(voiceRequests, false, false, language, null);
        }
        if (voiceRequest == null) {
            voiceRequest = findVoice(voiceRequests, true, true, Locale.ENGLISH.getLanguage(), null);
        }
        if (voiceRequest == null) {
            voiceRequest = findVoice(voiceRequests, true, false, Locale.ENGLISH.getLanguage(), null);
        }
        if (voiceRequest == null) {
            voiceRequest = findVoice(voiceRequests, false, false, Locale.ENGLISH.getLanguage(), null);
        }
        return voiceRequest == null ? voiceRequests.iterator().hasNext() ? voiceRequests.iterator().next() : null : voiceRequest;
    }

    /**
     * A null or empty wantedCountry matches any country; TextUtils.equals treats two nulls as
     * equal.
     */
    public static VoiceRequest findVoice(List<VoiceRequest> list, boolean network, boolean secondarySource, String wantedLanguage, String wantedCountry) {
        for (VoiceRequest voiceRequest : list) {
            if (voiceRequest.network == network && voiceRequest.secondarySource == secondarySource) {
                Locale locale = voiceRequest.locale;
                String language = locale.getLanguage();
                String country = locale.getCountry();
                if (TextUtils.equals(language, wantedLanguage) && (TextUtils.isEmpty(wantedCountry) || TextUtils.equals(country, wantedCountry))) {
                    return voiceRequest;
                }
            }
        }
        return null;
    }

    /**
     * Network voices are closed with SYSTEM_VOICE_CLOSER and others with VOICE_CLOSER, both on
     * engineCallbacks; with no open voice the call does nothing, so repeated calls are harmless.
     */
    public final void closeVoice() {
        if (this.currentVoice != null) {
            this.logger.log("closingVoice", new Object[0]);
            if (this.currentVoice.network) {
                SoundController engine = this.engineCallbacks;
                engine.handler.getClass();
                engine.run(ConfigSupplier.SYSTEM_VOICE_CLOSER);
                SyncUtil.signal(engine.pending);
            } else {
                SoundController engine = this.engineCallbacks;
                engine.handler.getClass();
                engine.run(ConfigSupplier.VOICE_CLOSER);
                SyncUtil.signal(engine.pending);
            }
            this.currentVoice = null;
        }
    }

    public final void reset() {
        TaskStateMachine taskSubject = this.stateSubject;
        taskSubject.setState(NoDestination.INSTANCE);
    }
}
