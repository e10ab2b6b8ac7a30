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

            val splits1 = M6.i_2.c1(chance, arrayOf(" "), 0, 6)

            val apd = splits1.get(0) as String

            // The parenthesised chance suffix appears only when the first piece is non-empty.
            return if (apd.length > 0) {

                // Both branches read element 1, so this result needs at least two items.
                val sp = M6.i_2.c1(jClass, arrayOf("-"), 0, 6)
                val cls = sp.get(1) as String

                "${cls} - ${seat} - (${apd})"
            } else {
                val sp = M6.i_2.c1(jClass, arrayOf("-"), 0, 6)
                val cls = sp.get(1) as String

                "${cls} - ${seat}"
            }
        }


}
