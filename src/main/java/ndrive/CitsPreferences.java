package ndrive;

/**
 * The C-ITS warning settings, one switch per kind of road message (all on by default); the C-ITS
 * pipeline filters its events again whenever one changes.
 */
public final class CitsPreferences {
    public final ObservableSetting alerts;
    public final ObservableSetting signals;
    public final ObservableSetting limits;
    public final ObservableSetting works;
    public final ObservableSetting hazards;
    public final ObservableSetting vehicles;
    public final ObservableSetting sounds;
    public final ObservableSetting overlays;

    public CitsPreferences(ConfigHolder3 holder) {
        this.alerts = new ObservableSetting(holder.alert("settings.cits.alerts"));
        this.signals = new ObservableSetting(holder.alert("settings.cits.signals"));
        this.limits = new ObservableSetting(holder.alert("settings.cits.limits"));
        this.works = new ObservableSetting(holder.alert("settings.cits.works"));
        this.hazards = new ObservableSetting(holder.alert("settings.cits.hazards"));
        this.vehicles = new ObservableSetting(holder.alert("settings.cits.vehicles"));
        this.sounds = new ObservableSetting(holder.alert("settings.cits.sounds"));
        this.overlays = new ObservableSetting(holder.alert("settings.cits.overlays"));
    }
}
