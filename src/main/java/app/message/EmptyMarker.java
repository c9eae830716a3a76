/*
 * Declares no fields, methods or constructors; only the implicit constructor exists.
 */
package app.message;

public class EmptyMarker
{
}
