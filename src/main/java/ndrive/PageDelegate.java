/*
 * Binds each report page by giving its inner RecyclerView a layout manager and a new nested
 * DelegateAdapter over the page's types. An anonymous inner delegate then binds each type's row:
 * icon, title and click.
 */
package ndrive;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.warning.ReportEventsListAdapterDelegate$VH;
import com.sysator.ui.warning.ReportEventsPageAdapterDelegate$VH;

/**
 * A page of the report screen: its event types in a grid of three columns (one row in the compact
 * layout), each shown with its icon and title; a tap hands the type to the page's onPick.
 */
public final class PageDelegate extends AdapterDelegate {
    public PageDelegate(int layoutRes, Class itemClass) {
        super(layoutRes, itemClass);
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new ReportEventsPageAdapterDelegate$VH(view);
    }

    @Override
    public final void bind(RecyclerViewHolder holder, Object item) {
        ReportEventsPage page = (ReportEventsPage) item;
        ReportEventsPageAdapterDelegate$VH vh = (ReportEventsPageAdapterDelegate$VH) holder;
        // Both layout manager and adapter are replaced on every bind, because a recycled holder
        // may have shown a compact page before a grid one, or the reverse.
        vh.reportEventsList.setLayoutManager(page.compact
                ? new LinearLayoutManager(vh.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false)
                : new GridLayoutManager(vh.itemView.getContext(), 3));
        vh.reportEventsList.setAdapter(new DelegateAdapter(page.types, new AdapterDelegate(R.layout.report_events_list_row, ReportEventType.class) {
            @Override
            public BaseViewHolder createViewHolder(View view) {
                return new ReportEventsListAdapterDelegate$VH(view);
            }

            @Override
            public void bind(RecyclerViewHolder row, Object type) {
                ReportEventsListAdapterDelegate$VH rowVh = (ReportEventsListAdapterDelegate$VH) row;
                ReportEventType eventType = (ReportEventType) type;
                rowVh.icon.setImageResource(eventType.getIconRes());
                rowVh.title.setText(eventType.getTitleRes());
                // The listener captures this page and type; setting it again on each bind means a
                // reused row reports the type it now shows, not its previous one.
                rowVh.container.setOnClickListener(v -> page.onPick.invoke(eventType));
            }
        }));
    }
}
