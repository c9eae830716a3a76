/*
 * Lazily creates the shared CertComponentGraph from its single CertDependency on the first get
 * call, using double-checked locking on the CertComponentGraph class, and returns the same stored
 * object on later calls.
 */
package app.message;

public final class SecondaryComponentProvider implements LazyHolder {
    static public final SecondaryComponentProvider INSTANCE = new SecondaryComponentProvider();
    
    @Override
    public final Object get() {
        if (CertComponentGraph.instance == null) {
            synchronized (CertComponentGraph.class) {
                if (CertComponentGraph.instance == null) {
                    CertDependency dependency = CertDependency.getInstance();
                
                    CertComponentGraph.instance = new CertComponentGraph(dependency);
                }
            }
        }
        return CertComponentGraph.instance;
    }
}
