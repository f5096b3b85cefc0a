// Stand-in for Firebase, which can't be had here: no push arrives and nothing is reported.
package com.google.firebase.components;

import java.util.List;


public interface ComponentRegistrar {
    List getComponents();
}
