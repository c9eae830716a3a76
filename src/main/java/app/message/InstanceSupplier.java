/*
 * Callback interface whose get returns the single instance that a registry hands out.
 */
package app.message;

/**
 * Supplies the one instance of something that a registry names.
 */
public interface InstanceSupplier {
    Object get();
}
