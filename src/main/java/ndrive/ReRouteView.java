package ndrive;

/**
 * The car "calculating route" banner shown while navigation re-routes.
 */
public interface ReRouteView {
    void setVisible(boolean showCalculatingRoute);
}
