/*
 * Bundles thirteen read-only fields, all strings except ctaFlag, a Boolean, and dateEpoch, flag
 * and tg, which are Int.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class CtaX(
    val avl: String,
    val avlColor: String,
    val borderColor: String,
    val ctaColor: String,
    val ctaFlag: Boolean,
    val date: String,
    val dateEpoch: Int,
    val flag: Int,
    val gd: String,
    val journeyDate: String,
    val surl: String,
    val tg: Int,
    val titleColor: String
)
