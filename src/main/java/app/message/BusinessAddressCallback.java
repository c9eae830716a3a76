/*
 * An interface with no methods, so implementers take on no required members.
 */
package app.message;

public interface BusinessAddressCallback {
}
