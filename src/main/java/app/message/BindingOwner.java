/*
 * Keeps a BindingHost reference so the host can be reached as an OwnerInterface.
 */
package app.message;

public class BindingOwner implements OwnerInterface {
    public final BindingHost owner;

    public BindingOwner(BindingHost bindingHost) {
        this.owner = bindingHost;
    }
}
