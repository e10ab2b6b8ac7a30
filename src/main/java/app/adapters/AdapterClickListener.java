/*
 * Handles a tap on a row built by ItemListAdapter. It saves that row's position as the adapter's
 * selection and redraws every row so the highlight moves. It then passes the row's text to the
 * adapter's selection listener.
 */
package app.adapters;

import android.view.View;

import com.google.android.gms.internal.ads.CO;

public final class AdapterClickListener implements View.OnClickListener {
   public final int clickType;
   public final ItemListAdapter adapter;
   public final int position;
   public final String itemText;

   /**
    * The position and text are captured when the row is bound, so each row's listener reports its
    * own values.
    */
   public AdapterClickListener(ItemListAdapter adapter, int position, String itemText, int clickType) {
      this.clickType = clickType;
      this.adapter = adapter;
      this.position = position;
      this.itemText = itemText;
   }

   @Override
   public final void onClick(View view) {
      int clickType = this.clickType;
      int position = this.position;
      String itemText = this.itemText;
      ItemListAdapter adapter = this.adapter;
      switch (clickType) {
         case 0:
            CO.o(adapter, "this$0");
            CO.o(itemText, "$itemPostion");
            // Set the selection before the refresh, because the rebind reads selectedPosition to
            // pick the highlighted row. The range covers every item, so the previously selected
            // row also redraws without its highlight. For example, with 5 items, moving from row 1
            // to row 3 rebinds rows 0 to 4.
            adapter.selectedPosition = position;
            adapter.notifyItemRangeChanged(0, adapter.items.size());
            adapter.listener.onItemSelected(itemText);
            break;
         default:
            CO.o(adapter, "this$0");
            CO.o(itemText, "$itemPostion");
            adapter.selectedPosition = position;
            adapter.notifyItemRangeChanged(0, adapter.items.size());
            adapter.listener.onItemSelected(itemText);
            break;
      }
   }
}
