package ndrive;

/** Whether the screen is on, as the last USER_PRESENT or SCREEN_OFF broadcast told. */
public final class ScreenStateHolder {
    public boolean screenOn;
}
