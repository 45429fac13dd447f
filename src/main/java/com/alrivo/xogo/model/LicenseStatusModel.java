/*
 * Constant names are case-sensitive, so valueOf needs exact case.
 */
package com.alrivo.xogo.model;

/** The names a licence status description may have. */
public enum LicenseStatusModel {
    Active,
    Frozen,
    PastDue
}
