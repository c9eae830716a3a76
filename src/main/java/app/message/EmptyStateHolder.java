/*
 * Holds no state; its only member is an empty public constructor.
 */
package app.message;

public class EmptyStateHolder
{

    public EmptyStateHolder()
    {
    }
}
