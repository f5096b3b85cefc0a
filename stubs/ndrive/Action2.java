// Stand-in for Firebase's component factory (a registrar's component made from the registrar), which can't be had here.
package ndrive;

import com.google.firebase.components.ComponentRegistrar;

public interface Action2 {
    Object register(ComponentRegistrar registrar);
}
