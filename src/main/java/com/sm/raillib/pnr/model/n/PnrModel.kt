/*
 * Groups city, passenger, PNR, station and train parts of one booking.
 */
package com.sm.raillib.pnr.model.n

data class PnrModel(
    val CityDetails:CityDetails,
    val PassengerDetails: PassengerDetails,
    val PnrDetails: PnrDetails,
    val StationDetails: StationDetails,
    val TrainDetails: TrainDetails,
){
    fun getChartStatus():String{
        // The when covers both Boolean values, so it needs no else branch.
        return when(TrainDetails.ChartPrepared){
            true -> "Chart prepared"
            false -> "Chart not prepared"
        }
    }
}
