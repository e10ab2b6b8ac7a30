/*
 * Holds a ticket status title with its font color; Response embeds one.
 */
package com.sm.raillib.pnr.model.go

data class TicketStatus(
    val font_color: String,
    val title: String
)
