/*
 * Holds an identity name and type. The relay constructor sets type 30 and reads the identity type
 * from the data's messageType, viewed as a SystemMessage.
 */
package app.message;

public class IdentityMessage extends MessageBase {
    public final int identityType;

    public final String identityName;

    public IdentityMessage(CrashLogs crashLogs, Preferences serverProps) {
        super(crashLogs, serverProps);
        this.identityType = 50;
        this.identityName = null;
    }
	public IdentityMessage(CrashLogs crashLogs, Preferences serverProps, IdentityData message, boolean isRelay) {
		super(crashLogs, serverProps, isRelay);
		{
			type = 30;
		}
		identityName = message.identityName;
		identityType = ((SystemMessage) message).messageType;
	}
}
