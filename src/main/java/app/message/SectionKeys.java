/*
 * Names the contact picker's sections by fixed string keys; the private constructor prevents
 * instances.
 */
package app.message;

/**
 * Keys of the contact picker's sections.
 */
public final class SectionKeys {
    public static final String PINNED = "pinned";
    public static final String TOP = "top";
    public static final String ALL = "all";
    public static final String GROUPS = "groups";
    public static final String INVITABLE = "invitable";
    public static final String PAYMENTS = "payments";
    public static final String STATUS = "status";

    private SectionKeys() {
    }
}
