/*
 * Holds a route lookup result: endpoint names and codes, a message and a nullable list of Route.
 * The methods turn routes into display lists. Run days and classes come from the first route only,
 * and station labels come from every route's schedule. Each call builds a new list, and null
 * routes give an empty one.
 */
package com.sm.raillib.route.model

data class RouteModel(
    val dest: String,
    val dest_code: String,
    val dest_name: String,
    val message: String,
    val origin: String,
    val origin_code: String,
    val origin_name: String,
    val routes: List<Route>?,
    val train_code: String
){

    /**
     * Uses only the first route: null or empty routes give an empty list.
     */
    fun getRunDays():ArrayList<String>{
        val runDaysList=ArrayList<String>()
        val doo= routes?.firstOrNull()?.doo?.toCharArray()
        val week=arrayOf("Mon","Tue","Wed","Thu","Fri","Sat","Sun")
        // Flag i maps to week[i], so doo "YNYNNNN" gives [Mon, Wed].
        doo?.forEachIndexed { i, char ->
            if (char=='Y')
                runDaysList.add(week[i])
        }
        return runDaysList
    }
    fun getClassList():ArrayList<String>{
        val classList=ArrayList<String>()
        val sitting2S ="Second Sitting-2S"
        val sleeperSL="Sleeper Class-SL"
        val ac3Eco3E ="AC 3 Economy-3E"
        val acChair3C ="AC Chair Car-CC"
        val tier3A ="Third AC-3A"
        val tier2A ="Second AC-2A"
        val tier1A ="AC First Class-1A"
        val firstClassFC= "First Class-FC"
        val eaClass ="Anubhuti Class-EA"
        val ecClass ="Exec. Chair Car-EC"

        // This array's order, not the route's class string, sets the output order.
        val classNames=arrayOf(
            sitting2S,
            sleeperSL,
            acChair3C,
            tier3A,
            tier2A,
            tier1A,
            eaClass,
            ecClass,
            firstClassFC,
            ac3Eco3E
        )
        classNames.forEach {
            // Codes split on colons match labels by substring, so "SL:3A" adds the Sleeper and
            // Third AC labels.
            routes?.firstOrNull()?.`class`?.split(":")?.forEach { name ->
                if (it.contains(name)) classList.add(it)
            }
        }
        return classList
    }

    fun getFromStList(): List<String>{
        val stations=ArrayList<String>()
        // Schedules of all routes are joined in order without removing repeats.
        routes?.forEach { route ->
            route.schedule.forEach { schedule ->
                stations.add("${schedule.sname}-${schedule.scode}")
            }
        }
        return stations
    }
    fun getOnlyStopStations(): List<String>{
        val stations=ArrayList<String>()
        routes?.forEach { route ->
            route.schedule.forEach { schedule ->
                if (schedule.stops==1) {
                    stations.add("${schedule.sname}-${schedule.scode}")
                }
            }
        }
        return stations
    }


}
