/*
 * Turns field-stats events into serializer calls: each event carries an integer code, a sampling
 * rate, a channel and a psIdKey, all fixed once in the constructor. serialize switches on the
 * code, casts the instance to the concrete class that code belongs to, and hands each value to a
 * FieldSerializerImpl under a numeric field id. Some ids are always written as null, and a few
 * codes write nothing. Static helpers turn nullable Integers into strings and append name=value
 * pairs to a StringBuilder, skipping nulls. clone returns a shallow copy through Object.clone.
 */
package app.message;

import com.whatsapp.fieldstats.events.WamCall;
import com.whatsapp.fieldstats.events.WamJoinableCall;
import com.whatsapp.util.Log;

/**
 * Abstract base for every event. Its four public fields are final and have no setters, so an
 * event's code, rate, channel and psIdKey stay as the constructor set them. Implementing Cloneable
 * is what lets the clone method below reach Object.clone without that call throwing.
 */
public abstract class FieldStatsEvent implements Cloneable {

    /**
     * Assigned once in the static block below. The same object is shared by every event built
     * through the one-argument constructor, so those events all return the same reference from
     * getSamplingRate.
     */
    public static final SamplingRate DEFAULT_SAMPLING_RATE;
    /**
     * Sentinel passed as psIdKey by the one-argument constructor. Nothing in this class checks it;
     * it is only stored.
     */
    public static final int NOT_ALLOWED_PS_ID = -1;
    /**
     * Set only through the constructors. The one-argument constructor sets 0; nothing in this
     * class reads it after that.
     */
    public final int channel;
    /**
     * Selects the branch in serialize. It has to agree with the runtime class, because each branch
     * casts this to the class that code expects; an instance whose code names a different class
     * fails that cast with ClassCastException.
     */
    public final int code;
    /**
     * Stored as given. The one-argument constructor stores NOT_ALLOWED_PS_ID, that is -1.
     */
    public final int psIdKey;
    /**
     * May be null if a caller passes null to the four-argument constructor, since that constructor
     * does no check; getSamplingRate then returns null.
     */
    public final SamplingRate samplingRate;

    static {
        // Runs once, when the class is initialized and before any instance exists, so
        // DEFAULT_SAMPLING_RATE is never null when the one-argument constructor reads it. The
        // three arguments go to the SamplingRate constructor as written.
        DEFAULT_SAMPLING_RATE = new SamplingRate(1, 20, 20);
    }

    /**
     * Shortcut for events that need no custom settings. For example, new X(450) on a subclass X
     * ends up with code 450, samplingRate DEFAULT_SAMPLING_RATE, channel 0 and psIdKey -1. It
     * delegates to the four-argument constructor, so all field assignment happens in one place.
     */
    public FieldStatsEvent(final int code) {
        this(code, FieldStatsEvent.DEFAULT_SAMPLING_RATE, 0, NOT_ALLOWED_PS_ID);
    }

    /**
     * Stores its arguments without validating them. Any int is accepted as the code, including one
     * serialize has no branch for: such an event is still built, and it only gets noticed later,
     * when serialize reaches its default branch and logs.
     */
    public FieldStatsEvent(final int code, final SamplingRate samplingRate, final int channel, final int psIdKey) {
        this.code = code;
        this.samplingRate = samplingRate;
        this.channel = channel;
        this.psIdKey = psIdKey;
    }

    /**
     * Null-preserving conversion: null gives null, and anything else gives Integer.toString, so 42
     * gives "42" and -7 gives "-7". Callers that need text for a missing value must handle the
     * null themselves.
     */
    public static String integerToString(final Integer value) {
        if(value == null)
            return null;

        // Only reached for a non-null value, so toString cannot throw NullPointerException here.
        return value.toString();
    }

    /**
     * Same contract as integerToString: null in gives null out, and otherwise the decimal text of
     * the value, so 0 gives "0" and Integer.MIN_VALUE gives "-2147483648".
     */
    public static String integerToStringOrNull(final Integer value) {
        if(value == null)
            return null;
        return value.toString();
    }

    /**
     * Appends "name=value, " for a non-null value and nothing for null. Starting from an empty
     * builder, appending ("a", 5), then ("b", null), then ("c", "x") yields "a=5, c=x, ". A null
     * sb only causes trouble when fieldValue is non-null, because the early return comes before sb
     * is touched.
     */
    public static void appendFieldToStringBuilder(final StringBuilder sb, final String fieldName, final Object fieldValue) {
        // Null values leave no trace at all, not even the name, so readers of the text cannot tell
        // an absent field from one that was never appended.
        if(fieldValue == null)
            return;

        sb.append(fieldName);
        sb.append("=");
        // StringBuilder.append(Object) goes through String.valueOf, so the value's own toString
        // decides how it prints; for an Integer 7 that is "7".
        sb.append(fieldValue);
        // Every entry ends with a separator, so the last one leaves a trailing ", " that callers
        // have to trim or accept.
        sb.append(", ");
    }

    /**
     * Returns a shallow copy made by Object.clone. The copy has the same code, channel and psIdKey
     * values and shares the same samplingRate object with the original.
     */
    @Override
    public Object clone() {
        // Because the class implements Cloneable, Object.clone does not throw
        // CloneNotSupportedException for instances of this class or its subclasses. The catch only
        // exists because that exception is checked.
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            // The checked exception is rethrown as InternalError, an unchecked error, so callers
            // of clone don't have to declare or catch anything. Its message is the original
            // exception's toString.
            final String message = ex.toString();
            throw new InternalError(message);
        }
    }

    /**
     * Plain accessor. For events built with the one-argument constructor it returns the shared
     * DEFAULT_SAMPLING_RATE instance.
     */
    public SamplingRate getSamplingRate() {
        return this.samplingRate;
    }

    // Writes the event's fields, keyed by field id, according to the event code.
    public void serialize(FieldSerializer serializer) {
        // One branch per event code. Each branch casts serializer to FieldSerializerImpl, so
        // passing any other FieldSerializer implementation throws ClassCastException, and a null
        // serializer throws NullPointerException on the first writeField. Most branches also cast
        // this to the class tied to that code. Within a branch, writeField calls run in the order
        // listed, which is not sorted by id. Every handled code returns straight away; only the
        // group with no writes and the default branch fall out of the switch.
        switch (this.code) {

            // Writes ids 1 to 10 once each. Ids 10, 8 and 3 always get the null literal; ids 9, 4,
            // 5, 2, 6, 7 and 1 take the same-numbered field of WamEvent450. The null writes come
            // first, in the middle and last, following the listed order rather than id order.
            case 450: {
                WamEvent450 event = (WamEvent450) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                // The null here is a literal, so id 10 gets null whatever state the event is in.
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(3, null);
                return;
            }

            // Covers ids 1 to 8. Ids 7, 8 and 6 are literal nulls; ids 5, 4, 1, 3 and 2 come from
            // WamEvent458's fields. The two leading null writes happen before any field value is
            // read.
            case 458: {
                WamEvent458 event = (WamEvent458) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(6, null);
                return;
            }

            // Ids 1 to 10 all come from WamEvent460 fields with matching numbers, and this branch
            // has no null literal. To add a field, add one more writeField with the new id and its
            // field.
            case 460: {
                WamEvent460 event = (WamEvent460) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(9, event.field9);
                return;
            }

            // WamCall branch. The calls are sorted by WamCall field name in character-code order,
            // not by field id, so a new field belongs at the position of its name. Every value is
            // read straight from a WamCall field, and none is a null literal. The ids are spread
            // widely: the smallest used is 1 (callSide) and the largest is 1087
            // (jbMaxDisorderTargetSize).
            case 462: {
                // ClassCastException is thrown here if an event carrying code 462 is not a
                // WamCall.
                WamCall call = (WamCall) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                // Ids in this block do not follow the alphabetical order of the names:
                // acceptAckLatencyMs is 1016 and the next name down uses 1015. When adding a
                // field, don't infer its id from its neighbours.
                serializerImpl.writeField(1016, call.acceptAckLatencyMs);
                serializerImpl.writeField(1015, call.acceptedButNotConnectedTimeSpentMs);
                serializerImpl.writeField(412, call.activeRelayProtocol);
                serializerImpl.writeField(593, call.allocErrorBitmap);
                serializerImpl.writeField(282, call.androidApiLevel);
                serializerImpl.writeField(1055, call.androidAudioRouteMismatch);
                serializerImpl.writeField(444, call.androidCamera2MinHardwareSupportLevel);
                serializerImpl.writeField(443, call.androidCameraApi);
                serializerImpl.writeField(477, call.androidSystemPictureInPictureT);
                serializerImpl.writeField(497, call.androidTelecomTimeSpentBeforeReject);
                // audioCodec counters use ids 751 to 756. The name sort puts DecodedFecFrames
                // (755) first and EncodedFecFrames (751) later, which shows how far the line order
                // can drift from id order.
                serializerImpl.writeField(755, call.audioCodecDecodedFecFrames);
                serializerImpl.writeField(756, call.audioCodecDecodedPlcFrames);
                serializerImpl.writeField(751, call.audioCodecEncodedFecFrames);
                serializerImpl.writeField(753, call.audioCodecEncodedNonVoiceFrames);
                serializerImpl.writeField(752, call.audioCodecEncodedVoiceFrames);
                serializerImpl.writeField(754, call.audioCodecReceivedFecFrames);
                serializerImpl.writeField(860, call.audioDeviceIssues);
                serializerImpl.writeField(861, call.audioDeviceLastIssue);
                serializerImpl.writeField(867, call.audioDeviceSwitchCount);
                serializerImpl.writeField(866, call.audioDeviceSwitchDuration);
                serializerImpl.writeField(724, call.audioFrameLoss1xMs);
                serializerImpl.writeField(725, call.audioFrameLoss2xMs);
                serializerImpl.writeField(726, call.audioFrameLoss4xMs);
                serializerImpl.writeField(727, call.audioFrameLoss8xMs);
                serializerImpl.writeField(83, call.audioGetFrameUnderflowPs);
                serializerImpl.writeField(679, call.audioInbandFecDecoded);
                serializerImpl.writeField(678, call.audioInbandFecEncoded);
                serializerImpl.writeField(722, call.audioLossPeriodCount);
                serializerImpl.writeField(646, call.audioNackReqPktsRecvd);
                serializerImpl.writeField(645, call.audioNackReqPktsSent);
                serializerImpl.writeField(649, call.audioNackRtpRetransmitDiscardCount);
                serializerImpl.writeField(651, call.audioNackRtpRetransmitFailCount);
                serializerImpl.writeField(648, call.audioNackRtpRetransmitRecvdCount);
                serializerImpl.writeField(647, call.audioNackRtpRetransmitReqCount);
                serializerImpl.writeField(650, call.audioNackRtpRetransmitSentCount);
                serializerImpl.writeField(1008, call.audioNumPiggybackRxPkt);
                serializerImpl.writeField(1007, call.audioNumPiggybackTxPkt);
                serializerImpl.writeField(1032, call.audioPlayCbLatencyAvg);
                serializerImpl.writeField(1031, call.audioPlayCbLatencyMax);
                serializerImpl.writeField(1030, call.audioPlayCbLatencyMin);
                serializerImpl.writeField(1033, call.audioPlayCbLatencyStddev);
                serializerImpl.writeField(82, call.audioPutFrameOverflowPs);
                serializerImpl.writeField(1036, call.audioRecCbLatencyAvg);
                serializerImpl.writeField(1035, call.audioRecCbLatencyMax);
                serializerImpl.writeField(1034, call.audioRecCbLatencyMin);
                serializerImpl.writeField(1037, call.audioRecCbLatencyStddev);
                serializerImpl.writeField(677, call.audioRtxPktDiscarded);
                serializerImpl.writeField(676, call.audioRtxPktProcessed);
                serializerImpl.writeField(675, call.audioRtxPktSent);
                serializerImpl.writeField(728, call.audioRxAvgFpp);
                serializerImpl.writeField(642, call.audioRxPktLossPctDuringPip);
                serializerImpl.writeField(450, call.audioTotalBytesOnNonDefCell);
                // The av and ave names sort after audio and before avg because of their letters,
                // so new avg-prefixed fields go here and not next to the audio fields.
                serializerImpl.writeField(192, call.avAvgDelta);
                serializerImpl.writeField(193, call.avMaxDelta);
                serializerImpl.writeField(578, call.aveNumPeersAutoPaused);
                serializerImpl.writeField(994, call.aveTimeBwResSwitches);
                serializerImpl.writeField(719, call.aveTimeBwVidRcDynCondTrue);
                serializerImpl.writeField(139, call.avgClockCbT);
                serializerImpl.writeField(136, call.avgDecodeT);
                serializerImpl.writeField(1048, call.avgEncRestartAndKfGenT);
                serializerImpl.writeField(1047, call.avgEncRestartIntervalT);
                serializerImpl.writeField(135, call.avgEncodeT);
                serializerImpl.writeField(816, call.avgEventQueuingDelay);
                serializerImpl.writeField(137, call.avgPlayCbT);
                serializerImpl.writeField(495, call.avgRecordCbIntvT);
                serializerImpl.writeField(138, call.avgRecordCbT);
                serializerImpl.writeField(140, call.avgRecordGetFrameT);
                serializerImpl.writeField(141, call.avgTargetBitrate);
                serializerImpl.writeField(413, call.avgTcpConnCount);
                serializerImpl.writeField(414, call.avgTcpConnLatencyInMsec);
                serializerImpl.writeField(355, call.batteryDropMatched);
                serializerImpl.writeField(442, call.batteryDropTriggered);
                serializerImpl.writeField(354, call.batteryLowMatched);
                serializerImpl.writeField(441, call.batteryLowTriggered);
                serializerImpl.writeField(353, call.batteryRulesApplied);
                serializerImpl.writeField(843, call.biDirRelayRebindLatencyMs);
                serializerImpl.writeField(844, call.biDirRelayResetLatencyMs);
                serializerImpl.writeField(33, call.builtinAecAvailable);
                serializerImpl.writeField(38, call.builtinAecEnabled);
                serializerImpl.writeField(36, call.builtinAecImplementor);
                serializerImpl.writeField(37, call.builtinAecUuid);
                serializerImpl.writeField(34, call.builtinAgcAvailable);
                serializerImpl.writeField(35, call.builtinNsAvailable);
                serializerImpl.writeField(1068, call.bweEvaluationScoreE2e);
                serializerImpl.writeField(1070, call.bweEvaluationScoreSfuDl);
                serializerImpl.writeField(1069, call.bweEvaluationScoreSfuUl);
                // c2 names come before every call name because the digit 2 has a lower character
                // code than the letter a.
                serializerImpl.writeField(302, call.c2DecAvgT);
                serializerImpl.writeField(300, call.c2DecFrameCount);
                serializerImpl.writeField(301, call.c2DecFramePlayed);
                serializerImpl.writeField(298, call.c2EncAvgT);
                serializerImpl.writeField(299, call.c2EncCpuOveruseCount);
                serializerImpl.writeField(297, call.c2EncFrameCount);
                serializerImpl.writeField(296, call.c2RxTotalBytes);
                serializerImpl.writeField(295, call.c2TxTotalBytes);
                // The call-prefixed block begins here and runs to callWakeupSource. Ids inside it
                // range from 1 (callSide) to 1060 (prevCallTestBucket appears later, outside the
                // block), so its position in the list says nothing about its id.
                serializerImpl.writeField(132, call.callAcceptFuncT);
                serializerImpl.writeField(39, call.callAecMode);
                serializerImpl.writeField(42, call.callAecOffset);
                serializerImpl.writeField(43, call.callAecTailLength);
                serializerImpl.writeField(52, call.callAgcMode);
                serializerImpl.writeField(268, call.callAndrGcmFgEnabled);
                serializerImpl.writeField(55, call.callAndroidAudioMode);
                serializerImpl.writeField(57, call.callAndroidRecordAudioPreset);
                serializerImpl.writeField(56, call.callAndroidRecordAudioSource);
                serializerImpl.writeField(54, call.callAudioEngineType);
                serializerImpl.writeField(96, call.callAudioRestartCount);
                serializerImpl.writeField(97, call.callAudioRestartReason);
                serializerImpl.writeField(640, call.callAvgAudioRxPipBitrate);
                serializerImpl.writeField(259, call.callAvgRottRx);
                serializerImpl.writeField(258, call.callAvgRottTx);
                serializerImpl.writeField(107, call.callAvgRtt);
                serializerImpl.writeField(638, call.callAvgVideoRxPipBitrate);
                serializerImpl.writeField(195, call.callBatteryChangePct);
                serializerImpl.writeField(50, call.callCalculatedEcOffset);
                serializerImpl.writeField(51, call.callCalculatedEcOffsetStddev);
                serializerImpl.writeField(505, call.callCreatorHid);
                serializerImpl.writeField(405, call.callDefNetwork);
                serializerImpl.writeField(99, call.callEcRestartCount);
                serializerImpl.writeField(46, call.callEchoEnergy);
                serializerImpl.writeField(44, call.callEchoLikelihood);
                serializerImpl.writeField(47, call.callEchoLikelihoodBeforeEc);
                serializerImpl.writeField(130, call.callEndFuncT);
                serializerImpl.writeField(70, call.callEndReconnecting);
                serializerImpl.writeField(877, call.callEndReconnectingBeforeNetworkChange);
                serializerImpl.writeField(875, call.callEndReconnectingBeforeP2pFailover);
                serializerImpl.writeField(869, call.callEndReconnectingBeforeRelayFailover);
                serializerImpl.writeField(948, call.callEndReconnectingBeforeRelayReset);
                serializerImpl.writeField(848, call.callEndReconnectingSoonAfterCallActive);
                serializerImpl.writeField(878, call.callEndReconnectingSoonAfterNetworkChange);
                serializerImpl.writeField(876, call.callEndReconnectingSoonAfterP2pFailover);
                serializerImpl.writeField(870, call.callEndReconnectingSoonAfterRelayFailover);
                serializerImpl.writeField(949, call.callEndReconnectingSoonAfterRelayReset);
                serializerImpl.writeField(518, call.callEndedDuringAudFreeze);
                serializerImpl.writeField(517, call.callEndedDuringVidFreeze);
                serializerImpl.writeField(23, call.callEndedInterrupted);
                serializerImpl.writeField(626, call.callEnterPipModeCount);
                // callFromUi uses id 2 and callSide, further down, uses id 1. Low ids are
                // scattered through this block rather than grouped at the top.
                serializerImpl.writeField(2, call.callFromUi);
                serializerImpl.writeField(45, call.callHistEchoLikelihood);
                serializerImpl.writeField(109, call.callInitialRtt);
                serializerImpl.writeField(22, call.callInterrupted);
                serializerImpl.writeField(388, call.callIsLastSegment);
                serializerImpl.writeField(108, call.callLastRtt);
                serializerImpl.writeField(106, call.callMaxRtt);
                serializerImpl.writeField(422, call.callMessagesBufferedCount);
                serializerImpl.writeField(105, call.callMinRtt);
                serializerImpl.writeField(76, call.callNetwork);
                serializerImpl.writeField(77, call.callNetworkSubtype);
                serializerImpl.writeField(53, call.callNsMode);
                serializerImpl.writeField(159, call.callOfferAckTimout);
                serializerImpl.writeField(243, call.callOfferDelayT);
                serializerImpl.writeField(102, call.callOfferElapsedT);
                serializerImpl.writeField(588, call.callOfferFanoutCount);
                serializerImpl.writeField(134, call.callOfferReceiptDelay);
                serializerImpl.writeField(457, call.callP2pAvgRtt);
                serializerImpl.writeField(18, call.callP2pDisabled);
                serializerImpl.writeField(456, call.callP2pMinRtt);
                serializerImpl.writeField(15, call.callPeerAppVersion);
                // callPeerIpStr (10) comes before callPeerIpv4 (8) because uppercase S sorts
                // before lowercase v. The same character-code rule holds for every name in this
                // branch.
                serializerImpl.writeField(10, call.callPeerIpStr);
                serializerImpl.writeField(8, call.callPeerIpv4);
                serializerImpl.writeField(5, call.callPeerPlatform);
                serializerImpl.writeField(501, call.callPendingCallsAcceptedCount);
                serializerImpl.writeField(498, call.callPendingCallsCount);
                serializerImpl.writeField(499, call.callPendingCallsRejectedCount);
                serializerImpl.writeField(500, call.callPendingCallsTerminatedCount);
                serializerImpl.writeField(628, call.callPipMode10sCount);
                serializerImpl.writeField(633, call.callPipMode10sT);
                serializerImpl.writeField(631, call.callPipMode120sCount);
                serializerImpl.writeField(636, call.callPipMode120sT);
                serializerImpl.writeField(632, call.callPipMode240sCount);
                serializerImpl.writeField(637, call.callPipMode240sT);
                serializerImpl.writeField(629, call.callPipMode30sCount);
                serializerImpl.writeField(634, call.callPipMode30sT);
                serializerImpl.writeField(630, call.callPipMode60sCount);
                serializerImpl.writeField(635, call.callPipMode60sT);
                serializerImpl.writeField(627, call.callPipModeT);
                serializerImpl.writeField(59, call.callPlaybackBufferSize);
                serializerImpl.writeField(25, call.callPlaybackCallbackStopped);
                serializerImpl.writeField(93, call.callPlaybackFramesPs);
                serializerImpl.writeField(95, call.callPlaybackSilenceRatio);
                serializerImpl.writeField(231, call.callRadioType);
                serializerImpl.writeField(529, call.callRandomId);
                serializerImpl.writeField(94, call.callRecentPlaybackFramesPs);
                serializerImpl.writeField(29, call.callRecentRecordFramesPs);
                serializerImpl.writeField(438, call.callReconnectingStateCount);
                serializerImpl.writeField(58, call.callRecordBufferSize);
                serializerImpl.writeField(24, call.callRecordCallbackStopped);
                serializerImpl.writeField(28, call.callRecordFramesPs);
                serializerImpl.writeField(98, call.callRecordMaxEnergyRatio);
                serializerImpl.writeField(26, call.callRecordSilenceRatio);
                serializerImpl.writeField(131, call.callRejectFuncT);
                serializerImpl.writeField(455, call.callRelayAvgRtt);
                serializerImpl.writeField(16, call.callRelayBindStatus);
                serializerImpl.writeField(104, call.callRelayCreateT);
                serializerImpl.writeField(454, call.callRelayMinRtt);
                serializerImpl.writeField(17, call.callRelayServer);
                serializerImpl.writeField(63, call.callResult);
                serializerImpl.writeField(103, call.callRingingT);
                serializerImpl.writeField(121, call.callRxAvgBitrate);
                serializerImpl.writeField(122, call.callRxAvgBwe);
                serializerImpl.writeField(125, call.callRxAvgJitter);
                serializerImpl.writeField(128, call.callRxAvgLossPeriod);
                serializerImpl.writeField(124, call.callRxMaxJitter);
                serializerImpl.writeField(127, call.callRxMaxLossPeriod);
                serializerImpl.writeField(123, call.callRxMinJitter);
                serializerImpl.writeField(126, call.callRxMinLossPeriod);
                serializerImpl.writeField(120, call.callRxPktLossPct);
                serializerImpl.writeField(892, call.callRxPktLossRetransmitPct);
                serializerImpl.writeField(100, call.callRxStoppedT);
                serializerImpl.writeField(30, call.callSamplingRate);
                serializerImpl.writeField(389, call.callSegmentIdx);
                serializerImpl.writeField(393, call.callSegmentType);
                serializerImpl.writeField(9, call.callSelfIpStr);
                serializerImpl.writeField(7, call.callSelfIpv4);
                serializerImpl.writeField(68, call.callServerNackErrorCode);
                serializerImpl.writeField(71, call.callSetupErrorType);
                serializerImpl.writeField(101, call.callSetupT);
                // callSide writes id 1, the smallest id in this branch.
                serializerImpl.writeField(1, call.callSide);
                serializerImpl.writeField(133, call.callSoundPortFuncT);
                serializerImpl.writeField(129, call.callStartFuncT);
                serializerImpl.writeField(41, call.callSwAecMode);
                serializerImpl.writeField(40, call.callSwAecType);
                serializerImpl.writeField(92, call.callT);
                serializerImpl.writeField(69, call.callTermReason);
                serializerImpl.writeField(19, call.callTestBucket);
                serializerImpl.writeField(318, call.callTestEvent);
                serializerImpl.writeField(49, call.callTonesDetectedInRecord);
                serializerImpl.writeField(48, call.callTonesDetectedInRingback);
                serializerImpl.writeField(78, call.callTransitionCount);
                serializerImpl.writeField(432, call.callTransitionCountCellularToWifi);
                serializerImpl.writeField(431, call.callTransitionCountWifiToCellular);
                serializerImpl.writeField(72, call.callTransport);
                serializerImpl.writeField(515, call.callTransportExtrayElected);
                serializerImpl.writeField(80, call.callTransportP2pToRelayFallbackCount);
                serializerImpl.writeField(587, call.callTransportPeerTcpUsed);
                serializerImpl.writeField(79, call.callTransportRelayToRelayFallbackCount);
                serializerImpl.writeField(516, call.callTransportTcpFallbackToUdp);
                serializerImpl.writeField(514, call.callTransportTcpUsed);
                serializerImpl.writeField(112, call.callTxAvgBitrate);
                serializerImpl.writeField(113, call.callTxAvgBwe);
                serializerImpl.writeField(116, call.callTxAvgJitter);
                serializerImpl.writeField(119, call.callTxAvgLossPeriod);
                serializerImpl.writeField(115, call.callTxMaxJitter);
                serializerImpl.writeField(118, call.callTxMaxLossPeriod);
                serializerImpl.writeField(114, call.callTxMinJitter);
                serializerImpl.writeField(117, call.callTxMinLossPeriod);
                serializerImpl.writeField(111, call.callTxPktErrorPct);
                serializerImpl.writeField(110, call.callTxPktLossPct);
                serializerImpl.writeField(20, call.callUserRate);
                serializerImpl.writeField(156, call.callWakeupSource);
                // calleeAcceptToDecodeT follows callWakeupSource because uppercase W sorts before
                // lowercase e; a case-insensitive sort would have placed it earlier.
                serializerImpl.writeField(447, call.calleeAcceptToDecodeT);
                serializerImpl.writeField(476, call.callerInContact);
                serializerImpl.writeField(445, call.callerOfferToDecodeT);
                serializerImpl.writeField(446, call.callerVidRtpToDecodeT);
                // camera-prefixed fields use ids spread between 233 and 916, so any new camera
                // field goes by its name's sort position and not by id.
                serializerImpl.writeField(765, call.cameraFormats);
                serializerImpl.writeField(850, call.cameraIssues);
                serializerImpl.writeField(851, call.cameraLastIssue);
                serializerImpl.writeField(331, call.cameraOffCount);
                serializerImpl.writeField(849, call.cameraPermission);
                serializerImpl.writeField(322, call.cameraPreviewMode);
                serializerImpl.writeField(852, call.cameraStartDuration);
                serializerImpl.writeField(856, call.cameraStartFailureDuration);
                serializerImpl.writeField(233, call.cameraStartMode);
                serializerImpl.writeField(916, call.cameraStartToFirstFrameT);
                serializerImpl.writeField(853, call.cameraStopDuration);
                serializerImpl.writeField(858, call.cameraStopFailureCount);
                serializerImpl.writeField(855, call.cameraSwitchCount);
                serializerImpl.writeField(854, call.cameraSwitchDuration);
                serializerImpl.writeField(857, call.cameraSwitchFailureDuration);
                serializerImpl.writeField(527, call.clampedBwe);
                serializerImpl.writeField(624, call.codecSamplingRate);
                serializerImpl.writeField(760, call.combinedE2eAvgRtt);
                serializerImpl.writeField(761, call.combinedE2eMaxRtt);
                serializerImpl.writeField(759, call.combinedE2eMinRtt);
                serializerImpl.writeField(623, call.confBridgeSamplingRate);
                serializerImpl.writeField(974, call.conservativeModeStopped);
                serializerImpl.writeField(743, call.conservativeRampUpExploringT);
                serializerImpl.writeField(643, call.conservativeRampUpHeldCount);
                serializerImpl.writeField(741, call.conservativeRampUpHoldingT);
                serializerImpl.writeField(742, call.conservativeRampUpRampingUpT);
                serializerImpl.writeField(519, call.createdFromGroupCallDowngrade);
                serializerImpl.writeField(537, call.dataLimitOnAltNetworkReached);
                serializerImpl.writeField(230, call.deviceBoard);
                serializerImpl.writeField(229, call.deviceHardware);
                serializerImpl.writeField(914, call.dtxRxByteFrameCount);
                serializerImpl.writeField(912, call.dtxRxCount);
                serializerImpl.writeField(911, call.dtxRxDurationT);
                serializerImpl.writeField(913, call.dtxRxTotalCount);
                serializerImpl.writeField(1083, call.dtxRxTotalFrameCount);
                serializerImpl.writeField(910, call.dtxTxByteFrameCount);
                serializerImpl.writeField(619, call.dtxTxCount);
                serializerImpl.writeField(618, call.dtxTxDurationT);
                serializerImpl.writeField(909, call.dtxTxTotalCount);
                serializerImpl.writeField(1082, call.dtxTxTotalFrameCount);
                serializerImpl.writeField(320, call.echoCancellationMsPerSec);
                serializerImpl.writeField(940, call.echoCancelledFrameCount);
                serializerImpl.writeField(941, call.echoEstimatedFrameCount);
                serializerImpl.writeField(987, call.echoSpeakerModeFrameCount);
                serializerImpl.writeField(81, call.encoderCompStepdowns);
                serializerImpl.writeField(90, call.endCallAfterConfirmation);
                serializerImpl.writeField(534, call.failureToCreateAltSocket);
                serializerImpl.writeField(532, call.failureToCreateTestAltSocket);
                serializerImpl.writeField(1005, call.fastplayMaxDurationMs);
                serializerImpl.writeField(1004, call.fastplayNumFrames);
                serializerImpl.writeField(1006, call.fastplayNumTriggers);
                // fieldStatsRowType is written like any other field, under id 328.
                serializerImpl.writeField(328, call.fieldStatsRowType);
                serializerImpl.writeField(503, call.finishedDlBwe);
                serializerImpl.writeField(528, call.finishedOverallBwe);
                serializerImpl.writeField(502, call.finishedUlBwe);
                serializerImpl.writeField(1051, call.freezeAheadBweCongestionCorrPct);
                serializerImpl.writeField(1009, call.freezeBweCongestionCorrPct);
                serializerImpl.writeField(1013, call.groupAcceptNoCriticalGroupUpdate);
                serializerImpl.writeField(1014, call.groupAcceptToCriticalGroupUpdateMs);
                serializerImpl.writeField(439, call.groupCallCallerParticipantCountAtCallStart);
                serializerImpl.writeField(360, call.groupCallInviteCountSinceCallStart);
                serializerImpl.writeField(357, call.groupCallIsGroupCallInvitee);
                serializerImpl.writeField(356, call.groupCallIsLastSegment);
                serializerImpl.writeField(361, call.groupCallNackCountSinceCallStart);
                serializerImpl.writeField(946, call.groupCallReringCountSinceCallStart);
                serializerImpl.writeField(947, call.groupCallReringNackCountSinceCallStart);
                serializerImpl.writeField(329, call.groupCallSegmentIdx);
                serializerImpl.writeField(358, call.groupCallTotalCallTSinceCallStart);
                serializerImpl.writeField(359, call.groupCallTotalP3CallTSinceCallStart);
                serializerImpl.writeField(592, call.groupCallVideoMaximizedCount);
                serializerImpl.writeField(539, call.hasRestrictedSettingsForAudioCalls);
                serializerImpl.writeField(884, call.highPeerBweT);
                serializerImpl.writeField(342, call.hisBasedInitialTxBitrate);
                serializerImpl.writeField(339, call.hisInfoCouldBeUsedForInitBwe);
                serializerImpl.writeField(807, call.historyBasedBweActivated);
                serializerImpl.writeField(806, call.historyBasedBweEnabled);
                serializerImpl.writeField(808, call.historyBasedBweSuccess);
                serializerImpl.writeField(809, call.historyBasedBweVideoTxBitrate);
                serializerImpl.writeField(387, call.incomingCallUiAction);
                serializerImpl.writeField(337, call.initBweSource);
                serializerImpl.writeField(244, call.initialEstimatedTxBitrate);
                serializerImpl.writeField(91, call.isIpv6Capable);
                serializerImpl.writeField(976, call.isPendingCall);
                serializerImpl.writeField(927, call.isRejoin);
                serializerImpl.writeField(945, call.isRering);
                serializerImpl.writeField(260, call.isUpnpExternalIpPrivate);
                serializerImpl.writeField(261, call.isUpnpExternalIpTheSameAsReflexiveIp);
                // jb-prefixed jitter-buffer counters follow, with ids from 146 to 1087.
                // jbMaxDisorderTargetSize (1087) is the largest id written by this branch.
                serializerImpl.writeField(146, call.jbAvgDelay);
                serializerImpl.writeField(644, call.jbAvgDelayUniform);
                serializerImpl.writeField(1086, call.jbAvgDisorderTargetSize);
                serializerImpl.writeField(1012, call.jbAvgTargetSize);
                serializerImpl.writeField(150, call.jbDiscards);
                serializerImpl.writeField(151, call.jbEmpties);
                serializerImpl.writeField(997, call.jbEmptyPeriods1x);
                serializerImpl.writeField(998, call.jbEmptyPeriods2x);
                serializerImpl.writeField(999, call.jbEmptyPeriods4x);
                serializerImpl.writeField(1000, call.jbEmptyPeriods8x);
                serializerImpl.writeField(152, call.jbGets);
                serializerImpl.writeField(149, call.jbLastDelay);
                serializerImpl.writeField(277, call.jbLost);
                serializerImpl.writeField(641, call.jbLostEmptyDuringPip);
                serializerImpl.writeField(777, call.jbLostEmptyHighPeerBwePerSec);
                serializerImpl.writeField(775, call.jbLostEmptyLowPeerBwePerSec);
                serializerImpl.writeField(776, call.jbLostEmptyLowToHighPeerBwePerSec);
                serializerImpl.writeField(148, call.jbMaxDelay);
                serializerImpl.writeField(1087, call.jbMaxDisorderTargetSize);
                serializerImpl.writeField(147, call.jbMinDelay);
                serializerImpl.writeField(846, call.jbNonSpeechDiscards);
                serializerImpl.writeField(153, call.jbPuts);
                serializerImpl.writeField(996, call.jbTotalEmptyPeriods);
                serializerImpl.writeField(1081, call.jbVoiceFrames);
                serializerImpl.writeField(895, call.joinableAfterCall);
                serializerImpl.writeField(894, call.joinableDuringCall);
                serializerImpl.writeField(893, call.joinableNewUi);
                serializerImpl.writeField(986, call.l1Locations);
                serializerImpl.writeField(415, call.lastConnErrorStatus);
                serializerImpl.writeField(504, call.libsrtpVersionUsed);
                serializerImpl.writeField(21, call.longConnect);
                serializerImpl.writeField(535, call.lossOfAltSocket);
                serializerImpl.writeField(533, call.lossOfTestAltSocket);
                serializerImpl.writeField(157, call.lowDataUsageBitrate);
                serializerImpl.writeField(885, call.lowPeerBweT);
                serializerImpl.writeField(886, call.lowToHighPeerBweT);
                serializerImpl.writeField(452, call.malformedStanzaXpath);
                serializerImpl.writeField(1085, call.maxConnectedParticipants);
                serializerImpl.writeField(558, call.maxEventQueueDepth);
                serializerImpl.writeField(448, call.mediaStreamSetupT);
                serializerImpl.writeField(253, call.micAvgPower);
                serializerImpl.writeField(252, call.micMaxPower);
                serializerImpl.writeField(251, call.micMinPower);
                serializerImpl.writeField(859, call.micPermission);
                serializerImpl.writeField(862, call.micStartDuration);
                serializerImpl.writeField(931, call.micStartToFirstCallbackT);
                serializerImpl.writeField(863, call.micStopDuration);
                serializerImpl.writeField(838, call.multipleTxRxRelaysInUse);
                serializerImpl.writeField(32, call.nativeSamplesPerFrame);
                serializerImpl.writeField(31, call.nativeSamplingRate);
                serializerImpl.writeField(653, call.neteqAcceleratedFrames);
                serializerImpl.writeField(652, call.neteqExpandedFrames);
                serializerImpl.writeField(995, call.networkMediumChangeLatencyMs);
                // num-prefixed counters come next. Ids such as 933 and 330 sit next to each other
                // because the list follows names only.
                serializerImpl.writeField(933, call.numAsserts);
                serializerImpl.writeField(330, call.numConnectedParticipants);
                serializerImpl.writeField(1052, call.numConnectedPeers);
                serializerImpl.writeField(567, call.numCriticalGroupUpdateDropped);
                serializerImpl.writeField(985, call.numDirPjAsserts);
                serializerImpl.writeField(1054, call.numInvitedParticipants);
                serializerImpl.writeField(929, call.numL1Errors);
                serializerImpl.writeField(930, call.numL2Errors);
                serializerImpl.writeField(625, call.numOutOfOrderCriticalGroupUpdate);
                serializerImpl.writeField(1053, call.numOutgoingRingingPeers);
                serializerImpl.writeField(577, call.numPeersAutoPausedOnce);
                serializerImpl.writeField(1029, call.numRenderSkipGreenFrame);
                serializerImpl.writeField(993, call.numResSwitch);
                serializerImpl.writeField(574, call.numVidDlAutoPause);
                serializerImpl.writeField(576, call.numVidDlAutoResume);
                serializerImpl.writeField(579, call.numVidDlAutoResumeRejectBadAudio);
                serializerImpl.writeField(717, call.numVidRcDynCondTrue);
                serializerImpl.writeField(559, call.numVidUlAutoPause);
                serializerImpl.writeField(560, call.numVidUlAutoPauseFail);
                serializerImpl.writeField(564, call.numVidUlAutoPauseRejectHighSendingRate);
                serializerImpl.writeField(565, call.numVidUlAutoPauseRejectTooEarly);
                serializerImpl.writeField(566, call.numVidUlAutoPauseUserAction);
                serializerImpl.writeField(561, call.numVidUlAutoResume);
                serializerImpl.writeField(562, call.numVidUlAutoResumeFail);
                serializerImpl.writeField(563, call.numVidUlAutoResumeRejectAudioLqm);
                serializerImpl.writeField(27, call.numberOfProcessors);
                serializerImpl.writeField(1017, call.offerAckLatencyMs);
                serializerImpl.writeField(805, call.oibweDlProbingTime);
                serializerImpl.writeField(802, call.oibweE2eProbingTime);
                serializerImpl.writeField(868, call.oibweNotFinishedWhenCallActive);
                serializerImpl.writeField(803, call.oibweOibleProbingTime);
                serializerImpl.writeField(804, call.oibweUlProbingTime);
                serializerImpl.writeField(525, call.onMobileDataSaver);
                serializerImpl.writeField(540, call.onWifiAtStart);
                serializerImpl.writeField(507, call.oneSideInitRxBitrate);
                serializerImpl.writeField(506, call.oneSideInitTxBitrate);
                serializerImpl.writeField(509, call.oneSideMinPeerInitRxBitrate);
                serializerImpl.writeField(508, call.oneSideRcvdPeerRxBitrate);
                serializerImpl.writeField(287, call.opusVersion);
                serializerImpl.writeField(522, call.p2pSuccessCount);
                serializerImpl.writeField(599, call.pcntPoorAudLqmAfterPause);
                serializerImpl.writeField(598, call.pcntPoorAudLqmBeforePause);
                serializerImpl.writeField(597, call.pcntPoorVidLqmAfterPause);
                serializerImpl.writeField(596, call.pcntPoorVidLqmBeforePause);
                serializerImpl.writeField(264, call.peerCallNetwork);
                serializerImpl.writeField(66, call.peerCallResult);
                serializerImpl.writeField(591, call.peerTransport);
                serializerImpl.writeField(191, call.peerVideoHeight);
                serializerImpl.writeField(190, call.peerVideoWidth);
                serializerImpl.writeField(4, call.peerXmppStatus);
                serializerImpl.writeField(160, call.pingsSent);
                serializerImpl.writeField(161, call.pongsReceived);
                serializerImpl.writeField(510, call.poolMemUsage);
                serializerImpl.writeField(511, call.poolMemUsagePadding);
                serializerImpl.writeField(89, call.presentEndCallConfirmation);
                serializerImpl.writeField(1060, call.prevCallTestBucket);
                serializerImpl.writeField(266, call.previousCallInterval);
                serializerImpl.writeField(265, call.previousCallVideoEnabled);
                serializerImpl.writeField(267, call.previousCallWithSamePeer);
                serializerImpl.writeField(1001, call.previousJoinNotEnded);
                serializerImpl.writeField(327, call.probeAvgBitrate);
                serializerImpl.writeField(158, call.pushToCallOfferDelay);
                serializerImpl.writeField(155, call.rcMaxrtt);
                serializerImpl.writeField(154, call.rcMinrtt);
                serializerImpl.writeField(847, call.reconnectingStartsBeforeCallActive);
                serializerImpl.writeField(84, call.recordCircularBufferFrameCount);
                serializerImpl.writeField(162, call.reflectivePortsDiff);
                serializerImpl.writeField(583, call.relayBindFailureAltNetSwitchSuccess);
                serializerImpl.writeField(582, call.relayBindFailureAltNetSwitchTriggered);
                serializerImpl.writeField(586, call.relayBindFailureAltNetworkSwitchToCallEnd);
                serializerImpl.writeField(581, call.relayBindFailureFallbackCount);
                serializerImpl.writeField(585, call.relayBindFailureIpVersionSwitchToCallEnd);
                serializerImpl.writeField(584, call.relayBindFailureIpVersionSwitchTriggered);
                serializerImpl.writeField(424, call.relayBindTimeInMsec);
                serializerImpl.writeField(423, call.relayElectionTimeInMsec);
                serializerImpl.writeField(481, call.relayFallbackOnRxDataFromRelay);
                serializerImpl.writeField(482, call.relayFallbackOnStopRxDataOnP2p);
                serializerImpl.writeField(483, call.relayFallbackOnTransportStanzaNotification);
                serializerImpl.writeField(780, call.renderFreezeHighPeerBweT);
                serializerImpl.writeField(778, call.renderFreezeLowPeerBweT);
                serializerImpl.writeField(779, call.renderFreezeLowToHighPeerBweT);
                serializerImpl.writeField(291, call.rxProbeCountSuccess);
                serializerImpl.writeField(290, call.rxProbeCountTotal);
                serializerImpl.writeField(841, call.rxRelayRebindLatencyMs);
                serializerImpl.writeField(842, call.rxRelayResetLatencyMs);
                serializerImpl.writeField(145, call.rxTotalBitrate);
                serializerImpl.writeField(143, call.rxTotalBytes);
                serializerImpl.writeField(294, call.rxTpFbBitrate);
                serializerImpl.writeField(758, call.rxTrafficStartFalsePositive);
                // sbwe and sfu names follow. sfu is the longest run of fields sharing a prefix,
                // and uplink and downlink variants are interleaved alphabetically rather than
                // grouped by direction.
                serializerImpl.writeField(963, call.sbweAvgDowntrend);
                serializerImpl.writeField(962, call.sbweAvgUptrend);
                serializerImpl.writeField(783, call.sbweCeilingCongestionCount);
                serializerImpl.writeField(781, call.sbweCeilingCount);
                serializerImpl.writeField(786, call.sbweCeilingMissingRtcpCongestionCount);
                serializerImpl.writeField(787, call.sbweCeilingNoNewDataReceivedCongestionCount);
                serializerImpl.writeField(782, call.sbweCeilingPktLossCount);
                serializerImpl.writeField(784, call.sbweCeilingRttCongestionCount);
                serializerImpl.writeField(785, call.sbweCeilingZeroRttCongestionCount);
                serializerImpl.writeField(961, call.sbweHoldCount);
                serializerImpl.writeField(960, call.sbweRampDownCount);
                serializerImpl.writeField(959, call.sbweRampUpCount);
                serializerImpl.writeField(975, call.senderBweInitBitrate);
                serializerImpl.writeField(879, call.sfuAbnormalUplinkRttCount);
                serializerImpl.writeField(1076, call.sfuAvgE2ePlrAtDlSbweCeiling);
                serializerImpl.writeField(1071, call.sfuAvgE2ePlrAtUlSbweCeiling);
                serializerImpl.writeField(1080, call.sfuAvgE2eRttAtDlSbweCeiling);
                serializerImpl.writeField(1072, call.sfuAvgE2eRttAtUlSbweCeiling);
                serializerImpl.writeField(1002, call.sfuAvgLqHqTargetBitrateDiff);
                serializerImpl.writeField(673, call.sfuAvgTargetBitrate);
                serializerImpl.writeField(943, call.sfuAvgTargetBitrateHq);
                serializerImpl.writeField(1075, call.sfuBalancedPktLossAtCongestion);
                serializerImpl.writeField(1079, call.sfuBalancedRttAtCongestion);
                serializerImpl.writeField(919, call.sfuBwaAllParticipantDlBwUsedPct);
                serializerImpl.writeField(918, call.sfuBwaAllParticipantUlBwUsedPct);
                serializerImpl.writeField(928, call.sfuBwaChangeNumStreamCount);
                serializerImpl.writeField(1003, call.sfuBwaSelfDlBwUsedPct);
                serializerImpl.writeField(917, call.sfuBwaSelfUlBwUsedPct);
                serializerImpl.writeField(920, call.sfuBwaSimulcastDisabledCntReasonBattery);
                serializerImpl.writeField(921, call.sfuBwaSimulcastDisabledCntReasonNetMedium);
                serializerImpl.writeField(926, call.sfuBwaVidEncHqStreamScheduledT);
                serializerImpl.writeField(925, call.sfuBwaVidEncLqStreamScheduledT);
                serializerImpl.writeField(662, call.sfuDownlinkAvgCombinedBwe);
                serializerImpl.writeField(667, call.sfuDownlinkAvgPktLossPct);
                serializerImpl.writeField(661, call.sfuDownlinkAvgRemoteBwe);
                serializerImpl.writeField(660, call.sfuDownlinkAvgSenderBwe);
                serializerImpl.writeField(668, call.sfuDownlinkMaxPktLossPct);
                serializerImpl.writeField(666, call.sfuDownlinkMinPktLossPct);
                serializerImpl.writeField(973, call.sfuDownlinkSbweAvgDowntrend);
                serializerImpl.writeField(972, call.sfuDownlinkSbweAvgUptrend);
                serializerImpl.writeField(797, call.sfuDownlinkSbweCeilingCongestionCount);
                serializerImpl.writeField(795, call.sfuDownlinkSbweCeilingCount);
                serializerImpl.writeField(800, call.sfuDownlinkSbweCeilingMissingRtcpCongestionCount);
                serializerImpl.writeField(801, call.sfuDownlinkSbweCeilingNoNewDataReceivedCongestionCount);
                serializerImpl.writeField(796, call.sfuDownlinkSbweCeilingPktLossCount);
                serializerImpl.writeField(798, call.sfuDownlinkSbweCeilingRttCongestionCount);
                serializerImpl.writeField(799, call.sfuDownlinkSbweCeilingZeroRttCongestionCount);
                serializerImpl.writeField(971, call.sfuDownlinkSbweHoldCount);
                serializerImpl.writeField(970, call.sfuDownlinkSbweRampDownCount);
                serializerImpl.writeField(969, call.sfuDownlinkSbweRampUpCount);
                serializerImpl.writeField(958, call.sfuDownlinkSenderBweDiffStddev);
                serializerImpl.writeField(957, call.sfuDownlinkSenderBweStddev);
                serializerImpl.writeField(883, call.sfuFirstRxParticipantReportTime);
                serializerImpl.writeField(881, call.sfuFirstRxUplinkReportTime);
                serializerImpl.writeField(1074, call.sfuHighDlPktLossAtCongestion);
                serializerImpl.writeField(1078, call.sfuHighDlRttAtCongestion);
                serializerImpl.writeField(1073, call.sfuHighUlPktLossAtCongestion);
                serializerImpl.writeField(1077, call.sfuHighUlRttAtCongestion);
                serializerImpl.writeField(674, call.sfuMaxTargetBitrate);
                serializerImpl.writeField(944, call.sfuMaxTargetBitrateHq);
                serializerImpl.writeField(672, call.sfuMinTargetBitrate);
                serializerImpl.writeField(942, call.sfuMinTargetBitrateHq);
                serializerImpl.writeField(813, call.sfuPeerDownlinkStddevAllCombinedBwe);
                serializerImpl.writeField(882, call.sfuRxParticipantReportCount);
                serializerImpl.writeField(880, call.sfuRxUplinkReportCount);
                serializerImpl.writeField(833, call.sfuSimulcastAvgDecSessFlipTime);
                serializerImpl.writeField(837, call.sfuSimulcastAvgEncSchedEventUpdateTime);
                serializerImpl.writeField(923, call.sfuSimulcastBwaCandidateCnt);
                serializerImpl.writeField(874, call.sfuSimulcastBwaDownlinkBottleneckCount);
                serializerImpl.writeField(873, call.sfuSimulcastBwaUplinkBottleneckCount);
                serializerImpl.writeField(952, call.sfuSimulcastDecAvgKfRecvTimeSinceFlip);
                serializerImpl.writeField(951, call.sfuSimulcastDecAvgNumReplayedCachedPkt);
                serializerImpl.writeField(950, call.sfuSimulcastDecAvgNumSkippedCachedPkt);
                serializerImpl.writeField(953, call.sfuSimulcastDecNumNoKf);
                serializerImpl.writeField(744, call.sfuSimulcastDecSessFlipCount);
                serializerImpl.writeField(768, call.sfuSimulcastDecSessFlipErrorBitmap);
                serializerImpl.writeField(767, call.sfuSimulcastDecSessFlipErrorCount);
                serializerImpl.writeField(766, call.sfuSimulcastEncErrorBitmap);
                serializerImpl.writeField(732, call.sfuSimulcastEncSchedEventCount);
                serializerImpl.writeField(735, call.sfuSimulcastEncSchedEventErrorCount);
                serializerImpl.writeField(734, call.sfuSimulcastEncSchedEventSkipCount);
                serializerImpl.writeField(733, call.sfuSimulcastEncSchedEventSuccessUpdateCount);
                serializerImpl.writeField(832, call.sfuSimulcastMaxDecSessFlipTime);
                serializerImpl.writeField(836, call.sfuSimulcastMaxEncSchedEventUpdateTime);
                serializerImpl.writeField(831, call.sfuSimulcastMinDecSessFlipTime);
                serializerImpl.writeField(835, call.sfuSimulcastMinEncSchedEventUpdateTime);
                serializerImpl.writeField(659, call.sfuUplinkAvgCombinedBwe);
                serializerImpl.writeField(664, call.sfuUplinkAvgPktLossPct);
                serializerImpl.writeField(658, call.sfuUplinkAvgRemoteBwe);
                serializerImpl.writeField(670, call.sfuUplinkAvgRtt);
                serializerImpl.writeField(657, call.sfuUplinkAvgSenderBwe);
                serializerImpl.writeField(665, call.sfuUplinkMaxPktLossPct);
                serializerImpl.writeField(671, call.sfuUplinkMaxRtt);
                serializerImpl.writeField(663, call.sfuUplinkMinPktLossPct);
                serializerImpl.writeField(669, call.sfuUplinkMinRtt);
                serializerImpl.writeField(968, call.sfuUplinkSbweAvgDowntrend);
                serializerImpl.writeField(967, call.sfuUplinkSbweAvgUptrend);
                serializerImpl.writeField(790, call.sfuUplinkSbweCeilingCongestionCount);
                serializerImpl.writeField(788, call.sfuUplinkSbweCeilingCount);
                serializerImpl.writeField(793, call.sfuUplinkSbweCeilingMissingRtcpCongestionCount);
                serializerImpl.writeField(794, call.sfuUplinkSbweCeilingNoNewDataReceivedCongestionCount);
                serializerImpl.writeField(789, call.sfuUplinkSbweCeilingPktLossCount);
                serializerImpl.writeField(791, call.sfuUplinkSbweCeilingRttCongestionCount);
                serializerImpl.writeField(792, call.sfuUplinkSbweCeilingZeroRttCongestionCount);
                serializerImpl.writeField(966, call.sfuUplinkSbweHoldCount);
                serializerImpl.writeField(965, call.sfuUplinkSbweRampDownCount);
                serializerImpl.writeField(964, call.sfuUplinkSbweRampUpCount);
                serializerImpl.writeField(956, call.sfuUplinkSenderBweDiffStddev);
                serializerImpl.writeField(955, call.sfuUplinkSenderBweStddev);
                serializerImpl.writeField(1011, call.simulcastAvgLqBitrateWhenHqEnabled);
                serializerImpl.writeField(982, call.simulcastReplayVideoRenderFreeze2xT);
                serializerImpl.writeField(983, call.simulcastReplayVideoRenderFreeze4xT);
                serializerImpl.writeField(984, call.simulcastReplayVideoRenderFreeze8xT);
                serializerImpl.writeField(981, call.simulcastReplayVideoRenderFreezeT);
                serializerImpl.writeField(748, call.skippedBwaCycles);
                serializerImpl.writeField(747, call.skippedBweCycles);
                serializerImpl.writeField(6, call.smallCallButton);
                serializerImpl.writeField(250, call.speakerAvgPower);
                serializerImpl.writeField(249, call.speakerMaxPower);
                serializerImpl.writeField(248, call.speakerMinPower);
                serializerImpl.writeField(864, call.speakerStartDuration);
                serializerImpl.writeField(932, call.speakerStartToFirstCallbackT);
                serializerImpl.writeField(865, call.speakerStopDuration);
                serializerImpl.writeField(900, call.startedInitBweProbing);
                serializerImpl.writeField(538, call.switchToDefTriggeredByGoodDefNet);
                serializerImpl.writeField(750, call.switchToNonSfu);
                serializerImpl.writeField(1057, call.switchToNonSimulcast);
                serializerImpl.writeField(749, call.switchToSfu);
                serializerImpl.writeField(1056, call.switchToSimulcast);
                serializerImpl.writeField(257, call.symmetricNatPortGap);
                serializerImpl.writeField(541, call.systemNotificationOfNetChange);
                serializerImpl.writeField(440, call.telecomFrameworkCallStartDelayT);
                serializerImpl.writeField(992, call.timeEnc1280w);
                serializerImpl.writeField(988, call.timeEnc160w);
                serializerImpl.writeField(989, call.timeEnc320w);
                serializerImpl.writeField(990, call.timeEnc480w);
                serializerImpl.writeField(991, call.timeEnc640w);
                serializerImpl.writeField(530, call.timeOnNonDefNetwork);
                serializerImpl.writeField(531, call.timeOnNonDefNetworkPerSegment);
                serializerImpl.writeField(715, call.timeSinceLastRtpToCallEndInMsec);
                serializerImpl.writeField(718, call.timeVidRcDynCondTrue);
                serializerImpl.writeField(723, call.totalAudioFrameLossMs);
                serializerImpl.writeField(449, call.totalBytesOnNonDefCell);
                serializerImpl.writeField(575, call.totalTimeVidDlAutoPause);
                serializerImpl.writeField(573, call.totalTimeVidUlAutoPause);
                serializerImpl.writeField(898, call.trafficShaperAvgAudioQueueMs);
                serializerImpl.writeField(242, call.trafficShaperAvgQueueMs);
                serializerImpl.writeField(899, call.trafficShaperAvgVideoQueueMs);
                serializerImpl.writeField(240, call.trafficShaperMaxDelayViolations);
                serializerImpl.writeField(241, call.trafficShaperMinDelayViolations);
                serializerImpl.writeField(237, call.trafficShaperOverflowCount);
                serializerImpl.writeField(238, call.trafficShaperQueueEmptyCount);
                serializerImpl.writeField(896, call.trafficShaperQueuedAudioPacketCount);
                serializerImpl.writeField(239, call.trafficShaperQueuedPacketCount);
                serializerImpl.writeField(897, call.trafficShaperQueuedVideoPacketCount);
                serializerImpl.writeField(552, call.transportCurTimeInMsecAsyncWriteWaitingInQueue);
                serializerImpl.writeField(555, call.transportLastSendOsError);
                serializerImpl.writeField(580, call.transportNumAsyncWriteDispatched);
                serializerImpl.writeField(551, call.transportNumAsyncWriteQueued);
                serializerImpl.writeField(699, call.transportOvershoot10PercCount);
                serializerImpl.writeField(700, call.transportOvershoot20PercCount);
                serializerImpl.writeField(701, call.transportOvershoot40PercCount);
                serializerImpl.writeField(708, call.transportOvershootLongestStreakS);
                serializerImpl.writeField(704, call.transportOvershootSinceLast10sCount);
                serializerImpl.writeField(705, call.transportOvershootSinceLast15sCount);
                serializerImpl.writeField(702, call.transportOvershootSinceLast1sCount);
                serializerImpl.writeField(706, call.transportOvershootSinceLast30sCount);
                serializerImpl.writeField(703, call.transportOvershootSinceLast5sCount);
                serializerImpl.writeField(709, call.transportOvershootStreakAvgS);
                serializerImpl.writeField(707, call.transportOvershootTimeBetweenAvgS);
                serializerImpl.writeField(557, call.transportRtpSendErrorRate);
                serializerImpl.writeField(556, call.transportSendErrorCount);
                serializerImpl.writeField(1059, call.transportSplitterRxErrCnt);
                serializerImpl.writeField(1058, call.transportSplitterTxErrCnt);
                serializerImpl.writeField(1038, call.transportSrtpRxMaxPktSize);
                serializerImpl.writeField(763, call.transportSrtpRxRejectedBitrate);
                serializerImpl.writeField(772, call.transportSrtpRxRejectedDupPktCnt);
                serializerImpl.writeField(762, call.transportSrtpRxRejectedPktCnt);
                serializerImpl.writeField(774, call.transportSrtpTxFailedPktCnt);
                serializerImpl.writeField(773, call.transportSrtpTxMaxPktSize);
                serializerImpl.writeField(554, call.transportTotalNumSendOsError);
                serializerImpl.writeField(553, call.transportTotalTimeInMsecAsyncWriteQueueToDispatch);
                serializerImpl.writeField(710, call.transportUndershoot10PercCount);
                serializerImpl.writeField(711, call.transportUndershoot20PercCount);
                serializerImpl.writeField(712, call.transportUndershoot40PercCount);
                serializerImpl.writeField(536, call.triggeredButDataLimitReached);
                serializerImpl.writeField(289, call.txProbeCountSuccess);
                serializerImpl.writeField(288, call.txProbeCountTotal);
                serializerImpl.writeField(839, call.txRelayRebindLatencyMs);
                serializerImpl.writeField(840, call.txRelayResetLatencyMs);
                serializerImpl.writeField(144, call.txTotalBitrate);
                serializerImpl.writeField(142, call.txTotalBytes);
                serializerImpl.writeField(293, call.txTpFbBitrate);
                serializerImpl.writeField(246, call.upnpAddResultCode);
                serializerImpl.writeField(247, call.upnpRemoveResultCode);
                serializerImpl.writeField(341, call.usedInitTxBitrate);
                serializerImpl.writeField(87, call.userDescription);
                serializerImpl.writeField(88, call.userProblems);
                serializerImpl.writeField(86, call.userRating);
                // vid names sort before video names: vidWrongRetxDetectPcnt (716) is followed by
                // videoActiveTime (276), because W has a lower character code than e.
                serializerImpl.writeField(691, call.vidAveSuccBurstyPktLossLength);
                serializerImpl.writeField(692, call.vidAveSuccNonBurstyPktLossLength);
                serializerImpl.writeField(688, call.vidCorrectRetxDetectPcnt);
                serializerImpl.writeField(695, call.vidFreezeTMsInSample0);
                serializerImpl.writeField(1062, call.vidJbAvgDelay);
                serializerImpl.writeField(1063, call.vidJbDiscards);
                serializerImpl.writeField(1064, call.vidJbEmpties);
                serializerImpl.writeField(1065, call.vidJbGets);
                serializerImpl.writeField(1061, call.vidJbLost);
                serializerImpl.writeField(1066, call.vidJbPuts);
                serializerImpl.writeField(1067, call.vidJbResets);
                serializerImpl.writeField(689, call.vidNumBurstyPktLoss);
                serializerImpl.writeField(696, call.vidNumFecDroppedNoHole);
                serializerImpl.writeField(697, call.vidNumFecDroppedTooBig);
                serializerImpl.writeField(690, call.vidNumNonBurstyPktLoss);
                serializerImpl.writeField(698, call.vidNumRetxDropped);
                serializerImpl.writeField(757, call.vidNumRxRetx);
                serializerImpl.writeField(693, call.vidPktRxState0);
                serializerImpl.writeField(694, call.vidRxFecRateInSample0);
                serializerImpl.writeField(589, call.vidUlAutoPausedAtCallEnd);
                serializerImpl.writeField(590, call.vidUlTimeSinceAutoPauseAtCallEnd);
                serializerImpl.writeField(716, call.vidWrongRetxDetectPcnt);
                serializerImpl.writeField(276, call.videoActiveTime);
                serializerImpl.writeField(1041, call.videoAheadAvSyncDiscardedFramesAvgDeltaT);
                serializerImpl.writeField(1043, call.videoAheadAvSyncRenderedFramesAvgDeltaT);
                serializerImpl.writeField(1039, call.videoAheadNumAvSyncDiscardFrames);
                serializerImpl.writeField(484, call.videoAveDelayLtrp);
                serializerImpl.writeField(390, call.videoAvgCombPsnr);
                serializerImpl.writeField(410, call.videoAvgEncodingPsnr);
                serializerImpl.writeField(408, call.videoAvgScalingPsnr);
                serializerImpl.writeField(186, call.videoAvgSenderBwe);
                serializerImpl.writeField(184, call.videoAvgTargetBitrate);
                serializerImpl.writeField(828, call.videoAvgTargetBitrateHq);
                serializerImpl.writeField(1042, call.videoBehindAvSyncDiscardedFramesAvgDeltaT);
                serializerImpl.writeField(1044, call.videoBehindAvSyncRenderedFramesAvgDeltaT);
                serializerImpl.writeField(1040, call.videoBehindNumAvSyncDiscardFrames);
                serializerImpl.writeField(222, call.videoCaptureAvgFps);
                serializerImpl.writeField(226, call.videoCaptureConverterTs);
                serializerImpl.writeField(887, call.videoCaptureDupFrames);
                serializerImpl.writeField(496, call.videoCaptureFrameOverwriteCount);
                serializerImpl.writeField(228, call.videoCaptureHeight);
                serializerImpl.writeField(227, call.videoCaptureWidth);
                serializerImpl.writeField(401, call.videoCodecScheme);
                serializerImpl.writeField(303, call.videoCodecSubType);
                serializerImpl.writeField(236, call.videoCodecType);
                serializerImpl.writeField(220, call.videoDecAvgBitrate);
                serializerImpl.writeField(610, call.videoDecAvgConsecutiveKfVp8);
                serializerImpl.writeField(611, call.videoDecAvgConsecutiveLtrpVp8);
                serializerImpl.writeField(207, call.videoDecAvgFps);
                serializerImpl.writeField(612, call.videoDecAvgFramesFromFoundLtrVp8);
                serializerImpl.writeField(613, call.videoDecAvgFramesFromUnfoundLtrVp8);
                serializerImpl.writeField(205, call.videoDecColorId);
                serializerImpl.writeField(419, call.videoDecCrcMismatchFrames);
                serializerImpl.writeField(174, call.videoDecErrorFrames);
                serializerImpl.writeField(714, call.videoDecErrorFramesCodecSwitch);
                serializerImpl.writeField(713, call.videoDecErrorFramesDuplicate);
                serializerImpl.writeField(680, call.videoDecErrorFramesH264);
                serializerImpl.writeField(478, call.videoDecErrorFramesIgnoreConsecutive);
                serializerImpl.writeField(682, call.videoDecErrorFramesOutoforder);
                serializerImpl.writeField(812, call.videoDecErrorFramesSpsPpsH264);
                serializerImpl.writeField(810, call.videoDecErrorFramesSpsPpsMissingAfterResolutionSwitch);
                serializerImpl.writeField(811, call.videoDecErrorFramesSpsPpsNotSupportedAfterResolutionSwitch);
                serializerImpl.writeField(681, call.videoDecErrorFramesVp8);
                serializerImpl.writeField(462, call.videoDecErrorLtrpFramesVp8);
                serializerImpl.writeField(479, call.videoDecErrorLtrpFramesVp8CrcMismatch);
                serializerImpl.writeField(480, call.videoDecErrorLtrpFramesVp8NoLtr);
                serializerImpl.writeField(615, call.videoDecErrorLtrpFramesVp8NoLtr10);
                serializerImpl.writeField(614, call.videoDecErrorLtrpFramesVp8NoLtr5);
                serializerImpl.writeField(1084, call.videoDecFatalErrorNum);
                serializerImpl.writeField(172, call.videoDecInputFrames);
                serializerImpl.writeField(175, call.videoDecKeyframes);
                serializerImpl.writeField(223, call.videoDecLatency);
                serializerImpl.writeField(684, call.videoDecLatencyH264);
                serializerImpl.writeField(683, call.videoDecLatencyVp8);
                serializerImpl.writeField(210, call.videoDecLostPackets);
                serializerImpl.writeField(461, call.videoDecLtrpFramesVp8);
                serializerImpl.writeField(490, call.videoDecLtrpPoolCreateFailed);
                serializerImpl.writeField(204, call.videoDecName);
                serializerImpl.writeField(915, call.videoDecNumPliThrottledByAllLtrp);
                serializerImpl.writeField(616, call.videoDecNumSkippedFramesVp8);
                serializerImpl.writeField(617, call.videoDecNumSwitchesToAllLtrp);
                serializerImpl.writeField(173, call.videoDecOutputFrames);
                serializerImpl.writeField(206, call.videoDecRestart);
                serializerImpl.writeField(209, call.videoDecSkipPackets);
                serializerImpl.writeField(232, call.videoDecodePausedCount);
                serializerImpl.writeField(273, call.videoDowngradeCount);
                // videoEnabled (163) sits among videoEnc fields because "videoEn" is their shared
                // prefix.
                serializerImpl.writeField(163, call.videoEnabled);
                serializerImpl.writeField(270, call.videoEnabledAtCallStart);
                serializerImpl.writeField(609, call.videoEncAllLtrpTimeInMsec);
                serializerImpl.writeField(221, call.videoEncAvgBitrate);
                serializerImpl.writeField(605, call.videoEncAvgConsecutiveKfVp8);
                serializerImpl.writeField(606, call.videoEncAvgConsecutiveLtrpVp8);
                serializerImpl.writeField(216, call.videoEncAvgFps);
                serializerImpl.writeField(825, call.videoEncAvgFpsHq);
                serializerImpl.writeField(604, call.videoEncAvgFramesFromFoundLtrVp8);
                serializerImpl.writeField(603, call.videoEncAvgFramesFromUnfoundLtrVp8);
                serializerImpl.writeField(465, call.videoEncAvgPsnrKeyFrameVp8);
                serializerImpl.writeField(469, call.videoEncAvgPsnrLtrpFrameVp8);
                serializerImpl.writeField(474, call.videoEncAvgPsnrPFramePrevRefVp8);
                serializerImpl.writeField(466, call.videoEncAvgQpKeyFrameVp8);
                serializerImpl.writeField(470, call.videoEncAvgQpLtrpFrameVp8);
                serializerImpl.writeField(475, call.videoEncAvgQpPFramePrevRefVp8);
                serializerImpl.writeField(685, call.videoEncAvgSizeAllLtrpFrameVp8);
                serializerImpl.writeField(464, call.videoEncAvgSizeKeyFrameVp8);
                serializerImpl.writeField(468, call.videoEncAvgSizeLtrpFrameVp8);
                serializerImpl.writeField(473, call.videoEncAvgSizePFramePrevRefVp8);
                serializerImpl.writeField(215, call.videoEncAvgTargetFps);
                serializerImpl.writeField(827, call.videoEncAvgTargetFpsHq);
                serializerImpl.writeField(213, call.videoEncColorId);
                serializerImpl.writeField(686, call.videoEncDeviationAllLtrpFrameVp8);
                serializerImpl.writeField(687, call.videoEncDeviationPFramePrevRefVp8);
                serializerImpl.writeField(217, call.videoEncDiscardFrame);
                serializerImpl.writeField(938, call.videoEncDiscardFrameHq);
                serializerImpl.writeField(179, call.videoEncDropFrames);
                serializerImpl.writeField(937, call.videoEncDropFramesHq);
                serializerImpl.writeField(178, call.videoEncErrorFrames);
                serializerImpl.writeField(936, call.videoEncErrorFramesHq);
                serializerImpl.writeField(1049, call.videoEncFatalErrorNum);
                serializerImpl.writeField(176, call.videoEncInputFrames);
                serializerImpl.writeField(934, call.videoEncInputFramesHq);
                serializerImpl.writeField(180, call.videoEncKeyframes);
                serializerImpl.writeField(939, call.videoEncKeyframesHq);
                serializerImpl.writeField(463, call.videoEncKeyframesVp8);
                serializerImpl.writeField(731, call.videoEncKfErrCodecSwitchT);
                serializerImpl.writeField(729, call.videoEncKfIgnoreOldFrames);
                serializerImpl.writeField(730, call.videoEncKfQueueEmpty);
                serializerImpl.writeField(224, call.videoEncLatency);
                serializerImpl.writeField(826, call.videoEncLatencyHq);
                serializerImpl.writeField(471, call.videoEncLtrpFrameGenFailedVp8);
                serializerImpl.writeField(467, call.videoEncLtrpFramesVp8);
                serializerImpl.writeField(491, call.videoEncLtrpPoolCreateFailed);
                serializerImpl.writeField(494, call.videoEncLtrpToKfFallbackVp8);
                serializerImpl.writeField(1050, call.videoEncModifyNum);
                serializerImpl.writeField(212, call.videoEncName);
                serializerImpl.writeField(600, call.videoEncNumErrorLtrHoldFailedVp8);
                serializerImpl.writeField(602, call.videoEncNumErrorLtrHoldFailedVp810);
                serializerImpl.writeField(601, call.videoEncNumErrorLtrHoldFailedVp85);
                serializerImpl.writeField(622, call.videoEncNumSuccessHfFallbackVp8);
                serializerImpl.writeField(607, call.videoEncNumSwitchesToAllLtrp);
                serializerImpl.writeField(177, call.videoEncOutputFrames);
                serializerImpl.writeField(935, call.videoEncOutputFramesHq);
                serializerImpl.writeField(472, call.videoEncPFramePrevRefVp8);
                serializerImpl.writeField(608, call.videoEncRegularLtrpTimeInMsec);
                serializerImpl.writeField(214, call.videoEncRestart);
                serializerImpl.writeField(1046, call.videoEncRestartPresetChange);
                serializerImpl.writeField(1045, call.videoEncRestartResChange);
                serializerImpl.writeField(363, call.videoEncTimeOvershoot10PercH264);
                serializerImpl.writeField(366, call.videoEncTimeOvershoot10PercH265);
                serializerImpl.writeField(369, call.videoEncTimeOvershoot10PercVp8);
                serializerImpl.writeField(372, call.videoEncTimeOvershoot10PercVp9);
                serializerImpl.writeField(364, call.videoEncTimeOvershoot20PercH264);
                serializerImpl.writeField(367, call.videoEncTimeOvershoot20PercH265);
                serializerImpl.writeField(370, call.videoEncTimeOvershoot20PercVp8);
                serializerImpl.writeField(373, call.videoEncTimeOvershoot20PercVp9);
                serializerImpl.writeField(365, call.videoEncTimeOvershoot40PercH264);
                serializerImpl.writeField(368, call.videoEncTimeOvershoot40PercH265);
                serializerImpl.writeField(371, call.videoEncTimeOvershoot40PercVp8);
                serializerImpl.writeField(374, call.videoEncTimeOvershoot40PercVp9);
                // The videoEncTimeSpentIn fields use ids 1018 to 1027. Their alphabetical order is
                // Fast, Faster, Medium, Negative10, Negative12, Negative4 and so on, so the ids
                // run out of sequence.
                serializerImpl.writeField(1026, call.videoEncTimeSpentInFastH264Ms);
                serializerImpl.writeField(1025, call.videoEncTimeSpentInFasterH264Ms);
                serializerImpl.writeField(1027, call.videoEncTimeSpentInMediumH264Ms);
                serializerImpl.writeField(1019, call.videoEncTimeSpentInNegative10Vp8Ms);
                serializerImpl.writeField(1018, call.videoEncTimeSpentInNegative12Vp8Ms);
                serializerImpl.writeField(1022, call.videoEncTimeSpentInNegative4Vp8Ms);
                serializerImpl.writeField(1021, call.videoEncTimeSpentInNegative6Vp8Ms);
                serializerImpl.writeField(1020, call.videoEncTimeSpentInNegative8Vp8Ms);
                serializerImpl.writeField(1023, call.videoEncTimeSpentInSuperfastH264Ms);
                serializerImpl.writeField(1024, call.videoEncTimeSpentInVeryfastH264Ms);
                serializerImpl.writeField(375, call.videoEncTimeUndershoot10PercH264);
                serializerImpl.writeField(378, call.videoEncTimeUndershoot10PercH265);
                serializerImpl.writeField(381, call.videoEncTimeUndershoot10PercVp8);
                serializerImpl.writeField(384, call.videoEncTimeUndershoot10PercVp9);
                serializerImpl.writeField(376, call.videoEncTimeUndershoot20PercH264);
                serializerImpl.writeField(379, call.videoEncTimeUndershoot20PercH265);
                serializerImpl.writeField(382, call.videoEncTimeUndershoot20PercVp8);
                serializerImpl.writeField(385, call.videoEncTimeUndershoot20PercVp9);
                serializerImpl.writeField(377, call.videoEncTimeUndershoot40PercH264);
                serializerImpl.writeField(380, call.videoEncTimeUndershoot40PercH265);
                serializerImpl.writeField(383, call.videoEncTimeUndershoot40PercVp8);
                serializerImpl.writeField(386, call.videoEncTimeUndershoot40PercVp9);
                serializerImpl.writeField(183, call.videoFecRecovered);
                serializerImpl.writeField(334, call.videoH264Time);
                serializerImpl.writeField(335, call.videoH265Time);
                serializerImpl.writeField(189, call.videoHeight);
                serializerImpl.writeField(904, call.videoInitRxBitrate16s);
                serializerImpl.writeField(901, call.videoInitRxBitrate2s);
                serializerImpl.writeField(902, call.videoInitRxBitrate4s);
                serializerImpl.writeField(903, call.videoInitRxBitrate8s);
                serializerImpl.writeField(402, call.videoInitialCodecScheme);
                serializerImpl.writeField(321, call.videoInitialCodecType);
                serializerImpl.writeField(404, call.videoLastCodecType);
                serializerImpl.writeField(185, call.videoLastSenderBwe);
                serializerImpl.writeField(392, call.videoMaxCombPsnr);
                serializerImpl.writeField(411, call.videoMaxEncodingPsnr);
                serializerImpl.writeField(426, call.videoMaxRxBitrate);
                serializerImpl.writeField(409, call.videoMaxScalingPsnr);
                serializerImpl.writeField(420, call.videoMaxTargetBitrate);
                serializerImpl.writeField(829, call.videoMaxTargetBitrateHq);
                serializerImpl.writeField(425, call.videoMaxTxBitrate);
                serializerImpl.writeField(824, call.videoMaxTxBitrateHq);
                serializerImpl.writeField(391, call.videoMinCombPsnr);
                serializerImpl.writeField(407, call.videoMinEncodingPsnr);
                serializerImpl.writeField(406, call.videoMinScalingPsnr);
                serializerImpl.writeField(421, call.videoMinTargetBitrate);
                serializerImpl.writeField(830, call.videoMinTargetBitrateHq);
                serializerImpl.writeField(872, call.videoNackSendDelay);
                serializerImpl.writeField(871, call.videoNewPktsBeforeNack);
                serializerImpl.writeField(594, call.videoNpsiGenFailed);
                serializerImpl.writeField(595, call.videoNpsiNoNack);
                serializerImpl.writeField(1010, call.videoNumAvSyncDiscardFrames);
                serializerImpl.writeField(332, call.videoNumH264Frames);
                serializerImpl.writeField(333, call.videoNumH265Frames);
                serializerImpl.writeField(275, call.videoPeerState);
                serializerImpl.writeField(654, call.videoPeerTriggeredPauseCount);
                serializerImpl.writeField(208, call.videoRenderAvgFps);
                serializerImpl.writeField(225, call.videoRenderConverterTs);
                serializerImpl.writeField(196, call.videoRenderDelayT);
                serializerImpl.writeField(888, call.videoRenderDupFrames);
                serializerImpl.writeField(304, call.videoRenderFreeze2xT);
                serializerImpl.writeField(305, call.videoRenderFreeze4xT);
                serializerImpl.writeField(306, call.videoRenderFreeze8xT);
                serializerImpl.writeField(235, call.videoRenderFreezeT);
                serializerImpl.writeField(908, call.videoRenderInitFreeze16sT);
                serializerImpl.writeField(905, call.videoRenderInitFreeze2sT);
                serializerImpl.writeField(906, call.videoRenderInitFreeze4sT);
                serializerImpl.writeField(907, call.videoRenderInitFreeze8sT);
                serializerImpl.writeField(526, call.videoRenderInitFreezeT);
                serializerImpl.writeField(569, call.videoRenderNumFreezes);
                serializerImpl.writeField(571, call.videoRenderNumSinceLastFreeze10s);
                serializerImpl.writeField(572, call.videoRenderNumSinceLastFreeze30s);
                serializerImpl.writeField(570, call.videoRenderNumSinceLastFreeze5s);
                serializerImpl.writeField(568, call.videoRenderSumTimeSinceLastFreeze);
                serializerImpl.writeField(493, call.videoRtcpAppRxFailed);
                serializerImpl.writeField(492, call.videoRtcpAppTxFailed);
                serializerImpl.writeField(169, call.videoRxBitrate);
                serializerImpl.writeField(187, call.videoRxBweHitTxBwe);
                serializerImpl.writeField(489, call.videoRxBytesRtcpApp);
                serializerImpl.writeField(219, call.videoRxFecBitrate);
                serializerImpl.writeField(182, call.videoRxFecFrames);
                serializerImpl.writeField(485, call.videoRxKfBeforeLtrpAfterRpsi);
                serializerImpl.writeField(460, call.videoRxLtrpFramesVp8);
                serializerImpl.writeField(721, call.videoRxNumCodecSwitch);
                serializerImpl.writeField(201, call.videoRxPackets);
                serializerImpl.writeField(171, call.videoRxPktErrorPct);
                serializerImpl.writeField(170, call.videoRxPktLossPct);
                serializerImpl.writeField(487, call.videoRxPktRtcpApp);
                serializerImpl.writeField(621, call.videoRxRtcpFir);
                serializerImpl.writeField(203, call.videoRxRtcpNack);
                serializerImpl.writeField(521, call.videoRxRtcpNpsi);
                serializerImpl.writeField(202, call.videoRxRtcpPli);
                serializerImpl.writeField(459, call.videoRxRtcpRpsi);
                serializerImpl.writeField(168, call.videoRxTotalBytes);
                serializerImpl.writeField(274, call.videoSelfState);
                serializerImpl.writeField(954, call.videoSenderBweDiffStddev);
                serializerImpl.writeField(348, call.videoSenderBweStddev);
                serializerImpl.writeField(351, call.videoTargetBitrateReaches1000kbpsT);
                serializerImpl.writeField(435, call.videoTargetBitrateReaches1500kbpsT);
                serializerImpl.writeField(436, call.videoTargetBitrateReaches2000kbpsT);
                serializerImpl.writeField(349, call.videoTargetBitrateReaches200kbpsT);
                serializerImpl.writeField(433, call.videoTargetBitrateReaches250kbpsT);
                serializerImpl.writeField(350, call.videoTargetBitrateReaches500kbpsT);
                serializerImpl.writeField(434, call.videoTargetBitrateReaches750kbpsT);
                serializerImpl.writeField(451, call.videoTotalBytesOnNonDefCell);
                serializerImpl.writeField(165, call.videoTxBitrate);
                serializerImpl.writeField(823, call.videoTxBitrateHq);
                serializerImpl.writeField(488, call.videoTxBytesRtcpApp);
                serializerImpl.writeField(218, call.videoTxFecBitrate);
                serializerImpl.writeField(181, call.videoTxFecFrames);
                serializerImpl.writeField(720, call.videoTxNumCodecSwitch);
                serializerImpl.writeField(197, call.videoTxPackets);
                serializerImpl.writeField(818, call.videoTxPacketsHq);
                serializerImpl.writeField(167, call.videoTxPktErrorPct);
                serializerImpl.writeField(821, call.videoTxPktErrorPctHq);
                serializerImpl.writeField(166, call.videoTxPktLossPct);
                serializerImpl.writeField(822, call.videoTxPktLossPctHq);
                serializerImpl.writeField(486, call.videoTxPktRtcpApp);
                serializerImpl.writeField(198, call.videoTxResendPackets);
                serializerImpl.writeField(819, call.videoTxResendPacketsHq);
                serializerImpl.writeField(620, call.videoTxRtcpFirEmptyJb);
                serializerImpl.writeField(200, call.videoTxRtcpNack);
                serializerImpl.writeField(520, call.videoTxRtcpNpsi);
                serializerImpl.writeField(199, call.videoTxRtcpPli);
                serializerImpl.writeField(820, call.videoTxRtcpPliHq);
                serializerImpl.writeField(458, call.videoTxRtcpRpsi);
                serializerImpl.writeField(164, call.videoTxTotalBytes);
                serializerImpl.writeField(817, call.videoTxTotalBytesHq);
                serializerImpl.writeField(453, call.videoUpdateEncoderFailureCount);
                serializerImpl.writeField(325, call.videoUpgradeCancelByTimeoutCount);
                serializerImpl.writeField(323, call.videoUpgradeCancelCount);
                serializerImpl.writeField(272, call.videoUpgradeCount);
                serializerImpl.writeField(326, call.videoUpgradeRejectByTimeoutCount);
                serializerImpl.writeField(324, call.videoUpgradeRejectCount);
                serializerImpl.writeField(271, call.videoUpgradeRequestCount);
                serializerImpl.writeField(188, call.videoWidth);
                serializerImpl.writeField(513, call.vpxLibUsed);
                // wa, warp, weak, wifi and wp names close the block, followed by xmppStatus and
                // xorCipher. Everything after these lines is the return.
                serializerImpl.writeField(891, call.waLongFreezeCount);
                serializerImpl.writeField(890, call.waReconnectFreezeCount);
                serializerImpl.writeField(889, call.waShortFreezeCount);
                serializerImpl.writeField(845, call.waVoipHistoryGetVideoTxBitrateResult);
                serializerImpl.writeField(740, call.waVoipHistoryGetVideoTxBitrateSuccess);
                serializerImpl.writeField(834, call.waVoipHistoryIpAddressNotAvailable);
                serializerImpl.writeField(737, call.waVoipHistoryIsCallRecordLoaded);
                serializerImpl.writeField(738, call.waVoipHistoryIsCallRecordSaved);
                serializerImpl.writeField(769, call.waVoipHistoryIsInitialized);
                serializerImpl.writeField(771, call.waVoipHistoryNumOfCallRecordFound);
                serializerImpl.writeField(739, call.waVoipHistoryNumOfCallRecordLoaded);
                serializerImpl.writeField(770, call.waVoipHistorySaveCallRecordConditionCheckStatus);
                serializerImpl.writeField(656, call.warpHeaderRxTotalBytes);
                serializerImpl.writeField(655, call.warpHeaderTxTotalBytes);
                serializerImpl.writeField(746, call.warpRxPktErrorCount);
                serializerImpl.writeField(745, call.warpTxPktErrorCount);
                serializerImpl.writeField(429, call.weakCellularNetConditionDetected);
                serializerImpl.writeField(430, call.weakWifiNetConditionDetected);
                serializerImpl.writeField(397, call.weakWifiSwitchToDefNetSuccess);
                serializerImpl.writeField(395, call.weakWifiSwitchToDefNetSuccessByPeriodicalCheck);
                serializerImpl.writeField(396, call.weakWifiSwitchToDefNetTriggered);
                serializerImpl.writeField(394, call.weakWifiSwitchToDefNetTriggeredByPeriodicalCheck);
                serializerImpl.writeField(399, call.weakWifiSwitchToNonDefNetFalsePositive);
                serializerImpl.writeField(400, call.weakWifiSwitchToNonDefNetSuccess);
                serializerImpl.writeField(398, call.weakWifiSwitchToNonDefNetTriggered);
                serializerImpl.writeField(263, call.wifiRssiAtCallStart);
                serializerImpl.writeField(64, call.wpNotifyCallFailed);
                serializerImpl.writeField(65, call.wpSoftwareEcMatches);
                serializerImpl.writeField(3, call.xmppStatus);
                serializerImpl.writeField(269, call.xorCipher);
                // Returns without reaching the default branch, so a handled code never logs.
                return;
            }

            // Writes ids 1 to 7. Ids 7, 6, 5 and 2 are literal nulls; ids 4, 1 and 3 come from
            // WamEvent468. The nulls are mixed in with the field writes in the listed order.
            case 468: {
                WamEvent468 event = (WamEvent468) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(2, null);
                return;
            }

            // Writes ids 1 to 7, 11, 12, 19 and 21; the other ids in that range are not written at
            // all. Only ids 1, 7 and 21 come from WamEvent470 fields, and the other eight are
            // literal nulls.
            case 470: {
                WamEvent470 event = (WamEvent470) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(12, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(19, null);
                serializerImpl.writeField(11, null);
                serializerImpl.writeField(21, event.field21);
                return;
            }

            // Ids 4 and 2 are written as null first, then ids 3 and 1 from WamEvent472.
            case 472: {
                WamEvent472 event = (WamEvent472) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // All nine ids from 1 to 9 come from WamEvent476 fields with no nulls. The order
            // matches case 478 except that 9 is written before 7 here.
            case 476: {
                WamEvent476 event = (WamEvent476) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Same id set and field mapping as case 476, but id 7 is written before id 9. Each
            // case keeps its own listed order, so a change to one does not carry over to the
            // other.
            case 478: {
                WamEvent478 event = (WamEvent478) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Writes ids 1 to 22 once each. Ids 17, 22 and 18 are literal nulls; every other id
            // takes the same-numbered WamEvent484 field.
            case 484: {
                WamEvent484 event = (WamEvent484) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(17, null);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(22, null);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(21, event.field21);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(20, event.field20);
                serializerImpl.writeField(18, null);
                serializerImpl.writeField(19, event.field19);
                return;
            }

            // Writes ids 1 to 19. Ids 16, 19, 4, 17 and 15 are literal nulls, and the rest come
            // from WamEvent486. Id 4 is null here even though it is a low id, so don't assume the
            // nulls are only at the high end.
            case 486: {
                WamEvent486 event = (WamEvent486) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(16, null);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(19, null);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(17, null);
                serializerImpl.writeField(18, event.field18);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(15, null);
                return;
            }

            // Writes only ids 8, 9, 3, 5, 2 and 6 from WamEvent494; ids 1, 4 and 7 are not
            // written.
            case 494: {
                WamEvent494 event = (WamEvent494) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(6, event.field6);
                return;
            }

            // Single-field event: id 1 from WamEvent594. It skips the local variable and casts
            // inline, which behaves the same, so a bad serializer type still throws
            // ClassCastException.
            case 594: {
                WamEvent594 event = (WamEvent594) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Codes in this group match nothing written and fall out of the switch with no writes
            // and no log. Neither this nor serializer is cast, so even a null or foreign
            // serializer passes through unchanged. Removing a code from here sends it to default,
            // which logs.
            case 596:
            case 598:
            case 1854:
            case 1858:
            case 1886:
            case 2186:
            case 2310:
            case 2328:
            case 2334:
            case 2362:
            case 2374:
            case 2786:
                break;

            // Writes ids 1 to 9, all from WamEvent834 fields and no nulls.
            case 834: {
                WamEvent834 event = (WamEvent834) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Writes id 1 first, then 4, 3, 2, all from WamEvent848.
            case 848: {
                WamEvent848 event = (WamEvent848) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Writes ids 1 to 25. Ids 10, 9, 15, 19, 14, 5, 13, 12 and 6 are literal nulls, and
            // the other sixteen come from WamEvent854. Nine of the twenty-five ids are fixed at
            // null.
            case 854: {
                WamEvent854 event = (WamEvent854) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(25, event.field25);
                serializerImpl.writeField(23, event.field23);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(21, event.field21);
                serializerImpl.writeField(15, null);
                serializerImpl.writeField(19, null);
                serializerImpl.writeField(22, event.field22);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(14, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(13, null);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(24, event.field24);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(12, null);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(17, event.field17);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(18, event.field18);
                serializerImpl.writeField(20, event.field20);
                return;
            }

            // Ids 4, 1, 3, 2 in that order, all from WamEvent894.
            case 894: {
                WamEvent894 event = (WamEvent894) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Writes ids 1 to 21. Ids 16, 17, 19, 21, 18 and 15 are literal nulls, and the
            // remaining fifteen come from WamEvent932.
            case 932: {
                WamEvent932 event = (WamEvent932) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(16, null);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(17, null);
                serializerImpl.writeField(19, null);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(21, null);
                serializerImpl.writeField(20, event.field20);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(18, null);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(15, null);
                return;
            }

            // Writes ids 1 to 11. Ids 8, 11 and 7 are literal nulls; the others come from
            // WamEvent976.
            case 976: {
                WamEvent976 event = (WamEvent976) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(11, null);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(5, event.field5);
                return;
            }

            // One of the few branches written in ascending id order: ids 1, 2 and 3 from
            // WamEvent978.
            case 978: {
                WamEvent978 event = (WamEvent978) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Writes ids 1 to 21. The first eighteen calls come from WamEvent1006 fields in mixed
            // order, and the branch ends with literal nulls for ids 4, 3 and 2.
            case 1006: {
                WamEvent1006 event = (WamEvent1006) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(20, event.field20);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(19, event.field19);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(17, event.field17);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(21, event.field21);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(18, event.field18);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(2, null);
                return;
            }

            // Writes ids 1 to 9, with id 7 as a literal null and the rest from WamEvent1012.
            case 1012: {
                WamEvent1012 event = (WamEvent1012) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Writes ids 1 to 11, but only ids 3 and 1 come from WamEvent1034 fields; the other
            // nine are literal nulls.
            case 1034: {
                WamEvent1034 event = (WamEvent1034) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(11, null);
                return;
            }

            // Writes eighteen ids from 1 to 22, leaving out 6, 7, 8 and 9. Ids 19, 20 and 21 are
            // literal nulls; the others come from WamEvent1038.
            case 1038: {
                WamEvent1038 event = (WamEvent1038) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(22, event.field22);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(18, event.field18);
                serializerImpl.writeField(19, null);
                serializerImpl.writeField(20, null);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(21, null);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(17, event.field17);
                return;
            }

            // Ids 2, 7, 1 and 5 come from WamEvent1094; ids 3 and 4 are literal nulls; id 6 is not
            // written.
            case 1094: {
                WamEvent1094 event = (WamEvent1094) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(5, event.field5);
                return;
            }

            // Id 1 from WamEvent1122, then id 2 as a literal null.
            case 1122: {
                WamEvent1122 event = (WamEvent1122) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, null);
                return;
            }

            // Single-field event writing id 1 from WamEvent1124, same shape as case 594.
            case 1124: {
                WamEvent1124 event = (WamEvent1124) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Single-field event writing id 1 from WamEvent1126.
            case 1126: {
                WamEvent1126 event = (WamEvent1126) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Ids 1, 3 and 2 from WamEvent1128, with no nulls.
            case 1128: {
                WamEvent1128 event = (WamEvent1128) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Single-field event writing id 1 from WamEvent1134.
            case 1134: {
                WamEvent1134 event = (WamEvent1134) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Single-field event writing id 1 from WamEvent1136.
            case 1136: {
                WamEvent1136 event = (WamEvent1136) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Writes ids 1 to 27 once each. Id 9 (first) and id 27 are literal nulls, and the
            // other twenty-five come from WamEvent1138.
            case 1138: {
                WamEvent1138 event = (WamEvent1138) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(17, event.field17);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(20, event.field20);
                serializerImpl.writeField(26, event.field26);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(24, event.field24);
                serializerImpl.writeField(23, event.field23);
                serializerImpl.writeField(27, null);
                serializerImpl.writeField(25, event.field25);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(22, event.field22);
                serializerImpl.writeField(19, event.field19);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(21, event.field21);
                serializerImpl.writeField(18, event.field18);
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(12, event.field12);
                return;
            }

            // Writes ids 1 to 25 except 21, all from WamEvent1144 fields, with no nulls.
            case 1144: {
                WamEvent1144 event = (WamEvent1144) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(24, event.field24);
                serializerImpl.writeField(25, event.field25);
                serializerImpl.writeField(22, event.field22);
                serializerImpl.writeField(23, event.field23);
                serializerImpl.writeField(18, event.field18);
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(17, event.field17);
                serializerImpl.writeField(19, event.field19);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(20, event.field20);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(5, event.field5);
                return;
            }

            // Two ids from WamEvent1156, written 2 then 1.
            case 1156: {
                WamEvent1156 event = (WamEvent1156) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Largest numbered-field branch, with ids up to 139. Ids 108, 138, 64, 35, 36, 68, 67,
            // 65, 66, 134, 113, 116, 123, 122, 47, 124, 129, 104, 70, 69, 2 and 3 are literal
            // nulls. Every other call reads the WamEvent1158 field with the same number as its id.
            // Because the list is long and unsorted, check the whole branch for an id before
            // adding it, so that it isn't written twice.
            case 1158: {
                WamEvent1158 event = (WamEvent1158) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(108, null);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(135, event.field135);
                serializerImpl.writeField(37, event.field37);
                serializerImpl.writeField(39, event.field39);
                serializerImpl.writeField(42, event.field42);
                serializerImpl.writeField(41, event.field41);
                serializerImpl.writeField(40, event.field40);
                serializerImpl.writeField(139, event.field139);
                serializerImpl.writeField(98, event.field98);
                serializerImpl.writeField(49, event.field49);
                serializerImpl.writeField(103, event.field103);
                serializerImpl.writeField(121, event.field121);
                serializerImpl.writeField(48, event.field48);
                serializerImpl.writeField(90, event.field90);
                serializerImpl.writeField(91, event.field91);
                serializerImpl.writeField(89, event.field89);
                serializerImpl.writeField(96, event.field96);
                serializerImpl.writeField(97, event.field97);
                serializerImpl.writeField(95, event.field95);
                serializerImpl.writeField(87, event.field87);
                serializerImpl.writeField(88, event.field88);
                serializerImpl.writeField(86, event.field86);
                serializerImpl.writeField(93, event.field93);
                serializerImpl.writeField(94, event.field94);
                serializerImpl.writeField(92, event.field92);
                serializerImpl.writeField(126, event.field126);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(138, null);
                serializerImpl.writeField(64, null);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(128, event.field128);
                serializerImpl.writeField(19, event.field19);
                serializerImpl.writeField(35, null);
                serializerImpl.writeField(36, null);
                serializerImpl.writeField(85, event.field85);
                serializerImpl.writeField(68, null);
                serializerImpl.writeField(67, null);
                serializerImpl.writeField(65, null);
                serializerImpl.writeField(66, null);
                serializerImpl.writeField(134, null);
                serializerImpl.writeField(109, event.field109);
                serializerImpl.writeField(110, event.field110);
                serializerImpl.writeField(113, null);
                serializerImpl.writeField(112, event.field112);
                serializerImpl.writeField(111, event.field111);
                serializerImpl.writeField(119, event.field119);
                serializerImpl.writeField(62, event.field62);
                serializerImpl.writeField(43, event.field43);
                serializerImpl.writeField(79, event.field79);
                serializerImpl.writeField(120, event.field120);
                serializerImpl.writeField(116, null);
                serializerImpl.writeField(137, event.field137);
                serializerImpl.writeField(115, event.field115);
                serializerImpl.writeField(114, event.field114);
                serializerImpl.writeField(123, null);
                serializerImpl.writeField(122, null);
                serializerImpl.writeField(46, event.field46);
                serializerImpl.writeField(47, null);
                serializerImpl.writeField(78, event.field78);
                serializerImpl.writeField(60, event.field60);
                serializerImpl.writeField(61, event.field61);
                serializerImpl.writeField(38, event.field38);
                serializerImpl.writeField(82, event.field82);
                serializerImpl.writeField(84, event.field84);
                serializerImpl.writeField(83, event.field83);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(63, event.field63);
                serializerImpl.writeField(44, event.field44);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(124, null);
                serializerImpl.writeField(21, event.field21);
                serializerImpl.writeField(20, event.field20);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(118, event.field118);
                serializerImpl.writeField(102, event.field102);
                serializerImpl.writeField(100, event.field100);
                serializerImpl.writeField(129, null);
                serializerImpl.writeField(57, event.field57);
                serializerImpl.writeField(58, event.field58);
                serializerImpl.writeField(56, event.field56);
                serializerImpl.writeField(104, null);
                serializerImpl.writeField(52, event.field52);
                serializerImpl.writeField(50, event.field50);
                serializerImpl.writeField(53, event.field53);
                serializerImpl.writeField(59, event.field59);
                serializerImpl.writeField(55, event.field55);
                serializerImpl.writeField(51, event.field51);
                serializerImpl.writeField(54, event.field54);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(70, null);
                serializerImpl.writeField(69, null);
                serializerImpl.writeField(77, event.field77);
                // Ids 2 and 3 are literal nulls even though ids 4 to 23 around them come from
                // fields.
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(31, event.field31);
                serializerImpl.writeField(32, event.field32);
                serializerImpl.writeField(127, event.field127);
                serializerImpl.writeField(23, event.field23);
                serializerImpl.writeField(22, event.field22);
                return;
            }

            // Ids 2 and 1 from WamEvent1172; ids 3 and 4 are literal nulls.
            case 1172: {
                WamEvent1172 event = (WamEvent1172) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, null);
                return;
            }

            // Ids 1 to 6 from WamEvent1174 with no nulls, written starting at 6.
            case 1174: {
                WamEvent1174 event = (WamEvent1174) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Ids 1 to 5 from WamEvent1176, in the order 2, 5, 4, 3, 1.
            case 1176: {
                WamEvent1176 event = (WamEvent1176) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 2 then 1 from WamEvent1180.
            case 1180: {
                WamEvent1180 event = (WamEvent1180) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 2, 3, 1 from WamEvent1250.
            case 1250: {
                WamEvent1250 event = (WamEvent1250) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Writes ids 1 to 8 and 11 to 13; ids 9 and 10 are not written. Ids 7, 8, 5 and 2 are
            // literal nulls, and the rest come from WamEvent1336.
            case 1336: {
                WamEvent1336 event = (WamEvent1336) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 1 to 10, all from WamEvent1342 fields.
            case 1342: {
                WamEvent1342 event = (WamEvent1342) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Ids 1 to 9, with id 5 as a literal null written first and the rest from
            // WamEvent1368.
            case 1368: {
                WamEvent1368 event = (WamEvent1368) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Ids 2 then 1 from WamEvent1376.
            case 1376: {
                WamEvent1376 event = (WamEvent1376) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Single-field event writing id 1 from WamEvent1378.
            case 1378: {
                WamEvent1378 event = (WamEvent1378) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Ids 1 to 5 from WamEvent1422 with no nulls.
            case 1422: {
                WamEvent1422 event = (WamEvent1422) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Ids in descending order 3, 2, 1 from WamEvent1432.
            case 1432: {
                WamEvent1432 event = (WamEvent1432) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 1 to 10, all from WamEvent1466.
            case 1466: {
                WamEvent1466 event = (WamEvent1466) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(8, event.field8);
                return;
            }

            // Ids 1 to 9, all from WamEvent1468; ids 1 to 4 are written in ascending order in the
            // middle of the list.
            case 1468: {
                WamEvent1468 event = (WamEvent1468) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(8, event.field8);
                return;
            }

            // Ids 1 to 7, with id 7 as a literal null written first.
            case 1502: {
                WamEvent1502 event = (WamEvent1502) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(6, event.field6);
                return;
            }

            // Ids 1, 3, 2 from WamEvent1520.
            case 1520: {
                WamEvent1520 event = (WamEvent1520) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Ids 1 to 6, with id 5 as a literal null; the rest come from WamEvent1522.
            case 1522: {
                WamEvent1522 event = (WamEvent1522) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Ids 1, 2, 3 in ascending order from WamEvent1526.
            case 1526: {
                WamEvent1526 event = (WamEvent1526) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Ids 2, 4, 3 and 6 are literal nulls, written first; then ids 5, 1 and 7 come from
            // WamEvent1536.
            case 1536: {
                WamEvent1536 event = (WamEvent1536) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(7, event.field7);
                return;
            }

            // Every id from 1 to 13 gets a literal null and this is never cast. Any event with
            // code 1544 passes, whatever its class, and only the serializer cast can fail.
            case 1544: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(13, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(11, null);
                serializerImpl.writeField(12, null);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(9, null);
                return;
            }

            // All nulls for ids 1 to 9, no cast of this. Same id set as case 1552 but in a
            // different order.
            case 1546: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(7, null);
                return;
            }

            // All nulls for ids 1 to 9, no cast of this. The order is 5, 3, 4, 1, 2, 6, 8, 7, 9.
            case 1552: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(9, null);
                return;
            }

            // All nulls for ids 1 to 10, no cast of this. After the leading id 10 the order
            // matches case 1552.
            case 1572: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(9, null);
                return;
            }

            // Ids 2 then 1 from WamEvent1578.
            case 1578: {
                WamEvent1578 event = (WamEvent1578) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Writes ids 1 to 17. Ids 12 and 17 are literal nulls, and the rest come from
            // WamEvent1584.
            case 1584: {
                WamEvent1584 event = (WamEvent1584) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(12, null);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(17, null);
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(6, event.field6);
                return;
            }

            // Writes ids 1 and 3 to 49; id 2 is not written. Id 11 and the closing ids 48 and 47
            // are literal nulls. Everything else reads the WamEvent1588 field with the same
            // number.
            case 1588: {
                WamEvent1588 event = (WamEvent1588) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(43, event.field43);
                serializerImpl.writeField(34, event.field34);
                serializerImpl.writeField(32, event.field32);
                serializerImpl.writeField(33, event.field33);
                serializerImpl.writeField(45, event.field45);
                serializerImpl.writeField(28, event.field28);
                serializerImpl.writeField(31, event.field31);
                serializerImpl.writeField(30, event.field30);
                serializerImpl.writeField(29, event.field29);
                serializerImpl.writeField(49, event.field49);
                serializerImpl.writeField(46, event.field46);
                serializerImpl.writeField(42, event.field42);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(41, event.field41);
                serializerImpl.writeField(37, event.field37);
                serializerImpl.writeField(38, event.field38);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(36, event.field36);
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(11, null);
                serializerImpl.writeField(40, event.field40);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(39, event.field39);
                serializerImpl.writeField(44, event.field44);
                serializerImpl.writeField(35, event.field35);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(17, event.field17);
                serializerImpl.writeField(20, event.field20);
                serializerImpl.writeField(19, event.field19);
                serializerImpl.writeField(18, event.field18);
                serializerImpl.writeField(27, event.field27);
                serializerImpl.writeField(22, event.field22);
                serializerImpl.writeField(25, event.field25);
                serializerImpl.writeField(24, event.field24);
                serializerImpl.writeField(26, event.field26);
                serializerImpl.writeField(23, event.field23);
                serializerImpl.writeField(21, event.field21);
                serializerImpl.writeField(48, null);
                serializerImpl.writeField(47, null);
                return;
            }

            // Writes ids 1, 3 to 31 and 35 to 41; ids 2, 32, 33 and 34 are not written. Id 12 is
            // the only literal null; every other id comes from WamEvent1590.
            case 1590: {
                WamEvent1590 event = (WamEvent1590) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(31, event.field31);
                serializerImpl.writeField(24, event.field24);
                serializerImpl.writeField(22, event.field22);
                serializerImpl.writeField(23, event.field23);
                serializerImpl.writeField(20, event.field20);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(18, event.field18);
                serializerImpl.writeField(17, event.field17);
                serializerImpl.writeField(19, event.field19);
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(37, event.field37);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(21, event.field21);
                serializerImpl.writeField(36, event.field36);
                serializerImpl.writeField(41, event.field41);
                serializerImpl.writeField(38, event.field38);
                serializerImpl.writeField(30, event.field30);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(39, event.field39);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(29, event.field29);
                serializerImpl.writeField(27, event.field27);
                serializerImpl.writeField(12, null);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(35, event.field35);
                serializerImpl.writeField(25, event.field25);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(28, event.field28);
                serializerImpl.writeField(26, event.field26);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(40, event.field40);
                return;
            }

            // Ids 1 and 2 in ascending order from WamEvent1600.
            case 1600: {
                WamEvent1600 event = (WamEvent1600) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Only id 1 comes from WamEvent1602; ids 3 and 2 are literal nulls on either side of
            // it.
            case 1602: {
                WamEvent1602 event = (WamEvent1602) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, null);
                return;
            }

            // Ids 1, 3, 4, 2 from WamEvent1604.
            case 1604: {
                WamEvent1604 event = (WamEvent1604) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Ids 1 to 5 from WamEvent1612, starting with 1 and then 4, 5, 3, 2.
            case 1612: {
                WamEvent1612 event = (WamEvent1612) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Ids 1, 2, 3 ascending from WamEvent1616.
            case 1616: {
                WamEvent1616 event = (WamEvent1616) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // All nulls for ids 1 to 7; this is not cast.
            case 1620: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(5, null);
                return;
            }

            // All nulls for ids 1 to 10; this is not cast. Id 1 is written last.
            case 1622: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(1, null);
                return;
            }

            // All nulls for ids 3, 2, 1, 4; this is not cast. Case 1626 has the same ids in the
            // same order.
            case 1624: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(4, null);
                return;
            }

            // Identical writes to case 1624: nulls for ids 3, 2, 1, 4 and no cast of this.
            case 1626: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(4, null);
                return;
            }

            // All nulls for ids 5 down to 1 in descending order; this is not cast.
            case 1628: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                return;
            }

            // Writes ids 1, 2, 4 to 13 and 15 to 19; ids 3 and 14 are not written. Ids 17 and 13
            // are literal nulls, and the rest come from WamEvent1630.
            case 1630: {
                WamEvent1630 event = (WamEvent1630) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(17, null);
                serializerImpl.writeField(18, event.field18);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(13, null);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(19, event.field19);
                serializerImpl.writeField(12, event.field12);
                return;
            }

            // Writes ids 1 to 12, but only ids 1, 2, 3 and 12 come from WamEvent1638 fields; the
            // other eight are literal nulls.
            case 1638: {
                WamEvent1638 event = (WamEvent1638) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(11, null);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(9, null);
                return;
            }

            // Writes ids 2 to 19, all from WamEvent1644 fields; id 1 is not written.
            case 1644: {
                WamEvent1644 event = (WamEvent1644) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(19, event.field19);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(18, event.field18);
                serializerImpl.writeField(17, event.field17);
                serializerImpl.writeField(16, event.field16);
                return;
            }

            // Ids 1 to 9 from WamEvent1650, with id 1 last.
            case 1650: {
                WamEvent1650 event = (WamEvent1650) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 1 to 7 from WamEvent1656 with no nulls.
            case 1656: {
                WamEvent1656 event = (WamEvent1656) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Writes ids 1 to 11 and 14 from WamEvent1658; ids 12 and 13 are not written.
            case 1658: {
                WamEvent1658 event = (WamEvent1658) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 3, 1, 4, 2 from WamEvent1676.
            case 1676: {
                WamEvent1676 event = (WamEvent1676) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // No braces and no cast of this: writes a single null under id 1, then returns.
            case 1678:
                ((FieldSerializerImpl) serializer).writeField(1, null);
                return;

            // Ids 2, 3, 1 from WamEvent1684.
            case 1684: {
                WamEvent1684 event = (WamEvent1684) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // All nulls for ids 1 to 6, in the order 3, 1, 2, 6, 4, 5; this is not cast.
            case 1688: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(5, null);
                return;
            }

            // All nulls for ids 1 to 5; this is not cast.
            case 1690: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                return;
            }

            // All nulls for ids 1 to 5, in the order 4, 3, 5, 1, 2; this is not cast.
            case 1694: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(2, null);
                return;
            }

            // Same order as case 1694 with id 6 appended; all nulls and no cast.
            case 1696: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(6, null);
                return;
            }

            // All nulls for ids 4, 3, 1, 2, 5; this is not cast.
            case 1698: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(5, null);
                return;
            }

            // Writes ids 1 to 16 and 18; id 17 is not written. Id 4 is a literal null, and the
            // others come from WamEvent1722.
            case 1722: {
                WamEvent1722 event = (WamEvent1722) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(18, event.field18);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(11, event.field11);
                return;
            }

            // Writes ids 1 to 14 and 16 to 18; id 15 is not written. Only ids 18, 14, 9, 2, 1, 16
            // and 17 come from WamEvent1728 fields; the other ten ids are literal nulls.
            case 1728: {
                WamEvent1728 event = (WamEvent1728) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(12, null);
                serializerImpl.writeField(11, null);
                serializerImpl.writeField(18, event.field18);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(13, null);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(17, event.field17);
                return;
            }

            // Id 4 as a literal null first, then ids 3, 1, 2 from WamEvent1734.
            case 1734: {
                WamEvent1734 event = (WamEvent1734) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Writes ids 1 to 7, 10 to 16 and 18; ids 8, 9 and 17 are not written. Id 18 is a
            // literal null, and the rest come from WamEvent1766.
            case 1766: {
                WamEvent1766 event = (WamEvent1766) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(18, null);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(5, event.field5);
                return;
            }

            // Nulls for ids 2, 1, 3; this is not cast.
            case 1774: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(3, null);
                return;
            }

            // Ids 1 to 7 from WamEvent1780 with no nulls.
            case 1780: {
                WamEvent1780 event = (WamEvent1780) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(7, event.field7);
                return;
            }

            // Ids 3, 2, 1 from WamEvent1840.
            case 1840: {
                WamEvent1840 event = (WamEvent1840) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 1, 2 from WamEvent1844.
            case 1844: {
                WamEvent1844 event = (WamEvent1844) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Single-field event writing id 1 from WamEvent1888.
            case 1888: {
                WamEvent1888 event = (WamEvent1888) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // No cast of this and no id 1: only id 2 is written, as a literal null.
            case 1890:
                ((FieldSerializerImpl) serializer).writeField(2, null);
                return;

            // Writes ids 1 to 14 and 18 to 24; ids 15, 16 and 17 are not written. Id 7 is a
            // literal null. Ids 23 to 21, 14 to 9 and 20 to 18 run in descending blocks.
            case 1910: {
                WamEvent1910 event = (WamEvent1910) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(24, event.field24);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(23, event.field23);
                serializerImpl.writeField(22, event.field22);
                serializerImpl.writeField(21, event.field21);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(20, event.field20);
                serializerImpl.writeField(19, event.field19);
                serializerImpl.writeField(18, event.field18);
                return;
            }

            // Ids 1 to 10 from WamEvent1912 with no nulls.
            case 1912: {
                WamEvent1912 event = (WamEvent1912) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(8, event.field8);
                return;
            }

            // Ids 1 to 12; ids 12 and 11 are literal nulls and the rest come from WamEvent1914.
            case 1914: {
                WamEvent1914 event = (WamEvent1914) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(12, null);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(11, null);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Ids 1, 2 ascending from WamEvent1936.
            case 1936: {
                WamEvent1936 event = (WamEvent1936) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Single-field event writing id 1 from WamEvent1938.
            case 1938: {
                WamEvent1938 event = (WamEvent1938) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Single-field event writing id 1 from WamEvent1942.
            case 1942: {
                WamEvent1942 event = (WamEvent1942) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Ids 3, 2, 1 from WamEvent1946.
            case 1946: {
                WamEvent1946 event = (WamEvent1946) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 8 and 7 are literal nulls written first; ids 6, 5, 2, 3, 4, 1 come from
            // WamEvent1980.
            case 1980: {
                WamEvent1980 event = (WamEvent1980) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Writes ids 1 to 4, 8 to 21 and 23 to 28, all from WamEvent1994; ids 5, 6, 7 and 22
            // are not written.
            case 1994: {
                WamEvent1994 event = (WamEvent1994) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(26, event.field26);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(21, event.field21);
                serializerImpl.writeField(17, event.field17);
                serializerImpl.writeField(27, event.field27);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(24, event.field24);
                serializerImpl.writeField(18, event.field18);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(28, event.field28);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(23, event.field23);
                serializerImpl.writeField(25, event.field25);
                serializerImpl.writeField(20, event.field20);
                serializerImpl.writeField(19, event.field19);
                return;
            }

            // Ids 5 and 3 are literal nulls; ids 4, 2 and 1 come from WamEvent2010.
            case 2010: {
                WamEvent2010 event = (WamEvent2010) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Nulls for ids 1, 2 and 4 to 12; id 3 is not written and this is not cast.
            case 2012: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(11, null);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(12, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(5, null);
                return;
            }

            // Nulls for ids 1 to 6; this is not cast.
            case 2014: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                return;
            }

            // Nulls for ids 5, 3, 4, 2, 1; this is not cast. Cases 2026 and 2028 use the same
            // order.
            case 2016: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                return;
            }

            // Nulls for ids 6 down to 1, then 7 and 8; this is not cast.
            case 2018: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(8, null);
                return;
            }

            // Nulls for ids 4, 3, 5, 2, 1, 6, 7; this is not cast.
            case 2020: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(7, null);
                return;
            }

            // Same nulls as case 2020 except that ids 7 and 6 swap order at the end.
            case 2022: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(6, null);
                return;
            }

            // Nulls for ids 1 to 4, 6, 7, 9, 10, 11 and 13; ids 5, 8 and 12 are not written. This
            // is not cast.
            case 2024: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(13, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(11, null);
                return;
            }

            // Nulls for ids 5, 3, 4, 2, 1, the same as cases 2016 and 2028; this is not cast.
            case 2026: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                return;
            }

            // Identical to case 2026.
            case 2028: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                return;
            }

            // Same as case 2028 with id 6 written last; all nulls and no cast.
            case 2030: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(6, null);
                return;
            }

            // Ids 1 to 7 from WamEvent2032 with no nulls.
            case 2032: {
                WamEvent2032 event = (WamEvent2032) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(5, event.field5);
                return;
            }

            // Ids 1 to 7 from WamEvent2034, ending with 7.
            case 2034: {
                WamEvent2034 event = (WamEvent2034) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(7, event.field7);
                return;
            }

            // Writes ids 1 to 14. Ids 7, 1, 4, 14, 2 and 3 are literal nulls; ids 12, 8, 10, 11,
            // 9, 13, 5 and 6 come from WamEvent2044.
            case 2044: {
                WamEvent2044 event = (WamEvent2044) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(14, null);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(6, event.field6);
                return;
            }

            // Ids 1 to 6 from WamEvent2046.
            case 2046: {
                WamEvent2046 event = (WamEvent2046) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 1, 3, 2 from WamEvent2052.
            case 2052: {
                WamEvent2052 event = (WamEvent2052) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Writes ids 1 to 17, with id 10 as a literal null and the rest from WamEvent2054.
            case 2054: {
                WamEvent2054 event = (WamEvent2054) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(17, event.field17);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(6, event.field6);
                return;
            }

            // Ids 4, 1, 3, 2 from WamEvent2064.
            case 2064: {
                WamEvent2064 event = (WamEvent2064) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Writes ids 1 to 8. Ids 6 and 4 are literal nulls; the rest come from WamEvent2066.
            case 2066: {
                WamEvent2066 event = (WamEvent2066) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, null);
                return;
            }

            // Ids 3, 1, 2 from WamEvent2068.
            case 2068: {
                WamEvent2068 event = (WamEvent2068) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Writes ids 1 to 9. Ids 7, 6 and 5 are literal nulls; the others come from
            // WamEvent2070.
            case 2070: {
                WamEvent2070 event = (WamEvent2070) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(5, null);
                return;
            }

            // Nulls for ids 2 then 1; this is not cast.
            case 2094: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                return;
            }

            // Single-field event writing id 1 from WamEvent2098.
            case 2098: {
                WamEvent2098 event = (WamEvent2098) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Writes ids 1 to 12, with id 9 as a literal null written first.
            case 2100: {
                WamEvent2100 event = (WamEvent2100) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(5, event.field5);
                return;
            }

            // Ids 1 to 7 from WamEvent2110.
            case 2110: {
                WamEvent2110 event = (WamEvent2110) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Nulls for ids 5, 3, 4, 2, 1, 6, the same sequence as cases 2030 and 2146; this is
            // not cast.
            case 2116: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(6, null);
                return;
            }

            // Ids 1, 2 from WamEvent2126.
            case 2126: {
                WamEvent2126 event = (WamEvent2126) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Ids 1, 2, 3 ascending from WamEvent2128.
            case 2128: {
                WamEvent2128 event = (WamEvent2128) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Ids 1 to 8 from WamEvent2130 with no nulls.
            case 2130: {
                WamEvent2130 event = (WamEvent2130) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Nulls for ids 4, 1, 2, 3; this is not cast.
            case 2132: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, null);
                return;
            }

            // Writes ids 2 to 5 from WamEvent2136; id 1 is not written.
            case 2136: {
                WamEvent2136 event = (WamEvent2136) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(5, event.field5);
                return;
            }

            // Nulls for ids 5, 3, 4, 2, 1, 6; this is not cast.
            case 2146: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(6, null);
                return;
            }

            // Nulls for ids 1 to 10; this is not cast.
            case 2148: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(9, null);
                return;
            }

            // Nulls for ids 1 to 8; this is not cast.
            case 2152: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(7, null);
                return;
            }

            // Nulls for ids 1 to 9, in the same order as case 1552; this is not cast.
            case 2154: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(9, null);
                return;
            }

            // Nulls for ids 1 to 10; this is not cast.
            case 2156: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(9, null);
                return;
            }

            // Writes ids 1 to 34, but only ids 4, 3, 2, 1, 6 and 5 come from WamEvent2162 fields;
            // the other twenty-eight ids are literal nulls. A field that later holds data must
            // replace its null line here, or it will keep going out as null.
            case 2162: {
                WamEvent2162 event = (WamEvent2162) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(24, null);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(23, null);
                serializerImpl.writeField(32, null);
                serializerImpl.writeField(33, null);
                serializerImpl.writeField(34, null);
                serializerImpl.writeField(15, null);
                serializerImpl.writeField(13, null);
                serializerImpl.writeField(11, null);
                serializerImpl.writeField(22, null);
                serializerImpl.writeField(21, null);
                serializerImpl.writeField(18, null);
                serializerImpl.writeField(20, null);
                serializerImpl.writeField(19, null);
                serializerImpl.writeField(25, null);
                serializerImpl.writeField(31, null);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(29, null);
                serializerImpl.writeField(17, null);
                serializerImpl.writeField(26, null);
                serializerImpl.writeField(27, null);
                serializerImpl.writeField(12, null);
                serializerImpl.writeField(14, null);
                serializerImpl.writeField(16, null);
                serializerImpl.writeField(28, null);
                serializerImpl.writeField(30, null);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(8, null);
                return;
            }

            // Ids 2, 1 from WamEvent2166.
            case 2166: {
                WamEvent2166 event = (WamEvent2166) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 1, 3 and 2 come from WamEvent2170; ids 9, 6, 7, 5, 4 and 8 are literal nulls.
            case 2170: {
                WamEvent2170 event = (WamEvent2170) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Ids 1, 2 from WamEvent2172.
            case 2172: {
                WamEvent2172 event = (WamEvent2172) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Ids 2, 1 from WamEvent2176.
            case 2176: {
                WamEvent2176 event = (WamEvent2176) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 2, 1 from WamEvent2178.
            case 2178: {
                WamEvent2178 event = (WamEvent2178) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 1, 2 from WamEvent2180.
            case 2180: {
                WamEvent2180 event = (WamEvent2180) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Ids 1, 4, 2, 3 from WamEvent2184.
            case 2184: {
                WamEvent2184 event = (WamEvent2184) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Single-field event writing id 1 from WamEvent2190.
            case 2190: {
                WamEvent2190 event = (WamEvent2190) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Ids 2, 3, 1 from WamEvent2198.
            case 2198: {
                WamEvent2198 event = (WamEvent2198) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 1 to 9 from WamEvent2200 with no nulls.
            case 2200: {
                WamEvent2200 event = (WamEvent2200) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(4, event.field4);
                return;
            }

            // Ids 3, 2, 1 from WamEvent2202.
            case 2202: {
                WamEvent2202 event = (WamEvent2202) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 1 to 5 from WamEvent2204.
            case 2204: {
                WamEvent2204 event = (WamEvent2204) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(5, event.field5);
                return;
            }

            // Ids 1 to 14 from WamEvent2208 with no nulls, mostly in descending order after the
            // first two.
            case 2208: {
                WamEvent2208 event = (WamEvent2208) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Single-field event writing id 1 from WamEvent2214.
            case 2214: {
                WamEvent2214 event = (WamEvent2214) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Ids 3, 2, 1 from WamEvent2216.
            case 2216: {
                WamEvent2216 event = (WamEvent2216) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 3, 2, 1, 4 from WamEvent2218.
            case 2218: {
                WamEvent2218 event = (WamEvent2218) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                return;
            }

            // Ids 2, 1 from WamEvent2220.
            case 2220: {
                WamEvent2220 event = (WamEvent2220) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Single-field event writing id 1 from WamEvent2222.
            case 2222: {
                WamEvent2222 event = (WamEvent2222) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Single-field event writing id 1 from WamEvent2224.
            case 2224: {
                WamEvent2224 event = (WamEvent2224) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Ids 1 to 19 from WamEvent2232 with no nulls, in short runs such as 4, 2, 3 and 7, 5,
            // 6.
            case 2232: {
                WamEvent2232 event = (WamEvent2232) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(19, event.field19);
                serializerImpl.writeField(17, event.field17);
                serializerImpl.writeField(18, event.field18);
                return;
            }

            // Nulls for ids 1 to 5 in ascending order; this is not cast.
            case 2234: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(5, null);
                return;
            }

            // Nulls for ids 5, 2, 4, 3, 1; this is not cast.
            case 2236: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(1, null);
                return;
            }

            // Casts to WamEvent2240 but reads only field2; id 1 is always written as a literal
            // null.
            case 2240: {
                WamEvent2240 event = (WamEvent2240) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, null);
                return;
            }

            // Ids 1 to 7 from WamEvent2242.
            case 2242: {
                WamEvent2242 event = (WamEvent2242) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(5, event.field5);
                return;
            }

            // Writes ids 1 to 6 and 9 to 11 from WamEvent2244; ids 7 and 8 are not written.
            case 2244: {
                WamEvent2244 event = (WamEvent2244) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(5, event.field5);
                return;
            }

            // Ids 5, 1, 2, 3, 4 from WamEvent2246.
            case 2246: {
                WamEvent2246 event = (WamEvent2246) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, event.field4);
                return;
            }

            // Ids 1 to 5 from WamEvent2280.
            case 2280: {
                WamEvent2280 event = (WamEvent2280) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Ids 2, 4, 1, 3 from WamEvent2286.
            case 2286: {
                WamEvent2286 event = (WamEvent2286) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Ids 1 to 6 from WamEvent2288.
            case 2288: {
                WamEvent2288 event = (WamEvent2288) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                return;
            }

            // Writes ids 1 to 5, 7 and 8 from WamEvent2290; id 6 is not written.
            case 2290: {
                WamEvent2290 event = (WamEvent2290) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Writes ids 1 to 6, 8 and 10 from WamEvent2292; ids 7 and 9 are not written.
            case 2292: {
                WamEvent2292 event = (WamEvent2292) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Writes ids 1, 4, 5 and 7 to 12 from WamEvent2300; ids 2, 3 and 6 are not written.
            case 2300: {
                WamEvent2300 event = (WamEvent2300) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(10, event.field10);
                return;
            }

            // Nulls for ids 3, 2, 1, 4, 5, 6; this is not cast.
            case 2302: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(6, null);
                return;
            }

            // Ids 2, 1 from WamEvent2304.
            case 2304: {
                WamEvent2304 event = (WamEvent2304) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 3, 2, 4, 1 from WamEvent2312.
            case 2312: {
                WamEvent2312 event = (WamEvent2312) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 2, 1, 3 from WamEvent2314.
            case 2314: {
                WamEvent2314 event = (WamEvent2314) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Writes ids 1 to 36; id 34 is the only literal null, and the rest come from
            // WamEvent2318.
            case 2318: {
                WamEvent2318 event = (WamEvent2318) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(29, event.field29);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(36, event.field36);
                serializerImpl.writeField(28, event.field28);
                serializerImpl.writeField(27, event.field27);
                serializerImpl.writeField(19, event.field19);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(32, event.field32);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(20, event.field20);
                serializerImpl.writeField(25, event.field25);
                serializerImpl.writeField(17, event.field17);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(30, event.field30);
                serializerImpl.writeField(24, event.field24);
                serializerImpl.writeField(22, event.field22);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(31, event.field31);
                serializerImpl.writeField(33, event.field33);
                serializerImpl.writeField(34, null);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(35, event.field35);
                serializerImpl.writeField(18, event.field18);
                serializerImpl.writeField(23, event.field23);
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(21, event.field21);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(26, event.field26);
                return;
            }

            // Nulls for ids 2 then 1; this is not cast. Case 2326 is identical.
            case 2324: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                return;
            }

            // Identical to case 2324.
            case 2326: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                return;
            }

            // Nulls for ids 1 to 7; this is not cast.
            case 2330: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(5, null);
                return;
            }

            // No cast of this: a single null under id 1.
            case 2332:
                ((FieldSerializerImpl) serializer).writeField(1, null);
                return;

            // Ids 1 to 7 from WamEvent2350.
            case 2350: {
                WamEvent2350 event = (WamEvent2350) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(7, event.field7);
                return;
            }

            // Single-field event writing id 1 from WamEvent2370.
            case 2370: {
                WamEvent2370 event = (WamEvent2370) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Nulls for ids 4, 3, 5, 1, 2; this is not cast.
            case 2420: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(2, null);
                return;
            }

            // Single-field event writing id 1 from WamEvent2428.
            case 2428: {
                WamEvent2428 event = (WamEvent2428) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Nulls for ids 1 to 9; this is not cast.
            case 2438: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(7, null);
                return;
            }

            // Nulls for ids 2, 1, 3; this is not cast.
            case 2440: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(3, null);
                return;
            }

            // Ids 2, 1 from WamEvent2442.
            case 2442: {
                WamEvent2442 event = (WamEvent2442) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Writes ids 1 to 9; id 6, written last, is a literal null.
            case 2444: {
                WamEvent2444 event = (WamEvent2444) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(6, null);
                return;
            }

            // Writes ids 1 to 8; ids 6 and 4 are literal nulls and the rest come from
            // WamEvent2450.
            case 2450: {
                WamEvent2450 event = (WamEvent2450) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(8, event.field8);
                return;
            }

            // No cast of this: a single null under id 1.
            case 2462:
                ((FieldSerializerImpl) serializer).writeField(1, null);
                return;

            // Nulls for ids 2, 1, 3; this is not cast.
            case 2468: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(3, null);
                return;
            }

            // Ids 2, 3, 1 from WamEvent2472; case 2474 uses the same order.
            case 2472: {
                WamEvent2472 event = (WamEvent2472) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Same order as case 2472, read from WamEvent2474.
            case 2474: {
                WamEvent2474 event = (WamEvent2474) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Nulls for ids 1, 2; this is not cast.
            case 2488: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(2, null);
                return;
            }

            // Ids 2, 1 from WamEvent2490.
            case 2490: {
                WamEvent2490 event = (WamEvent2490) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 2, 1 from WamEvent2492.
            case 2492: {
                WamEvent2492 event = (WamEvent2492) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 1 to 10 from WamEvent2494 with no nulls.
            case 2494: {
                WamEvent2494 event = (WamEvent2494) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(4, event.field4);
                return;
            }

            // Ids 1 to 10, with id 2 as a literal null written first; the rest come from
            // WamEvent2496.
            case 2496: {
                WamEvent2496 event = (WamEvent2496) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(4, event.field4);
                return;
            }

            // Ids 1, 2 from WamEvent2506.
            case 2506: {
                WamEvent2506 event = (WamEvent2506) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Single-field event writing id 1 from WamEvent2508.
            case 2508: {
                WamEvent2508 event = (WamEvent2508) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Ids 1, 2 from WamEvent2510.
            case 2510: {
                WamEvent2510 event = (WamEvent2510) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Single-field event writing id 1 from WamEvent2512.
            case 2512: {
                WamEvent2512 event = (WamEvent2512) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Single-field event writing id 1 from WamEvent2514.
            case 2514: {
                WamEvent2514 event = (WamEvent2514) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Single-field event writing id 1 from WamEvent2516.
            case 2516: {
                WamEvent2516 event = (WamEvent2516) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Single-field event writing id 1 from WamEvent2518.
            case 2518: {
                WamEvent2518 event = (WamEvent2518) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Single-field event that writes id 2 from field2; id 1 is not written.
            case 2520: {
                WamEvent2520 event = (WamEvent2520) this;
                ((FieldSerializerImpl) serializer).writeField(2, event.field2);
                return;
            }

            // Single-field event writing id 1 from WamEvent2522.
            case 2522: {
                WamEvent2522 event = (WamEvent2522) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Single-field event writing id 1 from WamEvent2524.
            case 2524: {
                WamEvent2524 event = (WamEvent2524) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Ids 1, 3, 2 from WamEvent2540.
            case 2540: {
                WamEvent2540 event = (WamEvent2540) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Ids 1 to 5 from WamEvent2570.
            case 2570: {
                WamEvent2570 event = (WamEvent2570) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // WamJoinableCall branch. As in the WamCall branch, calls are sorted by field name,
            // every value comes from a field and none is null. It writes ids 1 to 10 and 12 to 23;
            // id 11 is not among them. Some names, such as acceptAckLatencyMs and callRandomId,
            // also appear in the WamCall branch, but they are written under different ids there.
            case 2572: {
                WamJoinableCall call = (WamJoinableCall) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(23, call.acceptAckLatencyMs);
                serializerImpl.writeField(1, call.callRandomId);
                serializerImpl.writeField(14, call.isPendingCall);
                serializerImpl.writeField(3, call.isRejoin);
                serializerImpl.writeField(8, call.isRering);
                serializerImpl.writeField(16, call.joinableAcceptBeforeLobbyAck);
                serializerImpl.writeField(9, call.joinableDuringCall);
                serializerImpl.writeField(17, call.joinableEndCallBeforeLobbyAck);
                serializerImpl.writeField(6, call.legacyCallResult);
                serializerImpl.writeField(19, call.lobbyAckLatencyMs);
                serializerImpl.writeField(2, call.lobbyEntryPoint);
                serializerImpl.writeField(4, call.lobbyExit);
                serializerImpl.writeField(5, call.lobbyExitNackCode);
                serializerImpl.writeField(18, call.lobbyQueryWhileConnected);
                serializerImpl.writeField(7, call.lobbyVisibleT);
                serializerImpl.writeField(13, call.numConnectedPeers);
                serializerImpl.writeField(12, call.numInvitedParticipants);
                serializerImpl.writeField(20, call.numOutgoingRingingPeers);
                serializerImpl.writeField(15, call.previousJoinNotEnded);
                serializerImpl.writeField(22, call.rejoinMissingDbMapping);
                serializerImpl.writeField(21, call.timeSinceLastClientPollMinutes);
                serializerImpl.writeField(10, call.videoEnabled);
                return;
            }

            // Writes ids 1 and 4 to 8 from WamEvent2574; ids 2 and 3 are not written.
            case 2574: {
                WamEvent2574 event = (WamEvent2574) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(6, event.field6);
                return;
            }

            // Ids 1 and 2 from WamEvent2578, with id 3 as a literal null between them.
            case 2578: {
                WamEvent2578 event = (WamEvent2578) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // No cast of this: a single null under id 1.
            case 2580:
                ((FieldSerializerImpl) serializer).writeField(1, null);
                return;

            // Ids 1, 2, 4, 3 from WamEvent2582.
            case 2582: {
                WamEvent2582 event = (WamEvent2582) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Ids 2, 1, 4, 3 from WamEvent2588.
            case 2588: {
                WamEvent2588 event = (WamEvent2588) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Ids 3, 2, 1 from WamEvent2598; case 2600 uses the same order.
            case 2598: {
                WamEvent2598 event = (WamEvent2598) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Same order as case 2598, read from WamEvent2600.
            case 2600: {
                WamEvent2600 event = (WamEvent2600) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // No cast of this: a single null under id 1.
            case 2602:
                ((FieldSerializerImpl) serializer).writeField(1, null);
                return;

            // Ids 2, 1 and 3 from WamEvent2606; ids 5 and 4 are literal nulls.
            case 2606: {
                WamEvent2606 event = (WamEvent2606) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, null);
                return;
            }

            // Ids 1 to 12 from WamEvent2636 with no nulls.
            case 2636: {
                WamEvent2636 event = (WamEvent2636) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(11, event.field11);
                return;
            }

            // Ids 1 to 7; id 3 is a literal null and the rest come from WamEvent2638.
            case 2638: {
                WamEvent2638 event = (WamEvent2638) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Ids 2, 3, 1 from WamEvent2640.
            case 2640: {
                WamEvent2640 event = (WamEvent2640) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Writes ids 1 to 24. Ids 4 to 18 are all literal nulls; ids 1, 2, 3 and 19 to 24 come
            // from WamEvent2642.
            case 2642: {
                WamEvent2642 event = (WamEvent2642) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(21, event.field21);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(22, event.field22);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(15, null);
                serializerImpl.writeField(14, null);
                serializerImpl.writeField(16, null);
                serializerImpl.writeField(17, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(11, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(12, null);
                serializerImpl.writeField(13, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(18, null);
                serializerImpl.writeField(19, event.field19);
                serializerImpl.writeField(20, event.field20);
                serializerImpl.writeField(24, event.field24);
                serializerImpl.writeField(23, event.field23);
                return;
            }

            // Single-field event writing id 1 from WamEvent2656.
            case 2656: {
                WamEvent2656 event = (WamEvent2656) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Ids 1, 2 and 5 from WamEvent2692; ids 4 and 3 are literal nulls.
            case 2692: {
                WamEvent2692 event = (WamEvent2692) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(3, null);
                return;
            }

            // Nulls for ids 1 to 5 in ascending order; this is not cast.
            case 2706: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(5, null);
                return;
            }

            // Single-field event writing id 1 from WamEvent2708.
            case 2708: {
                WamEvent2708 event = (WamEvent2708) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Nulls for ids 1 to 17; this is not cast.
            case 2738: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(16, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(17, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(13, null);
                serializerImpl.writeField(12, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(14, null);
                serializerImpl.writeField(15, null);
                serializerImpl.writeField(11, null);
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, null);
                return;
            }

            // Ids 2, 3, 1 from WamEvent2740.
            case 2740: {
                WamEvent2740 event = (WamEvent2740) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // No cast of this: a single null under id 1. Cases 2744 and 2746 do the same.
            case 2742:
                ((FieldSerializerImpl) serializer).writeField(1, null);
                return;

            // Same single null under id 1 as case 2742.
            case 2744:
                ((FieldSerializerImpl) serializer).writeField(1, null);
                return;

            // Same single null under id 1 as case 2742.
            case 2746:
                ((FieldSerializerImpl) serializer).writeField(1, null);
                return;

            // Ids 3, 1, 2 from WamEvent2748.
            case 2748: {
                WamEvent2748 event = (WamEvent2748) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Single-field event writing id 1 from WamEvent2768.
            case 2768: {
                WamEvent2768 event = (WamEvent2768) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Ids 2, 3, 1 and 5 from WamEvent2770; id 4, written first, is a literal null.
            case 2770: {
                WamEvent2770 event = (WamEvent2770) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(5, event.field5);
                return;
            }

            // Ids 1 to 7 from WamEvent2772.
            case 2772: {
                WamEvent2772 event = (WamEvent2772) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(7, event.field7);
                return;
            }

            // Nulls for ids 1, 3, 5, 4, 2; this is not cast.
            case 2776: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(2, null);
                return;
            }

            // Ids 3, 2, 1, 4 from WamEvent2784.
            case 2784: {
                WamEvent2784 event = (WamEvent2784) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                return;
            }

            // Single-field event writing id 1 from WamEvent2788.
            case 2788: {
                WamEvent2788 event = (WamEvent2788) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Single-field event writing id 1 from WamEvent2790.
            case 2790: {
                WamEvent2790 event = (WamEvent2790) this;
                ((FieldSerializerImpl) serializer).writeField(1, event.field1);
                return;
            }

            // Ids 1, 4, 5 and 3 from WamEvent2792; id 2, written first, is a literal null.
            case 2792: {
                WamEvent2792 event = (WamEvent2792) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Ids 1, 2, 3 ascending from WamEvent2794.
            case 2794: {
                WamEvent2794 event = (WamEvent2794) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Ids 2, 3, 4, 1 from WamEvent2796.
            case 2796: {
                WamEvent2796 event = (WamEvent2796) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                return;
            }

            // Nulls for ids 3, 2, 1; this is not cast. Case 2800 is identical.
            case 2798: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                return;
            }

            // Identical to case 2798.
            case 2800: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                return;
            }

            // Ids 2, 1, 3 from WamEvent2808.
            case 2808: {
                WamEvent2808 event = (WamEvent2808) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Ids 1 to 5 from WamEvent2810.
            case 2810: {
                WamEvent2810 event = (WamEvent2810) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Ids 1, 2, 3 ascending from WamEvent2812.
            case 2812: {
                WamEvent2812 event = (WamEvent2812) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(3, event.field3);
                return;
            }

            // Nulls for ids 5, 2, 3, 1, 4; this is not cast. Cases 2834 to 2842 repeat this
            // sequence exactly.
            case 2818: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(4, null);
                return;
            }

            // Same null sequence as case 2818.
            case 2834: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(4, null);
                return;
            }

            // Same null sequence as case 2818.
            case 2836: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(4, null);
                return;
            }

            // Same null sequence as case 2818.
            case 2838: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(4, null);
                return;
            }

            // Same null sequence as case 2818.
            case 2840: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(4, null);
                return;
            }

            // Same null sequence as case 2818.
            case 2842: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(4, null);
                return;
            }

            // Starts with the same five nulls as case 2818, then continues with nulls for ids 6 to
            // 16; this is not cast.
            case 2844: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(11, null);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(13, null);
                serializerImpl.writeField(12, null);
                serializerImpl.writeField(16, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(14, null);
                serializerImpl.writeField(15, null);
                return;
            }

            // Nulls for ids 5, 2, 4, 1, 3, 6; this is not cast.
            case 2846: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(6, null);
                return;
            }

            // Nulls for ids 2, 4, 1, 3, 5; this is not cast.
            case 2848: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(5, null);
                return;
            }

            // Nulls for ids 2, 1, 3; this is not cast.
            case 2862: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(3, null);
                return;
            }

            // Ids 1, 2 from WamEvent2866.
            case 2866: {
                WamEvent2866 event = (WamEvent2866) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Nulls for ids 5 down to 1; this is not cast.
            case 2868: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                return;
            }

            // Ids 1 to 6 from WamEvent2870.
            case 2870: {
                WamEvent2870 event = (WamEvent2870) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(5, event.field5);
                return;
            }

            // Nulls for ids 1 to 3 and 5 to 9; id 4 is not written and this is not cast.
            case 2872: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(2, null);
                return;
            }

            // Ids 1 to 16 from WamEvent2880 with no nulls, mostly written in pairs with the higher
            // id first, such as 14 then 13.
            case 2880: {
                WamEvent2880 event = (WamEvent2880) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(16, event.field16);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(7, event.field7);
                serializerImpl.writeField(10, event.field10);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(5, event.field5);
                return;
            }

            // Ids 1, 4, 3, 2 from WamEvent2882.
            case 2882: {
                WamEvent2882 event = (WamEvent2882) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // Writes ids 1 to 3 and 5 to 15; id 4 is not written, and id 10 is a literal null. The
            // rest come from WamEvent2884.
            case 2884: {
                WamEvent2884 event = (WamEvent2884) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(11, event.field11);
                serializerImpl.writeField(12, event.field12);
                serializerImpl.writeField(13, event.field13);
                serializerImpl.writeField(14, event.field14);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(6, event.field6);
                serializerImpl.writeField(9, event.field9);
                serializerImpl.writeField(8, event.field8);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(5, event.field5);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(15, event.field15);
                serializerImpl.writeField(2, event.field2);
                serializerImpl.writeField(7, event.field7);
                return;
            }

            // Ids 1, 2 from WamEvent2886.
            case 2886: {
                WamEvent2886 event = (WamEvent2886) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(2, event.field2);
                return;
            }

            // No cast of this: a single null under id 1.
            case 2888:
                ((FieldSerializerImpl) serializer).writeField(1, null);
                return;

            // Writes ids 1 to 15, but only ids 3, 4 and 1 come from WamEvent2896 fields; the other
            // twelve ids are literal nulls.
            case 2896: {
                WamEvent2896 event = (WamEvent2896) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, event.field4);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(14, null);
                serializerImpl.writeField(12, null);
                serializerImpl.writeField(11, null);
                serializerImpl.writeField(13, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(15, null);
                return;
            }

            // Nulls for ids 1, 2 and 4 to 8; id 3 is not written and this is not cast.
            case 2900: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(4, null);
                serializerImpl.writeField(6, null);
                return;
            }

            // Ids 1, 3 and 4 from WamEvent2906; id 2, written first, is a literal null.
            case 2906: {
                WamEvent2906 event = (WamEvent2906) this;
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, event.field1);
                serializerImpl.writeField(3, event.field3);
                serializerImpl.writeField(4, event.field4);
                return;
            }

            // Nulls for ids 2, 1, 3; this is not cast.
            case 2908: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(3, null);
                return;
            }

            // Nulls for ids 1 to 21, written in descending runs of three (9, 8, 7, then 15, 14,
            // 13, and so on); this is not cast.
            case 2938: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(9, null);
                serializerImpl.writeField(8, null);
                serializerImpl.writeField(7, null);
                serializerImpl.writeField(15, null);
                serializerImpl.writeField(14, null);
                serializerImpl.writeField(13, null);
                serializerImpl.writeField(21, null);
                serializerImpl.writeField(20, null);
                serializerImpl.writeField(19, null);
                serializerImpl.writeField(12, null);
                serializerImpl.writeField(11, null);
                serializerImpl.writeField(10, null);
                serializerImpl.writeField(18, null);
                serializerImpl.writeField(17, null);
                serializerImpl.writeField(16, null);
                serializerImpl.writeField(3, null);
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                serializerImpl.writeField(6, null);
                serializerImpl.writeField(5, null);
                serializerImpl.writeField(4, null);
                return;
            }

            // Nulls for ids 2, 1; this is not cast.
            case 2948: {
                FieldSerializerImpl serializerImpl = (FieldSerializerImpl) serializer;
                serializerImpl.writeField(2, null);
                serializerImpl.writeField(1, null);
                return;
            }

            // Any code with no branch above ends up here: nothing is written and the serializer is
            // not cast. The event is not rejected either; the method just returns after logging.
            default:
                // The message is a fixed string without the code value, so the log alone does not
                // show which code was unhandled.
                Log.e("Event/ unexpected code");
                // The switch is the last statement, so breaking here ends serialize without
                // writing anything, just as the no-write group does.
                break;
        }
    }
}
