/*
 * Handles clicks for several screens through one listener class. An int code fixed at construction
 * picks the behaviour, and the owner and data objects are cast to the types that code expects.
 * Code 0 opens a URL, codes 1, 4 and 5 pass the clicked adapter position to a listener, and codes
 * 2 and 3 route through the ad handler before opening a screen. Any other code shares a tourist
 * place. A code paired with owner or data of the wrong type fails with ClassCastException at click
 * time.
 */
package app.ui.adapter;

import app.pnr.adapter.DetailsOpener;

import app.lanmefen.AvailCalAdapter;
import app.lanmefen.DateViewHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerel.livetrainstatusandtrainenquiry.adsGame.GameModelItem;
import com.melmerel.livetrainstatusandtrainenquiry.tourism.activity.PlacePreviewActivity;
import com.melmerel.livetrainstatusandtrainenquiry.tourism.model.TouristPlace;
import com.sm.raillib.pnr.model.trainmitra.PnrDetails;

import java.util.Objects;

import ads.mediation.AdsHandler;
import app.home.ui.ResultsAdapter;
import ui.adapters.ResultListAdapter;
import callbacks.RowScreenOpener;
import ads.AdUtils;
import listeners.ItemListener;
import seats.SeatViewHolder;
import grid.TrainGridAdapter;
import grid.RecentTrainItem;
import grid.TrainGridViewHolder;
import trains.TrainViewHolder;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; it must match the runtime types of owner and data.
     */
    public final /* synthetic */ int type;
    public final /* synthetic */ Object owner;
    public final /* synthetic */ Object data;

    public /* synthetic */ ItemClickListener(int type, Object owner, Object data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        int which = type;
        Object payload = data;
        Object target = owner;
        switch (which) {
            case 0: {
                RecyclerView.ViewHolder holder = (ItemViewHolder) target;
                GameModelItem item = (GameModelItem) payload;
                Context context = holder.itemView.getContext();
                String url = item.getUrl();
                // A URL no installed app can open, or an unparsable one, is caught and shown as a
                // short toast instead of crashing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                TrainGridAdapter adapter = (TrainGridAdapter) target;
                RecyclerView.ViewHolder holder = (TrainGridViewHolder) payload;
                // Fails with NullPointerException on a null view before the listener is reached.
                Objects.requireNonNull(v);
                // The position is read at click time rather than at bind time, so the id matches
                // the row's current place in the list.
                int id = ((RecentTrainItem) adapter.items.get(holder.getAdapterPosition())).id;
                adapter.listener.onMenuItemClick(id, v);
                return;
            }
            case 2: {
                ResultsAdapter adapter = (ResultsAdapter) target;
                TrainViewHolder holder = (TrainViewHolder) payload;
                // The row screen is opened through RowScreenOpener, which is handed to the ad
                // handler rather than run directly.
                AdsHandler.showAd((Activity) adapter.host, new RowScreenOpener(adapter, holder, v, 1));
                return;
            }
            case 3: {
                ResultListAdapter adapter = (ResultListAdapter) target;
                PnrDetails details = (PnrDetails) payload;
                // The adapter's listener is expected to be the hosting Activity.
                Activity activity = (Activity) adapter.getListener();
                String pnrNumber = details.getPnrNumber();
                // A PNR detail without a number stops here with NullPointerException, before any
                // fetch starts.
                Objects.requireNonNull(pnrNumber);
                DetailsOpener fetcher = new DetailsOpener(activity, pnrNumber, 0);
                // Without ads the fetch completes right away, else it runs after the ad.
                if (!AdUtils.adsEnabled) {
                    fetcher.onComplete(false, "");
                } else {
                    AdsHandler.showAd(activity, fetcher);
                }
                return;
            }
            case 4: {
                AvailCalAdapter adapter = (AvailCalAdapter) target;
                RecyclerView.ViewHolder holder = (DateViewHolder) payload;
                Objects.requireNonNull(v);
                // The current adapter position is forwarded, so a row that has moved since binding
                // still reports its present index.
                int adapterPosition = holder.getAdapterPosition();
                adapter.getClickListener().onItemClick(adapterPosition, v);
                return;
            }
            case 5: {
                ResultListAdapter adapter = (ResultListAdapter) target;
                RecyclerView.ViewHolder holder = (SeatViewHolder) payload;
                // In this branch the adapter's listener must implement ItemListener.
                ItemListener listener = (ItemListener) adapter.getListener();
                Objects.requireNonNull(v);
                listener.onItemClick(holder.getAdapterPosition(), v);
                return;
            }
            // Every code other than 0 to 5 ends here, so an unknown code is treated as a share
            // click.
            default:
                PlacePreviewActivity.onShareClicked((PlacePreviewActivity) target, (TouristPlace) payload, v);
                return;
        }
    }
}
