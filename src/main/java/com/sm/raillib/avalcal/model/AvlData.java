/*
 * Mutable holder for one availability record: a class, a date, an availability text, an int count
 * of chances and a last-checked text. Each field is read and written through plain getters and
 * setters with no validation.
 */
package com.sm.raillib.avalcal.model;

public final class AvlData {
    private String availability;
    /**
     * Stays zero until setChances is called, while the String fields stay null until their setters
     * run.
     */
    private int chances;
    private String cls;
    private String date;
    private String lastChecked;

    public final String getAvailability() {
        return this.availability;
    }

    public final int getChances() {
        return this.chances;
    }

    public final String getCls() {
        return this.cls;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getLastChecked() {
        return this.lastChecked;
    }

    public final void setAvailability(String availability) {
        this.availability = availability;
    }

    public final void setChances(int chances) {
        this.chances = chances;
    }

    public final void setCls(String cls) {
        this.cls = cls;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setLastChecked(String lastChecked) {
        this.lastChecked = lastChecked;
    }
}
