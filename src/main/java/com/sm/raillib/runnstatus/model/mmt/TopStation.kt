package com.sm.raillib.runnstatus.model.mmt

/** First station of the run; nothing reads its fields. */
class TopStation
