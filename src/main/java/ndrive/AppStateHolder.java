package ndrive;

/** Whether the app is on screen, and the POIs it stored; AppStateHolderImpl holds them. */
public interface AppStateHolder {
}
