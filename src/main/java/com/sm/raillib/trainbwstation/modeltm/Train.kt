package com.sm.raillib.trainbwstation.modeltm

/** One train of the between-stations list; the screen reads the two station codes as component19 and component20. */
data class Train(
    val tcode: String,
    val tname: String,
    val ttype: String,
    val srcStation: String,
    val destStation: String,
    val depart: String,
    val arrive: String,
    val duration: String,
    val runDayDisplay: String,
    val fromCode: String,
    val toCode: String
) {
    fun component19() = fromCode

    fun component20() = toCode
}
