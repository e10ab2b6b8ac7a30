/*
 * Wraps one BottomSection, so the CtaX list is reached through it.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class Cta(
    val bottomSection: BottomSection
)
