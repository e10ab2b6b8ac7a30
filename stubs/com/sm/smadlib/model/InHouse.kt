// Stand-in for the in-house ad library's model (com.sm.smadlib, not served): the in-house ad list as
// the ad list endpoint returns it, read with Gson.
package com.sm.smadlib.model

data class InHouse(val inhousead: List<Inhousead> = emptyList())
