/*
 * Shows a list in a RecyclerView, with the layout and binding of every row chosen by `kind`: 0
 * gives seat-map rows with an icon and title, 1 gives train rows with two buttons, and any other
 * value gives PNR rows with a nested passenger list. The view type is the same for every row, so
 * `kind` alone decides the layout. onCreateViewHolder stores the row's views in the holder, and
 * onBindViewHolder fills them from the item at that position. Every item must be of the class that
 * matches `kind`, or the cast in onBindViewHolder throws ClassCastException.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melmerel.livetrainstatusandtrainenquiry.R
import clicks.RowClickListener
import com.sm.raillib.pnr.model.trainmitra.PnrDetails
import com.sm.raillib.trainbwstation.modeltm.Train
import app.ui.adapter.ItemClickListener
import app.ui.adapter.MultiViewAdapter
import listeners.ItemListener
import pnr.PnrViewHolder
import com.melmerel.livetrainstatusandtrainenquiry.seatmap.ui_models.SeatMapData
import seats.SeatViewHolder
import text.StringUtils
import trains.TrainViewHolder
import java.text.MessageFormat

/**
 * The constructor is private, and `listener` is typed Any so that either an ItemListener or a
 * FragmentActivity can be kept here.
 */
class ResultListAdapter private constructor(
    val items: List<*>,
    val listener: Any,
    val kind:Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(items: ArrayList<*>, listener: ItemListener, kind: Int) : this(items, listener as Any, kind)

    /**
     * This sets `kind` to 2, which falls into the else branches, so these rows use the PNR layout
     * and binding.
     */
    constructor(items: ArrayList<*>, host: FragmentActivity) : this(items, host, 2)


    val firstType = 1
    val secondType = 2

    private val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    init {
        params.setMargins(0, 0, 0, 5)
    }


    /**
     * Each branch returns items.size, so the count is the list size for any `kind`.
     */
    override fun getItemCount(): Int {
        return when(kind){
            0->{
                items.size
            }

            1->{
                items.size
            }

            else->{
                 items.size
            }
        }


    }

    /**
     * Each branch returns secondType (2), so onCreateViewHolder always gets viewType 2 and chooses
     * the layout from `kind` instead.
     */
    override fun getItemViewType(position: Int): Int {
        return when(kind){
            0->{
                return secondType
            }

            1->{
                return secondType
            }

            3->{
                return secondType
            }

            else->{
                return secondType
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


         when(kind){
             0->{
                 // Passing false for attachToRoot leaves the view unattached, because RecyclerView
                 // adds rows itself.
                 val view = LayoutInflater.from(parent.context).inflate(2131558655, parent,
                     false)

                 val holder = SeatViewHolder(view)
                 // Views are looked up once per holder here, so binding reuses them without
                 // searching the layout again.
                 holder.textView = view.findViewById(R.id.item_ticket1_textview)

                 return holder

             }

            1->{

                val view = LayoutInflater.from(parent.context).inflate(2131558695, parent,
                    false)
                val holder = TrainViewHolder( view)
                holder.title = view.findViewById( R.id.title)
                holder.duration =  view.findViewById( R.id.duration)
                holder.srcStation =  view.findViewById( R.id.src_station)
                holder.destStation =  view.findViewById( R.id.dest_station)

                view.context
                    .getResources().getStringArray(2130903060)

                holder.firstButton = view.findViewById<ImageButton>(R.id.button1)
                holder.secondButton = view.findViewById<ImageButton>(R.id.button2)

                holder.trainType = view.findViewById(R.id.trainType)
                holder.runDays = view.findViewById( R.id.run_days)
                return holder
            }


            else->{
                val view = LayoutInflater.from(parent.context).inflate(2131558698, parent,
                    false)
                return PnrViewHolder(view)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        when (kind){

        0->{

            // The cast must match `kind`; a list of another class throws ClassCastException at
            // bind time.
            val item  = items[position] as SeatMapData

            val h = holder as SeatViewHolder

            // The `!!` throws NullPointerException if the inflated layout had no view with that
            // id.
            val textView = h.textView!!

            textView.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0)

            textView.text = item.title

            // The click listener gets code 5 and the holder, while PNR rows pass code 3 and the
            // item itself.
            textView. setOnClickListener(ItemClickListener(5,this,h))
        }


        1->{
            if(secondType != firstType){

                val item = items[position] as Train
                val h = holder as TrainViewHolder

                // When StringUtils.startsWith reports that tcode begins with "0", the title takes
                // the first colour, otherwise the second.
                val argColor = StringUtils.startsWith(item.tcode,"0",false)

                if(argColor){
                    h.title!!.setTextColor( h.title!!.context
                        .getResources().getColor(2131099799))
                }else{
                    h.title!!.setTextColor( h.title!!.context
                        .getResources().getColor(2131099797))
                }



                // For example, a tcode of "12345" and a tname of "Express" give "12345-Express".
                h.title!!.text = String.format("%s-%s",item.tcode,item.tname)



                h.duration!!.text = item.duration
                h. srcStation!!.text = item.srcStation
                h. destStation!!.text = item.destStation
                h.trainType!!.text = item.ttype

                h.runDays!!.text = item.runDayDisplay


                // Both buttons share one listener class with the adapter and holder; the index 0
                // or 1 tells them apart.
                h. firstButton!!.setOnClickListener(RowClickListener(this,h,0))
                h. secondButton!!.setOnClickListener(RowClickListener(this,h,1))

            }}

            else->{

                val item  = items[position] as PnrDetails

                val h = holder as PnrViewHolder

                h.pnrNumber.text =  item.pnrNumber

                h.trainName.text = MessageFormat.
                format("{0}" ,item.trainName)
                h.destination.text = item.destination
                h.boarding.text = item.boarding
                h.date.text = item.date

                // A new adapter for the passengers, with code 4, is made on every bind, replacing
                // the one left from a recycled row.
                h.passengers.adapter = MultiViewAdapter(4,item.passengers)

                h. itemView.setOnClickListener(ItemClickListener(3,this,item))
            }


        }



    }


}
