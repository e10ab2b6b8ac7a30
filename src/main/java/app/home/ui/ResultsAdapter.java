/*
 * Drives four RecyclerView lists from one class: the constructor that is called fixes kind, and
 * every adapter callback switches on it. The untyped fields are reused in different ways for each
 * kind. For kinds 0, 1 and 3, host holds the MainActivity, the Activity or the Context, items
 * holds the data list, and inflater caches a LayoutInflater. For kind 2, host holds the list of
 * saved strings, items holds the ItemListener, and inflater holds the entry type string. Kinds 0,
 * 1 and 3 bind their child views by hand and throw an exception naming the first required view
 * that is missing.
 */
package app.home.ui;

import views.GenericBinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.CO;
import com.google.android.gms.internal.ads.cM;
import com.google.android.material.button.MaterialButton;
import com.melmerel.livetrainstatusandtrainenquiry.home.MainActivity;
import com.melmerel.livetrainstatusandtrainenquiry.utils.AppTextView;
import com.sm.raillib.availability.model.ry.SeatAvailability;
import com.sm.raillib.livestation.model.Train;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.adapter.ItemClickListener;
import app.ui.binding.TextPairBinding;

import actions.RecentClickListener;
import availability.AvailabilityViewHolder;
import databinding.TrainItemBinding;
import lookup.ViewFinder;
import listeners.ItemListener;
import recent.RecentViewHolder;
import text.StringUtils;
import trains.TrainViewHolder;

public final class ResultsAdapter extends RecyclerView.Adapter {
    // Which list this adapter serves: 0 home menu, 1 trains, 2 saved strings, 3 seat availability.
    public final int kind;
    /**
     * MainActionClickListener reads this back and casts it to MainActivity, so for kind 0 it must
     * stay that activity.
     */
    public final Object host;
    // The cached layout inflater, or the entry type for kind 2.
    public Object inflater;
    public final Object items;

    /**
     * Kind 2 puts the strings in host and the type in inflater, so getItemCount and
     * onBindViewHolder read host, not items, for this kind.
     */
    public ResultsAdapter(ArrayList arrayList, String type, ItemListener recyclerViewItemClickListener) {
        this.kind = 2;
        CO.o(arrayList, "list");
        CO.o(recyclerViewItemClickListener, "recyclerViewItemClickListener");
        this.host = arrayList;
        this.inflater = type;
        this.items = recyclerViewItemClickListener;
    }

    /**
     * Kind 1 leaves inflater null; the first onCreateViewHolder call creates it from the parent's
     * context.
     */
    public ResultsAdapter(List dataList, Activity activity) {
        this.kind = 1;
        CO.o(dataList, "dataList");
        CO.o(activity, "activity");
        this.items = dataList;
        this.host = activity;
    }

    /**
     * Kind 3 keeps ctx in host and uses it both to create the inflater and to resolve colors on
     * bind.
     */
    public ResultsAdapter(Context ctx, List availabilityList) {
        this.kind = 3;
        CO.o(ctx, "ctx");
        CO.o(availabilityList, "availabilityList");
        this.host = ctx;
        this.items = availabilityList;
    }

    /**
     * Kind 0 builds nine fixed menu entries. Each pairs a label and an icon resource with a
     * MainActionClickListener whose action number equals its position, so position 0 runs action 0
     * and position 8 runs the trainRoute branch. host is assigned before the listeners are built,
     * and they read it only on click.
     */
    public ResultsAdapter(MainActivity activity) {
        this.kind = 0;
        CO.o(activity, "ctx");
        this.host = activity;
        this.items = cM.z(
                new MenuItemData(
                        2131886429, 2131231306, new MainActionClickListener(this, 0)),
                new MenuItemData(
                        2131886469, 2131231324, new MainActionClickListener(this, 1)),
                new MenuItemData(
                        2131886454, 2131231317, new MainActionClickListener(this, 2)),
                new MenuItemData(
                        2131886453, 2131231333, new MainActionClickListener(this, 3)),
                new MenuItemData(
                        2131886225, 2131231218, new MainActionClickListener(this, 4)),
                new MenuItemData(
                        2131886457, 2131231319, new MainActionClickListener(this, 5)),
                new MenuItemData(
                        2131886392, 2131231303, new MainActionClickListener(this, 6)),
                new MenuItemData(
                        2131886459, 2131231318, new MainActionClickListener(this, 7)),
                new MenuItemData(
                        2131886485, 2131231334, new MainActionClickListener(this, 8)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                CO.o(parent, "parent");
                // Created once from the parent's context and reused for later rows.
                if (((LayoutInflater) this.inflater) == null) {
                    this.inflater = LayoutInflater.from(parent.getContext());
                }
                LayoutInflater layoutInflater = (LayoutInflater) this.inflater;
                CO.k(layoutInflater);
                View inflate = layoutInflater.inflate(2131558535, parent, false);
                int i = 2131362005;
                // A null result means the layout lacks the button; that leads to the exception
                // below, whose message names the resource in i.
                MaterialButton materialButton = (MaterialButton) ViewFinder.find(2131362005, inflate);
                if (materialButton != null) {
                    // The button becomes binding.child, which onBindViewHolder casts back to
                    // MaterialButton.
                    GenericBinding menuBinding = new GenericBinding(24, (ConstraintLayout) inflate, materialButton);
                    return new MenuViewHolder(menuBinding);
                } else {
                    String resourceName = inflate.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 1:
                CO.o(parent, "parent");
                if (((LayoutInflater) this.inflater) == null) {
                    this.inflater = LayoutInflater.from(parent.getContext());
                }
                LayoutInflater layoutInflater2 = (LayoutInflater) this.inflater;
                CO.k(layoutInflater2);
                View inflate2 = layoutInflater2.inflate(2131558541, parent, false);
                // i2 is updated to each ID before its lookup, so a failed lookup is the one the
                // exception names; for example, if the second find returns null, i2 already holds
                // 2131362160.
                int i2 = 2131362095;
                AppTextView appTextView = (AppTextView) ViewFinder.find(2131362095, inflate2);
                if (appTextView != null) {
                    i2 = 2131362160;
                    AppTextView appTextView2 = (AppTextView) ViewFinder.find(2131362160, inflate2);
                    if (appTextView2 != null) {
                        i2 = 2131362592;
                        AppTextView appTextView3 = (AppTextView) ViewFinder.find(2131362592, inflate2);
                        if (appTextView3 != null) {
                            i2 = 2131362677;
                            AppTextView appTextView4 = (AppTextView) ViewFinder.find(2131362677, inflate2);
                            if (appTextView4 != null) {
                                TrainItemBinding trainBinding = new TrainItemBinding((LinearLayout) inflate2, appTextView, appTextView2, appTextView3, appTextView4);
                                return new TrainViewHolder(trainBinding);
                            }
                        }
                    }
                }
                String resourceName2 = inflate2.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            case 2:
                CO.o(parent, "parent");
                // Kind 2 gets a new LayoutInflater for every row, because its inflater field holds
                // the type string and cannot cache one.
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(2131558640, parent, false);
                CO.n(inflate3, "inflate(...)");
                RecentViewHolder recentHolder = new RecentViewHolder(inflate3);
                // These findViewById results are not checked; a missing ID leaves the field null
                // until bind uses it.
                recentHolder.textView = (TextView) inflate3.findViewById(2131362439);
                recentHolder.iconView = (ImageView) inflate3.findViewById(2131362093);
                return recentHolder;
            default:
                CO.o(parent, "parent");
                if (((LayoutInflater) this.inflater) == null) {
                    // Kind 3 creates the inflater from the stored context, not from parent.
                    this.inflater = LayoutInflater.from((Context) this.host);
                }
                LayoutInflater layoutInflater3 = (LayoutInflater) this.inflater;
                CO.k(layoutInflater3);
                View inflate4 = layoutInflater3.inflate(2131558649, parent, false);
                int i3 = 2131362086;
                AppTextView appTextView5 = (AppTextView) ViewFinder.find(2131362086, inflate4);
                if (appTextView5 != null) {
                    i3 = 2131362527;
                    AppTextView appTextView6 = (AppTextView) ViewFinder.find(2131362527, inflate4);
                    if (appTextView6 != null) {
                        TextPairBinding textPairBinding = new TextPairBinding((LinearLayout) inflate4, appTextView5, appTextView6, 1);
                        AvailabilityViewHolder availabilityHolder = new AvailabilityViewHolder((LinearLayout) inflate4);
                        availabilityHolder.binding = textPairBinding;
                        // Style 0 is Typeface.NORMAL and a float size is in scaled pixels, so both
                        // cells show regular 14sp text whatever the layout set.
                        appTextView5.setTypeface(null, 0);
                        appTextView5.setTextSize(14.0f);
                        appTextView6.setTypeface(null, 0);
                        appTextView6.setTextSize(14.0f);
                        return availabilityHolder;
                    }
                }
                String resourceName3 = inflate4.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
        }
    }

    @Override
    public int getItemCount() {
        // Kinds 0, 1 and 3 count items; kind 2 counts the string list kept in host.
        switch (this.kind) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((List) this.items).size();
            case 2:
                return ((ArrayList) this.host).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int color;
        switch (this.kind) {
            case 0:
                MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
                CO.o(menuViewHolder, "holder");
                // The position indexes the fixed menu list, so the entry's listener carries the
                // matching action number.
                MenuItemData menuItemData = (MenuItemData) ((List) this.items).get(position);
                ((MaterialButton) menuViewHolder.binding.child).setText(((MainActivity) this.host).getString(menuItemData.nameRes));
                ((MaterialButton) menuViewHolder.binding.child).setCompoundDrawablesWithIntrinsicBounds(0, menuItemData.iconRes, 0, 0);
                ((MaterialButton) menuViewHolder.binding.child).setOnClickListener(menuItemData.listener);
                break;
            case 1:
                CO.o(holder, "holder");
                Object[] titleArgs = new Object[2];
                Train train = (Train) ((List) this.items).get(position);
                String status = train.component1();
                String firstInfoTop = train.component2();
                String firstInfoBottom = train.component3();
                String titleEnd = train.component4();
                // The title is component5 and component4 joined by a dash; for example, "A" and
                // "B" show as "A-B".
                titleArgs[0] = train.component5();
                titleArgs[1] = titleEnd;
                String secondInfoTop = train.component7();
                String secondInfoBottom = train.component8();
                TrainViewHolder trainHolder = (TrainViewHolder) holder;
                TrainItemBinding trainBinding = trainHolder.binding;
                ((AppTextView) trainBinding.titleView).setText(String.format("%s-%s", Arrays.copyOf(titleArgs, 2)));
                // Only an exact "Right time" status gets the second color, and any other status
                // gets the first. All three info views share the chosen color, and since both
                // branches set it, a reused row never keeps its old color.
                if (!StringUtils.equal(status, "Right time")) {
                    color = ContextCompat.getColor(((LinearLayout) trainBinding.root).getContext(), 2131100293);
                    ((AppTextView) trainBinding.secondInfoView).setTextColor(color);
                    ((AppTextView) trainBinding.firstInfoView).setTextColor(color);
                    ((AppTextView) trainBinding.statusView).setTextColor(color);
                } else {
                    color = ContextCompat.getColor(((LinearLayout) trainBinding.root).getContext(), 2131099799);
                    ((AppTextView) trainBinding.secondInfoView).setTextColor(color);
                    ((AppTextView) trainBinding.firstInfoView).setTextColor(color);
                    ((AppTextView) trainBinding.statusView).setTextColor(color);
                }

                ((AppTextView) trainBinding.secondInfoView).setText(String.format("%s\n%s", Arrays.copyOf(new Object[]{secondInfoTop, secondInfoBottom}, 2)));
                ((AppTextView) trainBinding.firstInfoView).setText(String.format("%s\n%s", Arrays.copyOf(new Object[]{firstInfoTop, firstInfoBottom}, 2)));
                ((AppTextView) trainBinding.statusView).setText(status);
                // A new ItemClickListener with code 2 is attached on every bind and replaces the
                // one from the row's earlier use.
                trainHolder.itemView.setOnClickListener(new ItemClickListener(2, this, trainHolder));
                break;
            case 2:
                CO.o(holder, "holder");
                Object entry = ((ArrayList) this.host).get(position);
                CO.n(entry, "get(...)");
                String str = (String) entry;
                RecentViewHolder recentHolder = (RecentViewHolder) holder;
                // With type "pnr", an entry 1234 shows as "PNR: 1234"; "train_run" and
                // "train_route" show the string unchanged, and any other type leaves the text view
                // untouched in this call.
                if (StringUtils.equal((String) this.inflater, "pnr")) {
                    TextView textView = recentHolder.textView;
                    textView.setText("PNR: ".concat(str));
                } else if (StringUtils.equal((String) this.inflater, "train_run")) {
                    recentHolder.textView.setText(str);
                } else if (StringUtils.equal((String) this.inflater, "train_route")) {
                    recentHolder.textView.setText(str);
                }
                // Icon taps and row taps both go to RecentClickListener, told apart by its last
                // argument: 0 for the icon, 1 for the row.
                recentHolder.iconView.setOnClickListener(new RecentClickListener(this, recentHolder, 0));
                recentHolder.itemView.setOnClickListener(new RecentClickListener(this, recentHolder, 1));
                break;
            default:
                CO.o(holder, "holder");
                SeatAvailability seatAvailability = (SeatAvailability) ((List) this.items).get(position);
                AvailabilityViewHolder availabilityHolder = (AvailabilityViewHolder) holder;
                // -1 is opaque white as an ARGB int, and it is set on every bind.
                availabilityHolder.itemView.setBackgroundColor(-1);
                TextPairBinding textPairBinding = availabilityHolder.binding;
                textPairBinding.titleView.setText(seatAvailability.getJDate());
                // AV is checked before RAC, so a seat such as "RAC 12" fails the first test and
                // gets the second color. A seat starting with neither gets the third color, the
                // same one kind 1 uses for a status other than "Right time".
                if (StringUtils.startsWith(seatAvailability.getSeat(), "AV", false)) {
                    color = ContextCompat.getColor((Context) this.host, 2131099799);
                } else if (StringUtils.startsWith(seatAvailability.getSeat(), "RAC", false)) {
                    color = ContextCompat.getColor((Context) this.host, 2131100314);
                } else {
                    color = ContextCompat.getColor((Context) this.host, 2131100293);
                }
                TextView subtitleView = textPairBinding.subtitleView;
                subtitleView.setTextColor(color);
                // The color comes from getSeat, but the text shown comes from getDisplaySeat.
                subtitleView.setText(seatAvailability.getDisplaySeat());
                break;
        }
    }

}
