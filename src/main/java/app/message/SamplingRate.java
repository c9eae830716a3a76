/*
 * Keeps the varargs array of sampling figures as given, in order.
 */
package app.message;

/**
 * The sampling figures that an event kind is kept with, in the order given.
 */
public final class SamplingRate {
    public final int[] rates;

    public SamplingRate(int... rates) {
        this.rates = rates;
    }
}
