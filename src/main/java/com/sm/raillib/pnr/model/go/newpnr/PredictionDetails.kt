/*
 * Groups prediction values: a list under PNR_PRED plus two single strings.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class PredictionDetails(
    val PNR_PRED: List<String>,
    val PNR_PRED_DISC: String,
    val PNR_PRED_RAC: String,
)
