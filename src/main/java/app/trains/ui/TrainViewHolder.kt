package app.trains.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TrainItemBinding

/** A train row of TrainListAdapter, with the views of its train_item binding. */
class TrainViewHolder(val binding: TrainItemBinding) : RecyclerView.ViewHolder(binding.root)
