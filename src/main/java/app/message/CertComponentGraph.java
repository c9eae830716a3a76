/*
 * Holds the CertDependency given at construction. Its static instance field is set by other code,
 * never here.
 */
package app.message;

/**
 * The app's cert component graph, made by the component graph from the objects that it is given.
 */
public class CertComponentGraph {
    public final CertDependency certDependency;
    public static volatile CertComponentGraph instance;

    public CertComponentGraph(CertDependency certDependency) {
        this.certDependency = certDependency;
    }
}
