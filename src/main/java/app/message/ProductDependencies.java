/*
 * Groups five collaborators into one object whose final fields are set once in the constructor and
 * never reassigned.
 */
package app.message;

public class ProductDependencies
{

    public ProductDependencies(AbProps abprops, GlobalUi globalui, WaContext wacontext, LinkLauncher linklauncher, SystemServices systemservices)
    {
        abProps = abprops;
        globalUi = globalui;
        waContext = wacontext;
        linkLauncher = linklauncher;
        systemServices = systemservices;
    }

    public final AbProps abProps;
    public final GlobalUi globalUi;
    public final LinkLauncher linkLauncher;
    public final SystemServices systemServices;
    public final WaContext waContext;
}
