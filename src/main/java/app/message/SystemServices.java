package app.message;

/**
 * The device's system services; the product and quick reply screens hold it.
 */
public class SystemServices {
}
