/*
 * Serves four kinds of list row from one delegate class, chosen by a viewType fixed at
 * construction. createViewHolder builds the holder for that type and bind fills it from the item.
 * Type 0 shows a title, type 1 shows a report event's icon and title and makes the row clickable,
 * type 2 fills nothing, and any other value shows a wrong-way settings header. The two methods
 * must agree on the type, because bind casts the holder to the class that createViewHolder made
 * for it.
 */
package ndrive;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.store.AutomotiveHeaderAdapterDelegate$VH;
import com.sysator.ui.settings.WdwSettingsHeaderAdapterDelegate$VH;
import com.sysator.ui.warning.ReportEventsListAdapterDelegate$VH;

import java.util.Arrays;
import android.text.Spanned;
import android.graphics.Typeface;

public final class HeaderAdapterDelegate extends AdapterDelegate {
    // Selects which kind of list item this delegate binds
    public final int viewType;

    /**
     * i and cls go to the base class; i2 sets the row kind used by both methods.
     */
    public HeaderAdapterDelegate(Class cls, int i, int i2) {
        super(i, cls);
        this.viewType = i2;
    }

    @Override // ndrive.AdapterDelegate
    public final void bind(RecyclerViewHolder recyclerViewHolder, Object obj) {
        switch (this.viewType) {
            case 0:
                TextView textView = ((AutomotiveHeaderAdapterDelegate$VH) recyclerViewHolder).title;
                if (textView == null) {
                    textView = null;
                }
                textView.setText(((TitledModel) obj).title);
                return;
            case 1:
                ReportEventsListAdapterDelegate$VH reportEventsListAdapterDelegate$VH = (ReportEventsListAdapterDelegate$VH) recyclerViewHolder;
                // Type 1 items wrap a ReportEventType, which supplies both the icon and the title
                // resource.
                ClickBinding item = (ClickBinding) obj;
                ReportEventType eventType = (ReportEventType) item.item;
                ImageView imageView = reportEventsListAdapterDelegate$VH.icon;
                if (imageView == null) {
                    imageView = null;
                }
                imageView.setImageResource(eventType.getIconRes());
                TextView textView2 = reportEventsListAdapterDelegate$VH.title;
                if (textView2 == null) {
                    textView2 = null;
                }
                // The title string is resolved through the row's own context.
                textView2.setText(reportEventsListAdapterDelegate$VH.itemView.getContext().getString(eventType.getTitleRes()));
                View view = reportEventsListAdapterDelegate$VH.container;
                (view != null ? view : null).setOnClickListener(new ClickDispatcher(item, 5));
                return;
            case 2:
                // Type 2 rows have nothing to fill, so their holder is a plain BaseViewHolder.
                return;
            default:
                WdwSettingsHeaderAdapterDelegate$VH wdwSettingsHeaderAdapterDelegate$VH = (WdwSettingsHeaderAdapterDelegate$VH) recyclerViewHolder;
                View view2 = wdwSettingsHeaderAdapterDelegate$VH.itemView;
                String string = view2.getContext().getString(R.string.wrong_way_feature_available_lbl);
                String string2 = view2.getContext().getString(R.string.wrong_way_feature_available_countries_list);
                // The label and the country list are joined with one space; for example, label
                // "Available in" and list "A, B" give "Available in A, B".
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(String.format("%s %s", Arrays.copyOf(new Object[]{string, string2}, 2)));
                // Only the label, from index 0 to its length, is bold; the country list after the
                // space keeps the normal style.
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                TextView textView3 = wdwSettingsHeaderAdapterDelegate$VH.txtAvailableCountries;
                (textView3 != null ? textView3 : null).setText(spannableStringBuilder);
                return;
        }
    }

    @Override // ndrive.AdapterDelegate
    public final BaseViewHolder createViewHolder(View view) {
        switch (this.viewType) {
            case 0:
                return new AutomotiveHeaderAdapterDelegate$VH(view);
            case 1:
                return new ReportEventsListAdapterDelegate$VH(view);
            case 2:
                return new BaseViewHolder(view);
            // Any viewType above 2 gets the wrong-way settings holder, matching the default branch
            // of bind.
            default:
                return new WdwSettingsHeaderAdapterDelegate$VH(view);
        }
    }
}
