package com.sm.raillib.runnstatus.model.mmt

/** Last station of the run; nothing reads its fields. */
class BottomtStation
