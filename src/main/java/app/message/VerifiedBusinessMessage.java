/*
 * Stores a verified business name together with its provider category, system action and business
 * state in a type-15 MessageBase. The relay constructor copies all four values as given, while the
 * short constructor leaves them 0 or null.
 */
package app.message;

public class VerifiedBusinessMessage extends MessageBase {
	public int providerCategory;
	public String verifiedBizName;
	public int systemAction;
	public int businessState;
	public VerifiedBusinessMessage(CrashLogs crashLogs,
			Preferences serverProps) {
		super(crashLogs, serverProps);
	}
	public VerifiedBusinessMessage(CrashLogs crashLogs,
			 Preferences pr, boolean isRelay,
			final int providerCategory, final String verifiedBizName,
			final int systemAction,
			final int businessState) {
		super(crashLogs, pr, isRelay);
		{
			type = 15;
		}
		this.providerCategory = providerCategory;
		this.verifiedBizName = verifiedBizName;
		this.systemAction = systemAction;
		this.businessState = businessState;
	}
}
