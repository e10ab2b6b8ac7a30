/*
 * Checks fare enquiry against a server started before each test. A train picked with the search
 * text west fills the station spinners, and the fare screen lists one row per class with general
 * and tatkal fares and the fare breakup. A new concession choice must fetch again and change the
 * figures. parseFares is also checked directly on JSON that contains a class without a tatkal
 * fare.
 */
package com.melmerel.livetrainstatusandtrainenquiry

import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.next
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.open
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.pick
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.texts
import com.melmerel.livetrainstatusandtrainenquiry.ScreenSteps.until
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareActivity
import com.melmerel.livetrainstatusandtrainenquiry.fareenquiry.activities.FareDetailsActivityNew
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fare enquiry: a train, two of its stops, the fares per class; a concession asks again. */
@RunWith(RobolectricTestRunner::class)
class FareEnquiryTest {

    @Before
    fun server() = ScreenSteps.server()

    @Test
    fun faresPerClassWithBreakupAndConcessionAsksAgain() {
        val form = open(FareActivity::class.java)
        pick(form.findViewById(R.id.searchView), "west", 0)
        val from = form.findViewById<Spinner>(R.id.stationSpinner)
        val to = form.findViewById<Spinner>(R.id.toSpinner)
        until { to.adapter?.count == 3 }
        // The from spinner is on NEW DELHI-NDLS without any choice being made.
        assertEquals("NEW DELHI-NDLS", from.selectedItem)
        to.setSelection(2)
        form.findViewById<View>(R.id.button).performClick()
        val fares = next(form)
        val list = fares.findViewById<RecyclerView>(R.id.recyclerView)
        until { list.adapter?.itemCount == 3 && list.childCount > 0 }
        // NDLS to BCT is 1386 km: sleeper 0.5 a km plus 20 reservation, tatkal 30% more on the base
        assertEquals(listOf("SL", "General: 713", "Tatkal: 920", "Base Fare", "693", "Reservation Charge", "20"), texts(list.getChildAt(0)))
        val before = texts(list.getChildAt(0))
        fares.findViewById<Spinner>(R.id.concessionSpinner).setSelection(2)
        // a senior citizen pays 60% of the base
        until { list.childCount > 0 && texts(list.getChildAt(0)) != before }
        // 60% of 693 is 415.8; with the 20 reservation charge that is 435.8, shown as 436.
        assertEquals(listOf("SL", "General: 436"), texts(list.getChildAt(0)).take(2))
    }

    @Test
    fun aClassWithoutTatkalKeepsTheWholeList() {
        val fares = FareDetailsActivityNew.parseFares("""{"fare": {"SL": {"GN": 713, "TQ": 920, "breakup": {"GN": []}},
            "1A": {"GN": 4178, "breakup": {"GN": [{"text": "Base Fare", "value": 4118}]}}}}""")
        // A class without TQ must still be kept, with ttkFare 0, and the classes keep their JSON
        // order.
        assertEquals(listOf("SL 713 920", "1A 4178 0"), fares.map { it.mClass + " " + it.stdFare + " " + it.ttkFare })
    }
}
