package ndrive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * A compound view: inflates its layout (getLayout(), none when 0) into itself, binds its @BindView
 * fields through its ViewBinding class, then applies its XML attributes in initAttributes.
 */
public abstract class BaseCustomView extends FrameLayout {
    public BaseCustomView(Context context) {
        this(context, null, 0, 0);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int layout = getLayout();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true);
            ButterKnife.bind(this, this);
        }
        initAttributes(attrs, defStyleAttr, defStyleRes);
    }

    public int getLayout() {
        return 0;
    }

    public void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }
}
