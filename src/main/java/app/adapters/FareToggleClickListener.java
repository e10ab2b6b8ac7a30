/*
 * Handles a tap on a fare row. It flips that fare's visibility flag in place and asks the owning
 * adapter to redraw just that one row. The rebind can then show or hide content based on the new
 * flag.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.CO;
import com.melmerel.livetrainstatusandtrainenquiry.news.model.Fare;

import app.ui.adapter.MultiViewAdapter;

public final class FareToggleClickListener implements View.OnClickListener {
   public final int clickType;
   public final Fare fare;
   public final MultiViewAdapter adapter;
   public final int position;

   public FareToggleClickListener(Fare fare, MultiViewAdapter adapter, int position, int clickType) {
      this.clickType = clickType;
      this.fare = fare;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int clickType = this.clickType;
      int position = this.position;
      // Only notifyItemChanged is needed here, so the plain RecyclerView.Adapter type is enough.
      RecyclerView.Adapter adapter = this.adapter;
      Fare fare = this.fare;
      switch (clickType) {
         case 0:
            CO.o(fare, "$ItemsViewModel");
            CO.o(adapter, "this$0");
            // The flag is flipped before the refresh so the rebind sees the new value. Tapping
            // twice returns the row to its first state.
            fare.setVisibility(!fare.getVisibility());
            adapter.notifyItemChanged(position);
            break;
         default:
            CO.o(fare, "$ItemsViewModel");
            CO.o(adapter, "this$0");
            fare.setVisibility(!fare.getVisibility());
            adapter.notifyItemChanged(position);
            break;
      }
   }
}
