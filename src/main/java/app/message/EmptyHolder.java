/*
 * Class with no state; its only constructor does nothing.
 */
package app.message;

public class EmptyHolder {
    public EmptyHolder(){
    }
}
