package com.sysator.ui.common.lists.adapter_delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A place description's "more" control stays only while the collapsed text is cut short. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DescriptionEllipsizeTest {
    private DescriptionAdapterDelegate$VH describe(String text) {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.details_description, null);
        DescriptionAdapterDelegate$VH vh = new DescriptionAdapterDelegate$VH(row);
        vh.descriptionCollapsed.setMaxLines(2);
        vh.descriptionCollapsed.setText(text);
        vh.descriptionCollapsed.setOnEllipsizeListener(new DescriptionEllipsizeListener(vh));
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 480, row.getMeasuredHeight());
        return vh;
    }

    @Test
    public void aDescriptionThatFitsHidesTheMoreControlOnce() {
        DescriptionAdapterDelegate$VH vh = describe("A small cafe.");
        assertEquals(View.GONE, vh.other.getVisibility());
        assertNull(vh.descriptionCollapsed.ellipsizeListener);
    }

    @Test
    public void aLongerDescriptionKeepsIt() {
        DescriptionAdapterDelegate$VH vh = describe("Open since 1905.\nFamous for its tarts.\nTables by the river.\nLive music on Fridays.");
        assertEquals(View.VISIBLE, vh.other.getVisibility());
        assertSame(DescriptionEllipsizeListener.class, vh.descriptionCollapsed.ellipsizeListener.getClass());
    }
}
