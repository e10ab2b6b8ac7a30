/*
 * Declares an empty final class with no fields or methods, so instances carry no data.
 */
package com.sm.raillib.pnr.model.n;

public final class DepartureDetails {
}
