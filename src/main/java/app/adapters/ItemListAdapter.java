/*
 * Drives a RecyclerView in one of two modes fixed at construction. Mode 0 shows coach rows with an
 * icon and a label; any other mode shows text filter chips. Both modes share one selection index:
 * a row's click listener sets it and refreshes the list, and the rebind highlights the matching
 * row. The clicked item goes to the ItemSelectListener. The inflater is created from the first
 * parent seen and reused after that.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.CO;
import com.melmerel.livetrainstatusandtrainenquiry.R;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTextView;

import java.util.List;

import app.lanmefen.FilterViewHolder;
import app.ui.trainsearch.PositionClickListener;
import filters.FilterItemBinding;
import layouts.IconTextBinding;
import listeners.ItemSelectListener;
import lookup.ViewFinder;

public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Null until the first onCreateViewHolder call, then built from that parent's context and kept.
    */
   public LayoutInflater inflater;
   /**
    * Chosen once and used in place of the viewType argument of onCreateViewHolder, so all rows in
    * one adapter share a layout.
    */
   public final int viewType;
   public final List items;
   public final ItemSelectListener listener;
   /**
    * Index of the highlighted row. The start value of -1 matches no position, so nothing is
    * highlighted until a click.
    */
   public int selectedPosition;

   public ItemListAdapter(List items, ItemSelectListener listener, int viewType) {
      super();
      this.viewType = viewType;
      if (viewType != 1) {
         CO.o(items, "coach");
         CO.o(listener, "listener");
         this.items = items;
         this.listener = listener;
         this.selectedPosition = -1;
      } else {
         CO.o(items, "mList");
         CO.o(listener, "itemClickListener");
         this.items = items;
         this.listener = listener;
         this.selectedPosition = -1;
      }
   }

   @Override
   public final int getItemCount() {
      int viewType = this.viewType;
      List items = this.items;
      switch (viewType) {
         case 0:
            return items.size();
         default:
            return items.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      int viewType = this.viewType;
      List items = this.items;
      switch (viewType) {
         case 0: {
            CoachViewHolder coachHolder = (CoachViewHolder) holder;
            CO.o(coachHolder, "holder");
            String item = (String) items.get(position);
            IconTextBinding binding = coachHolder.binding;
            // Row 0 is a fixed leading entry: it shows a left-arrow icon and the label "EN"
            // instead of its list text. Its click still reports the item at index 0.
            if (position == 0) {
               ((ImageView) binding.imageView).setImageResource(R.drawable.ic_left_arrow_white);
               ((AppTextView) binding.textView).setText("EN");
            } else {
               ((ImageView) binding.imageView).setImageResource(R.drawable.ic_flash);
               ((AppTextView) binding.textView).setText(item.toString());
            }
            // The selected coach gets the blue background and text colour -1, which as an ARGB int
            // is opaque white. Other coaches have their background cleared.
            if (this.selectedPosition == position) {
               ((AppTextView) binding.textView).setBackground(coachHolder.itemView.getContext().getDrawable(R.drawable.bg_blue_btn));
               ((AppTextView) binding.textView).setTextColor(-1);
            } else {
               ((AppTextView) binding.textView).setBackground(null);
            }
            ((ImageView) binding.imageView).setOnClickListener(new AdapterClickListener(this, position, item, 0));
            ((AppTextView) binding.textView).setOnClickListener(new AdapterClickListener(this, position, item, 1));
            break;
         }
         default: {
            // Filter rows show the item through toString, so the list may hold any object type.
            // The click is wired with this adapter, the position and the item.
            FilterViewHolder seatHolder = (FilterViewHolder) holder;
            CO.o(seatHolder, "holder");
            Object item = items.get(position);
            FilterItemBinding binding = seatHolder.binding;
            ((AppTextView) binding.textView).setText(item.toString());
            // Both branches set a background, so a recycled chip never keeps a highlight from the
            // row it showed before.
            if (this.selectedPosition == position) {
               ((AppTextView) binding.textView).setBackground(seatHolder.itemView.getContext().getDrawable(R.drawable.bg_blue_btn));
            } else {
               ((AppTextView) binding.textView).setBackground(seatHolder.itemView.getContext().getDrawable(R.drawable.bg_grey_btn));
            }
            ((AppTextView) binding.textView).setOnClickListener(new PositionClickListener(this, position, item));
            break;
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // This switches on the adapter's own mode, not the argument. The class does not override
      // getItemViewType, so the argument is always 0.
      switch (this.viewType) {
         case 0: {
            CO.o(parent, "parent");
            if (this.inflater == null) {
               this.inflater = LayoutInflater.from(parent.getContext());
            }
            LayoutInflater inflater = this.inflater;
            CO.k(inflater);
            View view = inflater.inflate(R.layout.item_coach, parent, false);
            // missingId is moved forward before each lookup, so a failure names the first absent
            // child. For example, a layout with coachName but no ivFlash reports ivFlash.
            int missingId = R.id.coachName;
            AppTextView textView = (AppTextView) ViewFinder.findChildViewById(R.id.coachName, view);
            if (textView != null) {
               missingId = R.id.ivFlash;
               ImageView iconView = (ImageView) ViewFinder.findChildViewById(R.id.ivFlash, view);
               if (iconView != null) {
                  IconTextBinding binding = new IconTextBinding((ConstraintLayout) view, textView, iconView, 6);
                  return new CoachViewHolder(binding);
               }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         default: {
            CO.o(parent, "parent");
            if (this.inflater == null) {
               this.inflater = LayoutInflater.from(parent.getContext());
            }
            LayoutInflater inflater = this.inflater;
            CO.k(inflater);
            View view = inflater.inflate(R.layout.item_tv_filter, parent, false);
            if (view == null) {
               throw new NullPointerException("rootView");
            }
            AppTextView textView = (AppTextView) view;
            // The root of item_tv_filter is itself the text view, so it is passed as both the root
            // and the label of the binding.
            FilterItemBinding binding = new FilterItemBinding(24, textView, textView);
            return new FilterViewHolder(binding);
         }
      }
   }
}
