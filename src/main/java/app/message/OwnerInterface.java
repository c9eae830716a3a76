package app.message;

/**
 * Marks a type that belongs to an owner.
 */
public interface OwnerInterface {
}
