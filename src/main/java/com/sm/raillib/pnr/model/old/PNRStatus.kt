/*
 * Wraps a single non-null Data value as a PNR status.
 */
package com.sm.raillib.pnr.model.old

data class PNRStatus(
    val data: Data
)
