package com.sm.raillib.route.model

data class Route(
    val `class`: String,
    val count: Int,
    val dest: Dest,
    val distance: Int,
    val doo: String, //days of operation, one flag per day starting on Monday
    val duration: Int,
    val is_superfast: Boolean,
    val origin: Origin,
    val pantry_car: Int,
    val rake_composition: String,
    val rake_type: String,
    val schedule: List<Schedule>,
    val short_name: String, //abbreviation
    val tags: String,
    val train_code: String,
    val train_name: String,
    val type: String
){
    /**
     * Keeps a trailing space: Monday and Wednesday flags matching give "MON WED ".
     */
    fun getRunDayDisplay():String{
        val week=arrayOf("MON","TUE","WED","THU","FRI","SAT","SUN")
        var runDay =""
        // A doo longer than seven characters throws, since week has seven entries.
        doo.forEachIndexed { i, c ->
            // a day runs when its flag equals the run-day marker
            if (c=='Y') runDay +="${week[i]} "
        }
        return runDay
    }

}
