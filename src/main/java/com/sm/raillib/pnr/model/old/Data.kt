package com.sm.raillib.pnr.model.old

/** The data part of the old PNR reply; nothing reads its fields. */
class Data
