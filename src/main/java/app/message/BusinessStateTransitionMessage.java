/*
 * Carries a business state transition as a type-29 MessageBase. It copies the transition type and
 * name from the data and reads the state from that same object's messageType, viewed as a
 * SystemMessage.
 */
package app.message;

public class BusinessStateTransitionMessage extends MessageBase {

    public final int transitionType;

    public final String transitionName;

    /**
     * Unlike the other two fields this one is not final, so it can change after construction; the
     * short constructor leaves it 0.
     */
    public int transitionState;

    public BusinessStateTransitionMessage(CrashLogs crashLogs, Preferences serverProps) {
        super(crashLogs, serverProps);
        this.transitionType = 0;
        this.transitionName = null;
    }
    public BusinessStateTransitionMessage(CrashLogs crashLogs, Preferences pr, BusinessStateData message, boolean isRelay) {
        super(crashLogs, pr, isRelay);
        {
            type = 29;
        }
        this.transitionType = message.transitionType;
        this.transitionName = message.transitionName;
        this.transitionState = ((SystemMessage) message).messageType;
    }
}
