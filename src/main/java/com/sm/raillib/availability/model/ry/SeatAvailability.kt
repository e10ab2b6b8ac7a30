/*
 * Holds one class's seat status, fare and chance text, and builds a display label from them.
 */
package com.sm.raillib.availability.model.ry

data class SeatAvailability(
    val jClass: String,
    val jDate: String,
    val seat: String,
    val totFare: Int,
    val chance: String
) {

    val displaySeat : String
        get() {

            val splits1 = chance.split(" ")

            val apd = splits1.get(0) as String

            // jClass needs a hyphen, since its second hyphen-split part is shown; the first word
            // of chance is added only if non-empty, e.g. "X-3A", "AVL 5", "" gives "3A - AVL 5".
            return if (apd.length > 0) {

                val sp = jClass.split("-")
                val cls = sp.get(1) as String

                "${cls} - ${seat} - (${apd})"
            } else {
                val sp = jClass.split("-")
                val cls = sp.get(1) as String

                "${cls} - ${seat}"
            }
        }


}
