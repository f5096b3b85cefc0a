package ndrive;

/** The navigation screen's quick road reports (traffic, police, radar, accident). */
public interface ReportsPresenter {
}
