/*
 * Checks the description row's otherText visibility when one view holder is reused. One delegate
 * makes a single holder from an inflated row. That holder is bound to a short text and then to a
 * four-line text. After each bind, bindAndLayOut measures and lays the row out at 480 px, so the
 * assertions read visibility from a real layout.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.DescriptionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The car's place description row offers "see more" only while its text is cut short. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutomotiveDescriptionRowTest {
    @Test
    public void aReusedRowShowsSeeMoreForALongerDescription() {
        AutomotiveMultiTypeAdapterDelegate delegate = new AutomotiveMultiTypeAdapterDelegate(DescriptionItem.class, R.layout.automotive_details_description_row, 2);
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.automotive_details_description_row, null);
        // The cast expects createViewHolder to return the description holder for this layout.
        AutomotiveDescriptionAdapterDelegate$VH vh = (AutomotiveDescriptionAdapterDelegate$VH) delegate.createViewHolder(row);
        bindAndLayOut(delegate, vh, "A small cafe.");
        assertEquals(View.INVISIBLE, vh.otherText.getVisibility());
        // The same holder is bound again rather than a new one made. The label must show for the
        // longer text even after the short text left it INVISIBLE.
        bindAndLayOut(delegate, vh, "Open since 1905.\nFamous for its tarts.\nTables by the river.\nLive music on Fridays.");
        assertEquals(View.VISIBLE, vh.otherText.getVisibility());
    }

    /**
     * Binds text into the holder, then runs a full measure and layout pass. Any state the bind
     * sets during layout is settled before the caller reads visibility.
     */
    private static void bindAndLayOut(AutomotiveMultiTypeAdapterDelegate delegate, AutomotiveDescriptionAdapterDelegate$VH vh, String text) {
        // Only the text varies between calls; the other constructor arguments are 0 and nulls.
        delegate.bind(vh, new DescriptionItem(0, null, null, text));
        // Width is EXACTLY 480 and height is UNSPECIFIED, so the row's height follows however many
        // lines the text takes.
        vh.itemView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        vh.itemView.layout(0, 0, 480, vh.itemView.getMeasuredHeight());
    }
}
