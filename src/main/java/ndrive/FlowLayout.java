/*
 * Lays out children in rows, left to right or mirrored for right-to-left, and wraps to a new row
 * when the next child would pass the available width, unless singleLine is set. onMeasure runs the
 * same wrapping to find the content size and resolves it against the measure specs. onLayout
 * repeats the walk to place the children, counts rows into rowCount and tags each child with its
 * zero-based row. Rows are separated by lineSpacing, and items by itemSpacing plus their margins.
 */
package ndrive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.kartatech.karta.gps.fr.R;

public abstract class FlowLayout extends ViewGroup {
    public int lineSpacing;
    public int itemSpacing;
    public boolean singleLine;
    /**
     * Set only by onLayout, so it reflects the last layout pass; 0 when there are no children.
     */
    public int rowCount;

    public int getItemSpacing() {
        return itemSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public int getRowCount() {
        return rowCount;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) {
            rowCount = 0;
            return;
        }
        rowCount = 1;
        boolean isRtl = getLayoutDirection() == 1;
        int paddingStart = isRtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();
        // childBottom tracks the bottom of the last placed child; a wrapped row starts lineSpacing
        // below that child, not below the tallest child of the previous row.
        int childBottom = getPaddingTop();
        int maxChildEnd = right - left - paddingEnd;
        int childStart = paddingStart;
        int childTop = childBottom;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            // GONE children take no space and are tagged -1 instead of a row index.
            if (childAt.getVisibility() == View.GONE) {
                childAt.setTag(R.id.row_index_key, -1);
            } else {
                int i2;
                int i3;
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    i2 = androidx.core.view.MarginLayoutParamsCompat.getMarginStart(marginLayoutParams);
                    i3 = androidx.core.view.MarginLayoutParamsCompat.getMarginEnd(marginLayoutParams);
                } else {
                    i3 = 0;
                    i2 = 0;
                }
                int i4 = childStart + i2;
                int measuredWidth = childAt.getMeasuredWidth() + i4;
                // Example with no padding or margins, width 100, itemSpacing 10 and three children
                // 40 wide: the first spans 0 to 40, the second 50 to 90, and the third would end
                // at 140 > 100, so it wraps to row index 1 at 0 to 40, giving rowCount 2.
                if (!singleLine && measuredWidth > maxChildEnd) {
                    childTop = lineSpacing + childBottom;
                    rowCount++;
                    childStart = paddingStart;
                }
                childAt.setTag(R.id.row_index_key, rowCount - 1);
                int i5 = childStart + i2;
                int measuredWidth2 = childAt.getMeasuredWidth() + i5;
                childBottom = childAt.getMeasuredHeight() + childTop;
                // In RTL the same start offsets are mirrored against maxChildEnd; with width 100,
                // the first 40-wide child lands at 60 to 100.
                if (isRtl) {
                    childAt.layout(maxChildEnd - measuredWidth2, childTop, maxChildEnd - childStart - i2, childBottom);
                } else {
                    childAt.layout(i5, childTop, measuredWidth2, childBottom);
                }
                childStart += childAt.getMeasuredWidth() + i2 + i3 + itemSpacing;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // An UNSPECIFIED width allows unlimited row width, so no child wraps.
        int maxWidth = widthMode != View.MeasureSpec.AT_MOST && widthMode != View.MeasureSpec.EXACTLY ? Integer.MAX_VALUE : widthSize;
        int childLeft = getPaddingLeft();
        int childBottom = getPaddingTop();
        int maxChildRight = maxWidth - getPaddingRight();
        int childTop = childBottom;
        int rowWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() != View.GONE) {
                // Children get this view's own specs, so a child's width does not depend on the
                // space left in its row.
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                int leftMargin;
                int rightMargin;
                // Measuring uses left and right margins while onLayout uses start and end margins;
                // the two agree in left-to-right layouts.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    leftMargin = marginLayoutParams.leftMargin;
                    rightMargin = marginLayoutParams.rightMargin;
                } else {
                    rightMargin = 0;
                    leftMargin = 0;
                }
                int marginLayoutParams2 = childLeft + leftMargin;
                if (childAt.getMeasuredWidth() + marginLayoutParams2 > maxChildRight && !singleLine) {
                    childLeft = getPaddingLeft();
                    childTop = lineSpacing + childBottom;
                }
                int i3 = childLeft + leftMargin;
                int itemWidth = childAt.getMeasuredWidth() + i3;
                childBottom = childAt.getMeasuredHeight() + childTop;
                // rowWidth is the widest row end so far, counted from the view's left edge
                // including left padding.
                if (itemWidth > rowWidth) {
                    rowWidth = itemWidth;
                }
                childLeft = childAt.getMeasuredWidth() + leftMargin + rightMargin + itemSpacing + childLeft;
                // Only the last child's right margin is added, and it goes onto the widest row
                // end, not onto the last row.
                if (i == getChildCount() - 1) {
                    rowWidth += rightMargin;
                }
            }
        }
        int paddingRight = getPaddingRight() + rowWidth;
        int paddingBottom = getPaddingBottom() + childBottom;
        // EXACTLY keeps the spec size, AT_MOST caps the content size at it, and UNSPECIFIED takes
        // the content size; height resolves the same way from the last child's bottom plus bottom
        // padding.
        if (widthMode != View.MeasureSpec.AT_MOST) {
            if (widthMode != View.MeasureSpec.EXACTLY) {
                widthSize = paddingRight;
            }
        } else {
            widthSize = Math.min(paddingRight, widthSize);
        }
        if (heightMode != View.MeasureSpec.AT_MOST) {
            if (heightMode != View.MeasureSpec.EXACTLY) {
                heightSize = paddingBottom;
            }
        } else {
            heightSize = Math.min(paddingBottom, heightSize);
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    public void setItemSpacing(int i) {
        itemSpacing = i;
    }

    public void setLineSpacing(int i) {
        lineSpacing = i;
    }

    public void setSingleLine(boolean z) {
        singleLine = z;
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
