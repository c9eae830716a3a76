package app.message;

/**
 * What ties the player to the preview that started it: the player is this preview's while the
 * binding is its current one.
 */
public abstract class OwnerBindingBase {
}
