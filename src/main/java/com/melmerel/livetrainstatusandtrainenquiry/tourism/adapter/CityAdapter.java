/*
 * Shows a list of cities in a RecyclerView, each row an image loaded from the city's image URL
 * with the city's name as its label. A click on a row's image is reported to the registered
 * CardClickListener with the view, the city name and the row position. The list can be refilled in
 * place with setList(List), swapped for the caller's list with setFilteredList, or read live
 * through getList.
 */
package com.melmerel.livetrainstatusandtrainenquiry.tourism.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.CO;
import com.melmerel.livetrainstatusandtrainenquiry.tourism.model.City;

import app.ui.binding.IconTextBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.bumptech.glide.load.MultiTransformation;

import androidx.viewbinding.ViewBindings;

public final class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Created from the first parent's context on the first onCreateViewHolder and reused for every
    * later row.
    */
   private LayoutInflater layoutInflater;
   private CardClickListener listener;
   /**
    * The backing data; getItemCount and every bind read it directly.
    */
   private ArrayList<City> list = new ArrayList();

   // Entry point for an item's click.
   public static void onCardClicked(CityAdapter adapter, int position, View view) {
      reportCardClick(adapter, position, view);
   }

   /**
    * With no listener set, the click is ignored. The position is the one captured when the row was
    * bound.
    */
   private static final void reportCardClick(final CityAdapter adapter, final int position, final View view) {
      CO.o(adapter, "adapter");
      CardClickListener listener = adapter.listener;
      if (listener != null) {
         CO.k(view);
         listener.onCardClick(view, ((City)adapter.list.get(position)).getName(), position);
      }

   }

   @Override
   public int getItemCount() {
      return this.list.size();
   }

   /**
    * Returns the live list, so changes made through it show only after the adapter is notified.
    */
   public final ArrayList<City> getList() {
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
   public final void setFilteredList(List<City> mList) {
      CO.o(mList, "mList");
      // The argument must be an ArrayList. The adapter then shares that object, so a later
      // setList(List) clears and refills the caller's list.
      this.list = (ArrayList)mList;
      this.notifyDataSetChanged();
   }

   public final void setList(ArrayList<City> list) {
      CO.o(list, "<set-?>");
      // Replaces the reference without notifying, so rows refresh only once the caller notifies.
      // An ArrayList argument selects this overload over setList(List).
      this.list = list;
   }

   public void onBindViewHolder(ImageHolder holder, int position) {
      CO.o(holder, "holder");
      holder.setImage(((City)this.list.get(position)).getImage_url());
      holder.getB().label.setText((CharSequence)((City)this.list.get(position)).getName());
      // The lambda captures this position, and notifyDataSetChanged in the other setters rebinds
      // rows so that the captured value follows the new list.
      holder.getB().icon.setOnClickListener(view -> onCardClicked(this, position, view));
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
      View view = layoutInflater.inflate(2131558484, parent, false);
      // id tracks the view being looked up, so the error below names the first one that is
      // missing.
      int id = 2131362250;
      ImageView icon = (ImageView)ViewBindings.findChildViewById(view, 2131362250);
      if (icon != null) {
         id = 2131362462;
         TextView label = (TextView)ViewBindings.findChildViewById(view, 2131362462);
         if (label != null) {
            IconTextBinding binding = new IconTextBinding((ConstraintLayout)view, icon, label);
            return new ImageHolder(binding);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void setList(List<City> list) {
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
      private final IconTextBinding b;

      public ImageHolder(IconTextBinding b) {
         super(b.root);
         CO.o(b, "b");
         this.b = b;
      }

      public final IconTextBinding getB() {
         return this.b;
      }

      @SuppressLint({"ResourceType"})
      public final void setImage(String storageReference) {
         CO.o(storageReference, "storageReference");
         MultiTransformation transformation = new MultiTransformation(new CenterCrop(), new RoundedCorners(10));
         // Centre-crop, then rounded corners of radius 10, with the placeholder resource shown
         // while loading.
         Glide.with(this.b.root.getContext()).load(storageReference).placeholder(2131820549).transform(transformation).into(this.b.icon);
      }
   }
}
