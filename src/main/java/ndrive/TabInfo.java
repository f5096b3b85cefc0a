/*
 * Plain mutable data for one tab: icon, text, content description, position, custom view, owning
 * layout and its tab view, and label visibility.
 */
package ndrive;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabInfo {
    public Drawable icon;
    public CharSequence text;
    public CharSequence contentDescription;
    public int position;
    public View customView;
    public TabLayout parent;
    public TabLayout.TabView view;
    public int labelVisibility;
}
