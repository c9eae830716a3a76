/*
 * Plain mutable holder of a background's colours, size, description and url; every field starts at
 * zero or null until set.
 */
package app.message;

/**
 * The picture a payment is sent on: its colours, size, description and address.
 */
public final class PaymentBackgroundInfo {
    public int textColor;
    public int backgroundColor;
    public int width;
    public int height;
    public String description;
    public String url;
}
