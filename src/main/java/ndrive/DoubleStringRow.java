package ndrive;

import android.view.View;

/**
 * A details row of two texts given as string resources, each in its own colour (null keeps the
 * view's colour), with an optional icon.
 */
public final class DoubleStringRow {
    public final int iconRes;
    public final int titleRes;
    public final int secondTitleRes;
    public final Integer titleColor;
    public final Integer secondTitleColor;
    public final View.OnClickListener onClickListener;

    public DoubleStringRow(Integer titleColor, int titleRes, Integer secondTitleColor, View.OnClickListener onClickListener) {
        this.iconRes = 0;
        this.titleRes = titleRes;
        this.secondTitleRes = 0;
        this.titleColor = titleColor;
        this.secondTitleColor = secondTitleColor;
        this.onClickListener = onClickListener;
    }
}
