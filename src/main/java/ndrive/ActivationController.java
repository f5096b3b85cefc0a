package ndrive;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysator.persistence.PreferencesBuilder;
import com.sysator.ui.drunkmode.DrunkModeConsentDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONObject;

/**
 * The drive-data activation and its consent: the user's consent (a stored setting), the consent
 * config version the user last answered (preferences file and key), and whether the activation is
 * on. Page states, items and activation events go out on its subjects.
 */
public final class ActivationController implements SessionComponent {
    public final Logger4 logger = LoggerFactory.create(this).build();
    /** The logger, as ActivationAction names it. */
    public final Logger4 stateHolder = logger;
    public final RemoteConfigRepository configRepository;
    public final ConfigSource userConsent;
    public final Pair2 consentVersionPreference;
    public final StateSubject stateClient = StateSubject.create();
    public final StateSubject itemSubject = StateSubject.create();
    public final StateSubject sessionEvents = StateSubject.create();
    public final EventSubject activationEvents = EventSubject.create();
    public boolean activated;
    /** The activation's remote setting, read once from the consent section ("activation_enabled"). */
    public final Lazy<ActivationConfig> config;
    /** The drive-data recorder the activation starts and stops. */
    public final DriveDataRecorder repository = new DriveDataRecorder();

    public ActivationController(Context context, RemoteConfigRepository configRepository) {
        this.configRepository = configRepository;
        this.userConsent = new PreferencesBuilder("activation").getBoolean("consent", false);
        SharedPreferences preferences = context.getSharedPreferences("activation", Context.MODE_PRIVATE);
        this.consentVersionPreference = new Pair2(preferences, "consent_version");
        this.config = LazyKt.lazy(() -> new ActivationConfig(configRepository.fetchRemoteJson(new JSONObject(), 6).optBoolean("activation_enabled", false)));
    }

    /** On when the consent config enables the activation and the user consented. */
    public final boolean isEnabled() {
        return configRepository.readConsentConfig().enabled && Boolean.TRUE.equals(userConsent.getValue());
    }

    public final void setActivated(boolean activated) {
        this.activated = activated;
        activationEvents.accept(Boolean.valueOf(activated));
    }

    /**
     * The startup step: the activation follows the consent config and the consent. While the
     * config enables the activation, the consent dialog is shown once for each config version the
     * user has not answered yet (the dialog stores the answer and its version).
     */
    @Override
    public Observable3 createService(TagInterface tag) {
        setActivated(isEnabled());
        ConsentConfig config = configRepository.readConsentConfig();
        int answeredVersion = ((SharedPreferences) consentVersionPreference.first).getInt((String) consentVersionPreference.second, -1);
        if (config.enabled && answeredVersion != config.version) {
            ((FragmentManagerWrapper) tag).showFragment(DrunkModeConsentDialogFragment.class, null, TransitionMode.ON_TOP);
            return Observable3.just(Boolean.TRUE);
        }
        return Observable3.just(Boolean.FALSE);
    }

    @Override
    public void release() {
    }
}
