/*
 * Turns a contact entry's number into digits, with a plus at the front when the number has one.
 */
package app.message;

/**
 * Formats a contact's number for showing and typing.
 */
public final class JidFormatter {
    private JidFormatter() {
    }

    /** The number with only its digits and a leading plus, e.g. "+1 (555) 010-2" gives "+15550102". */
    public static String format(ContactEntry contact) {
        // A null value is treated as empty, which gives an empty result.
        String number = contact.value == null ? "" : contact.value;
        String digits = number.replaceAll("[^0-9]", "");
        // The plus is kept only when it is the first non-blank character; a plus anywhere else is
        // dropped with the other non-digits.
        return number.trim().startsWith("+") ? "+" + digits : digits;
    }
}
