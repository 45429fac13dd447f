/*
 * Pairs an id with a date, both set once at construction and never changed afterwards.
 */
package com.alrivo.xogo.model;

/** The user id and date that, as JSON and encoded, log an admin into the web portal. */
public class UserToken {
    private final String id;
    private final String date;

    public UserToken(String id, String date) {
        this.id = id;
        this.date = date;
    }
}
