/*
 * Groups one train's coach positions as strings with its station list, source, destination,
 * queried station, and deep-link and WhatsApp text strings.
 */
package com.sm.raillib.coach.model

data class CoachPositionModel(
    val coachPosition: List<String>,
    val destination: String,
    val listOfStations: List<OfStations>,
    val queriedStation: String,
    val risDeepLink: String,
    val risWhatsAppText: String,
    val source: String,
    val trainName: String,
    val trainNumber: String
)
