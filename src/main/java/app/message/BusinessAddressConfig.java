/*
 * isEnabled asks the injected AbProps about switch MAP_ADDRESS_EDITOR on every call, and no answer
 * is cached here.
 */
package app.message;

/**
 * Whether the profile edits its address on the screen with the server's suggestions and the map,
 * rather than as typed text with a map picker: a server switch.
 */
public class BusinessAddressConfig {
    /** The switch's number among the server's switches. */
    public static final int MAP_ADDRESS_EDITOR = 1546;

    public final AbProps abProps;

    public BusinessAddressConfig(AbProps abProps) {
        this.abProps = abProps;
    }

    public boolean isEnabled() {
        return abProps.isEnabled(MAP_ADDRESS_EDITOR);
    }
}
