/*
 * Holds four integer counts, one each for blank, green, red and yellow.
 */
package com.sm.raillib.avalcal.modelGo

data class TotalColorCount(
    val blank: Int,
    val green: Int,
    val red: Int,
    val yellow: Int
)
