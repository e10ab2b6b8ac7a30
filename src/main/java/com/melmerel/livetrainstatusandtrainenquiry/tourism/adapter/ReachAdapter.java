/*
 * Shows HowToReach entries in a RecyclerView, each row an icon loaded from the entry's icon URL
 * plus two text views. The name goes to subtitleView and the description to titleView. The list
 * can be refilled in place with setList(List), swapped for the caller's list with setFilteredList,
 * or read live through getList.
 */
package com.melmerel.livetrainstatusandtrainenquiry.tourism.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.CO;
import com.melmerel.livetrainstatusandtrainenquiry.tourism.model.HowToReach;

import app.ui.binding.ItemRowBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class ReachAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Created from the first parent's context on the first onCreateViewHolder and reused for every
    * later row.
    */
   private LayoutInflater layoutInflater;
   private CardClickListener listener;
   /**
    * The backing data; getItemCount and every bind read it directly.
    */
   private ArrayList<HowToReach> list = new ArrayList();

   @Override
   public int getItemCount() {
      return this.list.size();
   }

   public final ArrayList<HowToReach> getList() {
      // Returns the live list, so changes made through it show only after the adapter is notified.
      return this.list;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Every holder comes from onCreateViewHolder, which creates only ImageHolder, so the cast
      // holds.
      this.onBindViewHolder((ImageHolder)holder, position);
   }

   public final void setClickListener(CardClickListener listener) {
      CO.o(listener, "listener");
      this.listener = listener;
   }

   @SuppressLint({"NotifyDataSetChanged"})
   public final void setFilteredList(List<HowToReach> mList) {
      CO.o(mList, "mList");
      // The argument must be an ArrayList. The adapter then shares that object, so a later
      // setList(List) clears and refills the caller's list.
      this.list = (ArrayList)mList;
      this.notifyDataSetChanged();
   }

   public final void setList(ArrayList<HowToReach> list) {
      CO.o(list, "<set-?>");
      // Replaces the reference without notifying, so rows refresh only once the caller notifies.
      // An ArrayList argument selects this overload over setList(List).
      this.list = list;
   }

   public void onBindViewHolder(ImageHolder holder, int position) {
      CO.o(holder, "holder");
      holder.setImage(((HowToReach)this.list.get(position)).getIcon());
      holder.getB().subtitleView.setText((CharSequence)((HowToReach)this.list.get(position)).getName());
      holder.getB().titleView.setText((CharSequence)((HowToReach)this.list.get(position)).getDescription());
   }

   @Override
   public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      CO.o(parent, "parent");
      if (this.layoutInflater == null) {
         this.layoutInflater = LayoutInflater.from(parent.getContext());
      }

      LayoutInflater layoutInflater = this.layoutInflater;
      CO.k(layoutInflater);
      // Inflated with the parent for layout params but not attached, because RecyclerView attaches
      // it itself.
      View view = layoutInflater.inflate(2131558639, parent, false);
      // id tracks the view being looked up, so the error below names the first one that is
      // missing.
      int id = 2131362113;
      TextView titleView = (TextView)ViewBindings.findChildViewById(view, 2131362113);
      if (titleView != null) {
         id = 2131362250;
         ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, 2131362250);
         if (iconView != null) {
            id = 2131362361;
            TextView subtitleView = (TextView)ViewBindings.findChildViewById(view, 2131362361);
            if (subtitleView != null) {
               // The root must be a LinearLayout, and the three views found go into the binding in
               // title, icon, subtitle order.
               ItemRowBinding binding = new ItemRowBinding((LinearLayout)view, titleView, iconView, subtitleView);
               return new ImageHolder(binding);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void setList(List<HowToReach> list) {
      CO.o(list, "list");
      // Clears and refills the current list object instead of replacing it, then redraws every
      // row.
      this.list.clear();
      this.list.addAll((Collection)list);
      this.notifyDataSetChanged();
   }

   public interface CardClickListener {
      void onCardClick(View view, String name, int position);
   }

   public static final class ImageHolder extends RecyclerView.ViewHolder {
      private final ItemRowBinding b;

      public ImageHolder(ItemRowBinding b) {
         super(b.root);
         CO.o(b, "b");
         this.b = b;
      }

      public final ItemRowBinding getB() {
         return this.b;
      }

      @SuppressLint({"ResourceType"})
      public final void setImage(String storageReference) {
         CO.o(storageReference, "storageReference");
         // The placeholder resource is shown while the icon loads, and the image is centre-cropped
         // without rounded corners.
         RequestBuilder request = Glide.with(this.b.root.getContext()).load(storageReference).placeholder(2131820549);
         DownsampleStrategy strategy = DownsampleStrategy.CENTER_OUTSIDE;
         ((RequestBuilder) request.centerCrop()).into(this.b.iconView);
      }
   }
}
