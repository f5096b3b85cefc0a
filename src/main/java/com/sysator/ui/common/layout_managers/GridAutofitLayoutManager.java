/*
 * A grid layout manager that sets its span count to the available width or height divided by a
 * fixed column width. The count is computed on the first layout pass and then kept, with
 * spanCountComputed as the flag.
 */
package com.sysator.ui.common.layout_managers;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridAutofitLayoutManager extends GridLayoutManager
{
	public int columnWidth;
	public final boolean fitWidthToColumns;
	/**
	 * Once set during the first layout, nothing resets this flag, so later size changes do not
	 * recompute the span count.
	 */
	public boolean spanCountComputed = false;

	/**
	 * A non-positive columnWidth falls back to 48dp converted to pixels for the display density,
	 * for example 144 px at density 3.
	 */
	public GridAutofitLayoutManager(Context context, int columnWidth)
	{
		super(context, 1);
		fitWidthToColumns = false;
		// default column width of 48dp
		if (columnWidth <= 0) columnWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f, context.getResources().getDisplayMetrics());
		if (columnWidth > 0 && columnWidth != this.columnWidth)
		{
			this.columnWidth = columnWidth;
			spanCountComputed = false;
		}
	}

	@Override
	public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state)
	{
		// derive the span count from the available space and the column width
		if (!spanCountComputed && this.columnWidth > 0)
		{
			int totalSpace;
			if (getOrientation() == VERTICAL)
			{
				totalSpace = (getWidth() - getPaddingRight()) - getPaddingLeft();
			} else
			{
				totalSpace = (getHeight() - getPaddingTop()) - getPaddingBottom();
			}
			// At least one span even when the space is narrower than a column. For example, 1000
			// px minus 40 px of padding divided by 144 px gives 6 spans.
			setSpanCount(Math.max(1, totalSpace / this.columnWidth));
			spanCountComputed = true;
		}
		super.onLayoutChildren(recycler, state);
	}

	@Override
	public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec)
	{
		if (spanCountComputed && fitWidthToColumns)
		{
			widthSpec = View.MeasureSpec.makeMeasureSpec((getPaddingLeft() + (this.columnWidth * getSpanCount())) + getPaddingRight(), View.MeasureSpec.EXACTLY);
			super.onMeasure(recycler, state, widthSpec, heightSpec);
			return;
		}
		super.onMeasure(recycler, state, widthSpec, heightSpec);
	}
}
