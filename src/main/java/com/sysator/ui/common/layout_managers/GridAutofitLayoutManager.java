package com.sysator.ui.common.layout_managers;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import ndrive.RecyclerState;
import ndrive.ViewRecycler;

/**
 * A grid whose span count is the available space divided by columnWidth, worked out on the first
 * layout pass.
 */
public class GridAutofitLayoutManager extends GridLayoutManager
{
	public int columnWidth;
	public final boolean fitWidthToColumns;
	public boolean spanCountComputed = false;

	public GridAutofitLayoutManager(Context context, int columnWidth)
	{
		super(1);
		fitWidthToColumns = false;
		// default column width of 48dp
		if (columnWidth <= 0) columnWidth = (int) TypedValue.applyDimension(1, 48.0f, context.getResources().getDisplayMetrics());
		if (columnWidth > 0 && columnWidth != this.columnWidth)
		{
			this.columnWidth = columnWidth;
			spanCountComputed = false;
		}
	}

	@Override
	public final void Y(ViewRecycler recycler, RecyclerState state)
	{
		// derive the span count from the available space and the column width
		if (!spanCountComputed && this.columnWidth > 0)
		{
			int totalSpace;
			if (p == 1)
			{
				totalSpace = (n - B()) - A();
			} else
			{
				totalSpace = (o - C()) - z();
			}
			// For example, 1000 px of space and 144 px columns give 6 spans. Space narrower than
			// one column still gives 1.
			k1(Math.max(1, totalSpace / this.columnWidth));
			// Computed only once. Later layouts keep this count even if the space changes.
			spanCountComputed = true;
		}
		super.Y(recycler, state);
	}

	@Override
	public final void a0(ViewRecycler recycler, RecyclerState state, int widthSpec, int heightSpec)
	{
		if (spanCountComputed && fitWidthToColumns)
		{
			widthSpec = View.MeasureSpec.makeMeasureSpec((A() + (this.columnWidth * F)) + B(), 1073741824);
			super.a0(recycler, state, widthSpec, heightSpec);
			return;
		}
		super.a0(recycler, state, widthSpec, heightSpec);
	}
}
