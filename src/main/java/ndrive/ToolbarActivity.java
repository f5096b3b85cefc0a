package ndrive;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Activity whose screens each install their own Toolbar as the action bar and then set its title
 * and home button through the ActionBarController.
 */
public abstract class ToolbarActivity extends AppCompatActivity {

    public final void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /**
     * The controller over the action bar of the toolbar installed last; null before any screen set
     * one.
     */
    public final ActionBarController getActionBarController() {
        return getSupportActionBar() == null ? null : new ActionBarController(this, getSupportActionBar());
    }
}
