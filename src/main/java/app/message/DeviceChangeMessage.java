/*
 * Records a device change count and type in a type-28 MessageBase.
 */
package app.message;

public class DeviceChangeMessage extends MessageBase {
	public int deviceChangeCount;
	public int deviceChangeType;
	public DeviceChangeMessage(CrashLogs crashLogs, Preferences serverProps)
	{
		super(crashLogs, serverProps);
	}
	public DeviceChangeMessage(CrashLogs crashLogs, Preferences serverProps, boolean isRelay, DeviceChangeData deviceChange)
	{
		super(crashLogs, serverProps,isRelay);
		{
			type = 28;
		}
		// Uses the data's own jid, and falls back to its key's jid only when that jid is null.
		jid = (deviceChange.jid != null) ? deviceChange.jid : deviceChange.key.jid;
		deviceChangeCount = deviceChange.deviceChangeCount;
		deviceChangeType = deviceChange.deviceChangeType;
	}
}
