// Stand-in for the in-house ad library's model (com.sm.smadlib, not served): one in-house ad, read with Gson.
package com.sm.smadlib.model

data class Inhousead(
    val smid: String = "",
    val country: String = "",
    val pkg: String = "",
    val image: String = ""
)
