package ndrive;

import android.opengl.GLSurfaceView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.main_activity.MainActivity;

/**
 * MainActivity's stream consumers. Kind 0: a core event passed by CommonPredicates kind 16 (the
 * engine reporting a failure): marks the shutdown, so onStart no longer resumes the GL view, and finishes
 * the activity. Kind 1: whether map animations run (Boolean): the GL view renders continuously while
 * they do, else only when the renderer asks for a frame.
 */
public final class ActivityConsumer implements Acceptor {
    public final MainActivity activity;
    public final int kind;

    public ActivityConsumer(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                ((ApplicationComponent2) activity.applicationComponent).shuttingDown = true;
                activity.finish();
                return;
            default:
                ((GLSurfaceView) activity.findViewById(R.id.glView)).setRenderMode(Boolean.TRUE.equals(value)
                        ? GLSurfaceView.RENDERMODE_CONTINUOUSLY : GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        }
    }
}
