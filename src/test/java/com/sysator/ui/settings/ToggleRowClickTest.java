/*
 * Checks the order of updates when a settings toggle row is tapped. The row's views are built by
 * hand with the ids the holder looks up, and ToggleRowClickListener is then called directly,
 * without an adapter. A listener on the switch records, each time the switch changes, whether the
 * row's model already held the new value. Two taps check both directions of the flip.
 */
package com.sysator.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.List;

import ndrive.SettingsRowItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tap on a toggle row flips the row's model first, then its switch. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ToggleRowClickTest {

    private static View child(LinearLayout parent, View view, int id) {
        // The id is set before the view is added so that the holder's lookups by id find it.
        view.setId(id);
        parent.addView(view);
        return view;
    }

    @Test
    public void rowTapFlipsModelBeforeSwitch() {
        Context context = RuntimeEnvironment.getApplication();
        // SwitchCompat reads AppCompat theme attributes when it is built, so the app theme is
        // applied before any view is created.
        context.setTheme(R.style.NThemeDay);
        // The settings_row views the holder binds (its seek bar is not read here).
        LinearLayout row = new LinearLayout(context);
        child(row, new View(context), R.id.extra_padding_top);
        child(row, new LinearLayout(context), R.id.root);
        child(row, new TextView(context), R.id.title_text);
        child(row, new TextView(context), R.id.subtitle_text);
        child(row, new SwitchCompat(context), R.id.setting_toggle);
        child(row, new View(context), R.id.disabled_view);
        SettingsAdapterDelegate$VH holder = new SettingsAdapterDelegate$VH(row);

        SettingsRowItem item = new SettingsRowItem("Title", null, null, true, false, true, false, false, null);
        List<Boolean> seenByModel = new ArrayList<>();
        // Records true only when the model's checked value already equals the value the switch
        // reports.
        holder.toggle.setOnCheckedChangeListener((button, checked) -> seenByModel.add(item.checked == checked));
        ToggleRowClickListener listener = new ToggleRowClickListener(item, holder);

        // Two taps take the row from unchecked to checked and back, so the switch listener fires
        // exactly twice.
        listener.onClick(holder.root);
        assertTrue(item.checked);
        assertTrue(holder.toggle.isChecked());
        listener.onClick(holder.root);
        assertFalse(item.checked);
        assertFalse(holder.toggle.isChecked());
        // Each time the switch reported, the model already held the new value.
        assertEquals(2, seenByModel.size());
        assertTrue(seenByModel.get(0) && seenByModel.get(1));
    }
}
