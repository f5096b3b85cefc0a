package ndrive;

/** How much the app says aloud: everything, only alerts, or nothing. The order is read by ordinal. */
public enum SoundSetting {
    SOUND_ON,
    SOUND_ALERTS_ONLY,
    SOUND_OFF
}
