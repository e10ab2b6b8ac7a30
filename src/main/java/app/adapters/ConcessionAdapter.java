/*
 * Feeds spinner rows from a list of Concession objects and shows each one's title in a text view.
 * A view passed back by the spinner is reused; otherwise a new one is inflated. The list is kept
 * by reference, so later changes to the caller's list show up here.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.gms.internal.ads.CO;
import com.melmerel.livetrainstatusandtrainenquiry.R;
import com.sm.raillib.fare.model.Concession;

import java.util.ArrayList;
import java.util.List;

public final class ConcessionAdapter extends BaseAdapter {
    public final List concessions;
    public final LayoutInflater inflater;

    public ConcessionAdapter(Context context, ArrayList arrayList) {
        CO.o(context, "context");
        this.concessions = arrayList;
        LayoutInflater from = LayoutInflater.from(context);
        CO.n(from, "from(...)");
        this.inflater = from;
    }

   @Override
    public final int getCount() {
        return this.concessions.size();
    }

   @Override
    public final Object getItem(int position) {
        return this.concessions.get(position);
    }

   @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell concessions apart.
        return 0;
    }

   @Override
    public final View getView(int position, View view, ViewGroup parent) {
      CO.o(parent, "parent");
      if (view == null) {
         // The item layout's root is itself the TextView that gets the title. It is inflated with
         // no parent, so its own root layout params are not applied.
         view = this.inflater.inflate(R.layout.item_spinner, null);
         if (view == null) {
            throw new NullPointerException("rootView");
         }
      }
      ((TextView) view).setText(((Concession) this.concessions.get(position)).getTitle());
      return view;
    }
}
