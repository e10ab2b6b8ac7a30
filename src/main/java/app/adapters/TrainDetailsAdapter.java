/*
 * One adapter class serves four row kinds, picked by a mode fixed at construction. Mode 0 shows
 * fare classes, 1 shows the breakup lines inside a fare, 2 shows route stops, and any other value
 * shows date buttons. Binding a fare row creates a mode-1 adapter over that fare's breakups for
 * its inner list. The host field is shared state whose type depends on the mode: the activity for
 * buttons, otherwise an inflater created on first use. Row creation checks each required child in
 * order and throws, naming the first one absent.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.cM;
import com.melmerel.livetrainstatusandtrainenquiry.R;
import com.melmerel.livetrainstatusandtrainenquiry.seatavailability.activities.SeatAvailabilityDetailsActivity;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTextView;
import com.sm.raillib.fare.model.Fare;
import com.sm.raillib.fare.model.FareBreakup;
import com.sm.raillib.route.modelRDB.Schedule;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.TextPairBinding;
import app.ui.trainsearch.ButtonViewHolder;
import app.ui.trainsearch.PositionClickListener;
import fares.FareItemBinding;
import holders.RouteViewHolder;
import routes.RouteItemBinding;
import lookup.ViewFinder;

public final class TrainDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Used in place of the onCreateViewHolder viewType argument to pick both the layout and the
    * binding code.
    */
   public final int viewType;
   public final List items;
   /**
    * For button mode, holds the activity from that mode's constructor. For modes 0 to 2, starts
    * null and gets the cached LayoutInflater. Each mode casts host only to its own type.
    */
   public Object host;

    /**
     * Fixes the mode at 3, which reaches the default branches, and stores the activity the button
     * click listeners need.
     */
    public TrainDetailsAdapter(SeatAvailabilityDetailsActivity activity, ArrayList arrayList) {
        super();
        this.viewType = 3;
        this.host = activity;
        this.items = arrayList;
    }

    /**
     * Used for modes 0 to 2; host stays null here, so onCreateViewHolder can create the inflater.
     * Mode 1 is what a fare row passes for its nested breakup list.
     */
    public TrainDetailsAdapter(int viewType, List items) {
      super();
      this.viewType = viewType;
      if (viewType != 1) {
         if (viewType != 2) {
            CO.o(items, "fares");
            this.items = items;
         } else {
            CO.o(items, "routeList");
            this.items = items;
         }
      } else {
         CO.o(items, "fareBreakups");
         this.items = items;
      }
   }

   @Override
   public final int getItemCount() {
      switch (this.viewType) {
         case 0:
            return this.items.size();
         case 1:
            return this.items.size();
         case 2:
            return this.items.size();
          default:
              List items = this.items;
              CO.k(items);
              return items.size();
       }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Each mode casts the list element to the type it expects (Fare, FareBreakup, Schedule or
      // String), so a list of another type fails at bind time.
      switch (this.viewType) {
         case 0: {
            FareViewHolder fareHolder = (FareViewHolder) holder;
            CO.o(fareHolder, "holder");
            Fare fare = (Fare) this.items.get(position);
            String name = fare.component1();
            String general = fare.component2();
            String tatkal = fare.component3();
            List<FareBreakup> breakups = fare.component4();
            // Labels get a prefix; for example, a general value of 250 shows as "General: 250".
            // The inner list gets a new mode-1 adapter on every bind, so a recycled row never
            // shows the previous fare's breakups.
            FareItemBinding binding = fareHolder.binding;
            ((TextView) binding.classNameView).setText(name);
            ((TextView) binding.generalView).setText("General: " + general);
            ((TextView) binding.tatkalView).setText("Tatkal: " + tatkal);
            ((RecyclerView) binding.breakupListView).setAdapter(new TrainDetailsAdapter(1, breakups));
            break;
         }
         case 1: {
            FareBreakupViewHolder breakupHolder = (FareBreakupViewHolder) holder;
            CO.o(breakupHolder, "holder");
            FareBreakup breakup = (FareBreakup) this.items.get(position);
            String title = breakup.component1();
            String value = breakup.component2();
            TextPairBinding binding = breakupHolder.binding;
            binding.subtitleView.setText(title);
            binding.titleView.setText(value);
            break;
         }
         case 2: {
            CO.o(holder, "holder");
            // The station text comes from a multi-line template holding the name and, in
            // parentheses, the code. It passes through cM.Z before display.
            Schedule schedule = (Schedule) this.items.get(position);
            RouteItemBinding binding = ((RouteViewHolder) holder).binding;
            ((AppTextView) binding.stationView)
                    .setText(cM.Z("\n            " + schedule.getStationName() + "\n            ("
                            + schedule.getStationCode() + ")\n            "));
            ((AppTextView) binding.distanceView).setText(schedule.getDistanceFromOrigin());
            ((AppTextView) binding.arrivalView).setText(schedule.getArrivalTime());
            ((AppTextView) binding.departureView).setText(schedule.getDepartureTime());
            ((AppTextView) binding.haltView).setText(schedule.getHaltMinutes());

            break;
         }
         default: {
             // Button rows read the item as a String label. The click listener gets the host
             // activity, this adapter and the position, so host must be the activity from the
             // button constructor.
             CO.o(holder, "holder");
             List items = this.items;
             CO.k(items);
             String label = ((String) items.get(position)).toString();
             Button button = ((ButtonViewHolder) holder).button;
             button.setText(label);
             SeatAvailabilityDetailsActivity activity = (SeatAvailabilityDetailsActivity) this.host;
             button.setOnClickListener(new PositionClickListener(activity, this, position));
             break;
         }

       }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Modes 0 to 2 create the inflater in host on first use and reuse it for later rows. Button
      // mode inflates directly and never reads host here.
      switch (this.viewType) {
         case 0: {
            CO.o(parent, "parent");
            if ((LayoutInflater) this.host == null) {
               this.host = LayoutInflater.from(parent.getContext());
            }
            LayoutInflater inflater = (LayoutInflater) this.host;
            CO.k(inflater);
            View view = inflater.inflate(R.layout.item_route_fare, parent, false);
            // missingId is moved forward before each lookup, so the exception names the first
            // child not found. For example, with class_name and fare_general present but
            // rv_fare_breakdown absent, the message names rv_fare_breakdown.
            int missingId = R.id.class_name;
            TextView nameView = (TextView) ViewFinder.findChildViewById(R.id.class_name, view);
            if (nameView != null) {
               missingId = R.id.fare_general;
               TextView generalView = (TextView) ViewFinder.findChildViewById(R.id.fare_general, view);
               if (generalView != null) {
                  missingId = R.id.rv_fare_breakdown;
                  RecyclerView breakupList = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_fare_breakdown, view);
                  if (breakupList != null) {
                     missingId = R.id.tv_fare_tatkal;
                     TextView tatkalView = (TextView) ViewFinder.findChildViewById(R.id.tv_fare_tatkal, view);
                     if (tatkalView != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        FareItemBinding binding = new FareItemBinding(layout, nameView, generalView, breakupList, tatkalView);
                        return new FareViewHolder(binding);
                     }
                  }
               }
            }
            // getResourceName gives the id's full package:type/entry name for the message.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         case 1: {
            CO.o(parent, "parent");
            if ((LayoutInflater) this.host == null) {
               this.host = LayoutInflater.from(parent.getContext());
            }
            LayoutInflater inflater = (LayoutInflater) this.host;
            CO.k(inflater);
            View view = inflater.inflate(R.layout.item_text_pair, parent, false);
            // The child with id subtitleView goes into the local titleView and the reverse, and
            // both go to TextPairBinding in that order. Changing the ids or the argument order
            // changes which breakup text lands in which view.
            int missingId = R.id.subtitleView;
            AppTextView titleView = (AppTextView) ViewFinder.findChildViewById(R.id.subtitleView, view);
            if (titleView != null) {
               missingId = R.id.titleView;
               AppTextView subtitleView = (AppTextView) ViewFinder.findChildViewById(R.id.titleView, view);
               if (subtitleView != null) {
                  LinearLayout layout = (LinearLayout) view;
                  TextPairBinding binding = new TextPairBinding(layout, titleView, subtitleView, 0);
                  return new FareBreakupViewHolder(binding);
               }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         case 2: {
            CO.o(parent, "parent");
            if ((LayoutInflater) this.host == null) {
               this.host = LayoutInflater.from(parent.getContext());
            }
            LayoutInflater inflater = (LayoutInflater) this.host;
            CO.k(inflater);
            View view = inflater.inflate(R.layout.item_routes, parent, false);
            // Six children are required, checked in this fixed order, and the first missing one is
            // named in the error.
            int missingId = R.id.dayNoTxt;
            AppTextView firstView = (AppTextView) ViewFinder.findChildViewById(R.id.dayNoTxt, view);
            if (firstView != null) {
               missingId = R.id.distanceTxt;
               AppTextView secondView = (AppTextView) ViewFinder.findChildViewById(R.id.distanceTxt, view);
               if (secondView != null) {
                  missingId = R.id.dotTxt;
                  AppTextView thirdView = (AppTextView) ViewFinder.findChildViewById(R.id.dotTxt, view);
                  if (thirdView != null) {
                     missingId = R.id.stopsTxt;
                     AppTextView fourthView = (AppTextView) ViewFinder.findChildViewById(R.id.stopsTxt, view);
                     if (fourthView != null) {
                        missingId = R.id.tvArrival;
                        AppTextView fifthView = (AppTextView) ViewFinder.findChildViewById(R.id.tvArrival, view);
                        if (fifthView != null) {
                           missingId = R.id.tvDeparture;
                           AppTextView sixthView = (AppTextView) ViewFinder.findChildViewById(R.id.tvDeparture, view);
                           if (sixthView != null) {
                              LinearLayout layout = (LinearLayout) view;
                              RouteItemBinding binding = new RouteItemBinding(layout, firstView, secondView, thirdView, fourthView, fifthView, sixthView, 13);
                              LinearLayout root = binding.getRoot();
                              RouteViewHolder holder = new RouteViewHolder(root);
                              // RouteViewHolder takes only the root, so the binding is attached
                              // afterwards; the bind step reads holder.binding. The text colours
                              // below are set once at creation, so they stay the same for every
                              // stop this holder later shows.
                              holder.binding = binding;
                              ((AppTextView)binding.dayView).setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),R.color.white_1));
                              ((AppTextView)binding.stationView).setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),R.color.white_1));
                              ((AppTextView)binding.distanceView).setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),R.color.white_5));
                              ((AppTextView)binding.arrivalView).setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),R.color.white_2));
                              ((AppTextView)binding.departureView).setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),R.color.white_2));
                              ((AppTextView)binding.haltView).setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),R.color.transparent_white_3_test));
                              return holder;
                           }
                        }
                     }
                  }
               }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
          // Inflates without the cached inflater, because host holds the activity in this mode.
          // The button is found by id and stored on the holder, since the bind step reads it.
          default: {
              CO.o(parent, "parent");
              View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rec_button, parent, false);
              CO.n(view, "inflate(...)");
              ButtonViewHolder holder = new ButtonViewHolder(view);
              holder.button = (Button) view.findViewById(R.id.date_button);
              return holder;
          }
       }
   }
}
