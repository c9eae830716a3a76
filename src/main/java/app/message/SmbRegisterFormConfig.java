/*
 * Decides the form's layout from a single server switch by asking the given AbProps whether
 * EXTENDED_FORM is enabled. This class keeps no copy, so each call reads the current value.
 */
package app.message;

/**
 * How the business registration form looks: with a category picker beside the category while the
 * server's switch for it is on, else one plain category field.
 */
public class SmbRegisterFormConfig {
    /** The server's switch of the extended form. */
    public static final int EXTENDED_FORM = 1451;

    public final AbProps abProps;

    public SmbRegisterFormConfig(AbProps abProps) {
        this.abProps = abProps;
    }

    public boolean isExtendedForm() {
        return this.abProps.isEnabled(EXTENDED_FORM);
    }
}
