package com.sm.raillib.runnstatus.model.mmt

/** Arrival part of the current station; nothing reads its fields. */
class ArrivalDetailsX
