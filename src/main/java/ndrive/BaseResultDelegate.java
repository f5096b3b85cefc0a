/*
 * Fills one row of a result list for either the car or the phone layout. The kind field picks both
 * the layout handed to AdapterDelegate and the holder class. Every bind call runs through
 * bindViewHolder to the private bindRow, which writes the name, address, distance and icon and
 * attaches the click handlers. The chain of one-line methods (bind, onBindViewHolder,
 * bindViewHolder, bindCarItem or bindItem, bindResult) gives a subclass several points to
 * override. A tap goes through onItemClick to onItemClicked, which opens the result's details
 * through the ScreenNavigator.
 */
package ndrive;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveResultAdapterDelegate$VH;
import com.sysator.ui.common.lists.adapter_delegate.ResultAdapterDelegate$VH;

/**
 * Shared row of a search result list: icon, name, address and distance; a tap opens the result's
 * details, a long press its editor (none here). kind 0 binds the car row
 * (AutomotiveResultAdapterDelegate$VH), kind 1 the phone row (ResultAdapterDelegate$VH).
 */
public class BaseResultDelegate extends AdapterDelegate {
    public final DistanceFormatter distanceFormatter;
    public final ScreenNavigator screenNavigator;
    public final ImageLoader imageLoader;
    public final int kind;

    public BaseResultDelegate(DistanceFormatter distanceFormatter, ScreenNavigator screenNavigator, ImageLoader imageLoader, int kind) {
        // Kind 0 gets the car layout, and any other value gets the phone layout; the delegate
        // handles only SearchResult2 items.
        super(kind == 0 ? R.layout.automotive_result_row : R.layout.result_row, SearchResult2.class);
        this.distanceFormatter = distanceFormatter;
        this.screenNavigator = screenNavigator;
        this.imageLoader = imageLoader;
        this.kind = kind;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        // The holder class must match the layout chosen in the constructor, because the holder
        // looks up its views in that layout.
        return kind == 0 ? new AutomotiveResultAdapterDelegate$VH(view) : new ResultAdapterDelegate$VH(view);
    }

    @Override
    public void bind(RecyclerViewHolder holder, Object item) {
        onBindViewHolder(holder, item);
    }

    public void onBindViewHolder(RecyclerViewHolder holder, Object item) {
        bindViewHolder(holder, item);
    }

    public void bindViewHolder(RecyclerViewHolder holder, Object item) {
        if (kind == 0) {
            // The casts rely on createViewHolder having used the same kind; if the two disagreed,
            // this line would throw a ClassCastException.
            bindCarItem((AutomotiveResultAdapterDelegate$VH) holder, (SearchResult2) item);
        } else {
            bindItem((ResultAdapterDelegate$VH) holder, (SearchResult2) item);
        }
    }

    public void bindCarItem(AutomotiveResultAdapterDelegate$VH vh, SearchResult2 item) {
        bindResult(vh, item);
    }

    public void bindItem(ResultAdapterDelegate$VH vh, SearchResult2 item) {
        bindResult(vh, item);
    }

    public void bindResult(AutomotiveResultAdapterDelegate$VH vh, SearchResult2 item) {
        bindRow(vh, vh.root, vh.icon, vh.title, vh.subtitle, vh.rightText, item);
    }

    public void bindResult(ResultAdapterDelegate$VH vh, SearchResult2 item) {
        bindRow(vh, vh.root, vh.icon, vh.title, vh.subtitle, vh.rightText, item);
    }

    private void bindRow(RecyclerViewHolder holder, View root, ImageView icon, TextView title, TextView subtitle, TextView rightText, SearchResult2 item) {
        title.setText(AbstractModelProvider.displayName(item));
        String address = item.getAddress();
        subtitle.setText(address);
        // A null or empty address hides the subtitle so that the row does not keep a blank line.
        subtitle.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        // With no distance the right-hand text is hidden; otherwise it shows the formatted
        // distance.
        if (item.distance != null) {
            rightText.setText(distanceFormatter.formatDistance(item.distance, true));
            rightText.setVisibility(View.VISIBLE);
        } else {
            rightText.setVisibility(View.GONE);
        }
        if (item.iconUrl != null) {
            imageLoader.load(item.iconUrl).into(icon);
        } else {
            // Rows are recycled, so the icon has to be cleared here; otherwise a reused row would
            // keep the icon of the item it showed before.
            icon.setImageDrawable(null);
        }
        // The position is read when the row is tapped, not when it is bound, so it matches the
        // holder's current place in the list; the item is the one captured at bind time.
        root.setOnClickListener(v -> onItemClick(holder.getAdapterPosition(), item));
        // Returning true consumes the long press so it does not also count as a tap;
        // openItemEditor is empty here.
        root.setOnLongClickListener(v -> {
            openItemEditor(item);
            return true;
        });
    }

    public void onItemClick(int position, SearchResult2 item) {
        onItemClicked(position, item);
    }

    public void onItemClicked(int position, SearchResult2 item) {
        screenNavigator.showDetails(item, TransitionMode.ON_TOP);
    }

    public void openItemEditor(SearchResult2 item) {
    }
}
