/*
 * Robolectric tests of the description row's "more" control. describe inflates details_description
 * and wraps it in a holder. It caps the collapsed text at two lines, sets the text, attaches a
 * DescriptionEllipsizeListener, then measures and lays out the row 480 px wide, so the text view
 * can decide whether its text is cut short. The first two tests read the outcome straight from
 * that holder. The third goes through DetailsAdapterDelegate's createViewHolder and binds the same
 * holder twice, the way a list reuses a row, laying out after each bind.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.DescriptionRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A place description's "more" control stays only while the collapsed text is cut short. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DescriptionEllipsizeTest {
    /**
     * Text and listener are both set before the measure, so the first layout pass already sees the
     * final text with the listener attached.
     */
    private DescriptionAdapterDelegate$VH describe(String text) {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.details_description, null);
        DescriptionAdapterDelegate$VH vh = new DescriptionAdapterDelegate$VH(row);
        vh.descriptionCollapsed.setMaxLines(2);
        vh.descriptionCollapsed.setText(text);
        vh.descriptionCollapsed.setOnEllipsizeListener(new DescriptionEllipsizeListener(vh));
        // An exact 480 px width fixes where lines wrap. An UNSPECIFIED height lets the row take
        // whatever height its content needs, so only maxLines limits the collapsed text.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 480, row.getMeasuredHeight());
        return vh;
    }

    @Test
    public void aDescriptionThatFitsHidesTheMoreControlOnce() {
        DescriptionAdapterDelegate$VH vh = describe("A small cafe.");
        assertEquals(View.GONE, vh.other.getVisibility());
        // After hiding the control for a text that fits, the listener is expected to be cleared
        // from the view, so it acts at most once, as the test name says.
        assertNull(vh.descriptionCollapsed.ellipsizeListener);
    }

    @Test
    public void aLongerDescriptionKeepsIt() {
        // Four newline-separated lines exceed the two-line cap at any width, so the collapsed text
        // is cut short and the control must stay.
        DescriptionAdapterDelegate$VH vh = describe("Open since 1905.\nFamous for its tarts.\nTables by the river.\nLive music on Fridays.");
        assertEquals(View.VISIBLE, vh.other.getVisibility());
        // Comparing the class checks that the attached listener is still a
        // DescriptionEllipsizeListener, not merely that some listener is set.
        assertSame(DescriptionEllipsizeListener.class, vh.descriptionCollapsed.ellipsizeListener.getClass());
    }

    /** A row that showed a short description, reused for a long one, offers the more control again. */
    @Test
    public void aReusedRowShowsTheMoreControlForALongerDescription() {
        DetailsAdapterDelegate delegate = new DetailsAdapterDelegate(DescriptionRow.class, R.layout.details_description, 1);
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.details_description, null);
        // The cast shows that the delegate's createViewHolder yields the same holder type that
        // describe builds by hand.
        DescriptionAdapterDelegate$VH vh = (DescriptionAdapterDelegate$VH) delegate.createViewHolder(row);
        bindAndLayOut(delegate, vh, "A small cafe.");
        assertEquals(View.GONE, vh.other.getVisibility());
        // Same holder, now eight lines. If the first bind's fitting text had hidden the control
        // for good, this assertion would still see GONE.
        bindAndLayOut(delegate, vh, "Open since 1905.\nFamous for its tarts.\nTables by the river.\nLive music on Fridays.\nA terrace.\nA garden.\nA library.\nA shop.");
        assertEquals(View.VISIBLE, vh.other.getVisibility());
    }

    /**
     * Only the text varies between calls; the other DescriptionRow arguments are the same each
     * time. Layout follows bind at the same 480 px width as describe, so the new text is measured
     * before the caller asserts.
     */
    private static void bindAndLayOut(DetailsAdapterDelegate delegate, DescriptionAdapterDelegate$VH vh, String text) {
        delegate.bind(vh, new DescriptionRow(0, 0, null, R.string.details_view_all_btn, R.string.details_view_all_btn, null, text, true));
        vh.itemView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        vh.itemView.layout(0, 0, 480, vh.itemView.getMeasuredHeight());
    }
}
