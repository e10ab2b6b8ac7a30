package com.melmerel.livetrainstatusandtrainenquiry.seatmap.ui_models

/** One seat-map row: its icon, the coach class name, and the name of its picture in assets/seatimg. */
data class SeatMapData(val iconRes: Int, val title: String, val imageName: String)
