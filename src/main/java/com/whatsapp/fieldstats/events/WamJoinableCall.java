/*
 * A field-stats record, with code 2572, about a joinable call: lobby entry and exit,
 * acknowledgement latencies, peer and participant counts, rejoin and rering flags, and the call's
 * result. Every field is an untyped Object that stays null until a caller sets it, so a caller
 * fills only what it knows.
 */
package com.whatsapp.fieldstats.events;

import app.message.FieldStatsEvent;

/**
 * Field-stats event 2572: a call that others can join, from its lobby to its end.
 */
public final class WamJoinableCall extends FieldStatsEvent {
    public Object acceptAckLatencyMs;
    public Object callRandomId;
    public Object isPendingCall;
    public Object isRejoin;
    public Object isRering;
    public Object joinableAcceptBeforeLobbyAck;
    public Object joinableDuringCall;
    public Object joinableEndCallBeforeLobbyAck;
    public Object legacyCallResult;
    public Object lobbyAckLatencyMs;
    public Object lobbyEntryPoint;
    public Object lobbyExit;
    public Object lobbyExitNackCode;
    public Object lobbyQueryWhileConnected;
    public Object lobbyVisibleT;
    public Object numConnectedPeers;
    public Object numInvitedParticipants;
    public Object numOutgoingRingingPeers;
    public Object previousJoinNotEnded;
    public Object rejoinMissingDbMapping;
    public Object timeSinceLastClientPollMinutes;
    public Object videoEnabled;

    public WamJoinableCall() {
        // Passes the event code 2572 to the base event.
        super(2572);
    }
}
