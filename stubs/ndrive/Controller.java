// Stand-in for an outside media SDK's controller: takes a logger and a surface.
package ndrive;

import android.view.Surface;

public interface Controller {
    void setLogger(TagLogger logger);

    void setSurface(Surface surface);
}
