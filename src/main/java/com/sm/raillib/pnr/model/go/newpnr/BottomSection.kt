/*
 * Wraps a list of CtaX entries as one bottom section value.
 */
package com.sm.raillib.pnr.model.go.newpnr

data class BottomSection(
    val ctaList: List<CtaX>
)
