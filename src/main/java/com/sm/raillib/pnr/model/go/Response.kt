/*
 * Immutable value type for one PNR lookup result, grouping the journey, train, fare and passenger
 * details with nested Source, TicketStatus and other types, so it gets value equality and copy.
 */
package com.sm.raillib.pnr.model.go

/**
 * All properties are non-null and must be given at construction; `class` is backticked because it
 * is a Kotlin keyword.
 */
data class Response(
    val arrival_date: ArrivalDate,
    val boarding: Boarding,
    val boarding_date: String,
    val boarding_time: String,
    val booking_date: String,
    val chart_preparation_text: String,
    val `class`: String,
    val coach_position: String,
    val departure_date: DepartureDate,
    val destination: Destination,
    val expected_platfrom_no: String,
    val is_chart_prepared: Boolean,
    val is_confirmed: Boolean,
    val is_show_train_status: Boolean,
    val journey_duration: String,
    val passengers: List<Passenger>,
    val pnr_number: String,
    val quota: String,
    val source: Source,
    val sourceCityName: String,
    val ticket_status: TicketStatus,
    val total_fare: String,
    val total_passengers: Int,
    val total_stops: String,
    val train_cancelled_flag: Boolean,
    val train_name: String,
    val train_number: String
)
