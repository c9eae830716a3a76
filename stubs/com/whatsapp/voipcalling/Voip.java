// Stand-in for the device's call engine (native voice/video calls): there are no calls here, so turning a call
// away does nothing.
package com.whatsapp.voipcalling;

public class Voip {

    public static void rejectCall(String callId, String reason) {
    }

    public static void endCall(boolean hangUp) {
    }
}
