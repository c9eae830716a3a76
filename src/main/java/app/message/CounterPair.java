/*
 * Mutable pair of int counters, both starting at zero.
 */
package app.message;

public class CounterPair {
    public int first = 0;
    public int second = 0;
}
