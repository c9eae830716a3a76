/*
 * Wraps a set of repository objects and keeps the set it is given rather than a copy.
 */
package app.message;

import java.util.Set;

/**
 * The repositories that a service asks for data, made for each service that it serves.
 */
public class ServiceRegistry {
    public final Set<Object> repositories;

    public ServiceRegistry(Set<Object> repositories) {
        this.repositories = repositories;
    }
}
