/*
 * Carries a business state transition's type number and name.
 */
package app.message;

/**
 * The content of a business state transition system message (type 29).
 */
public class BusinessStateData extends SystemMessage {
    public int transitionType;
    public String transitionName;
}
