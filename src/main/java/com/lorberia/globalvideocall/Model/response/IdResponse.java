package com.lorberia.globalvideocall.Model.response;

/**
 * The ids of the signalling server's messages. An id that is none of them gives null.
 */
public enum IdResponse {
    REGISTER_RESPONSE("registerResponse"),
    CALL_RESPONSE("callResponse"),
    INCOMING_CALL("incomingCall"),
    START_COMMUNICATION("startCommunication"),
    STOP_COMMUNICATION("stopCommunication"),
    ICE_CANDIDATE("iceCandidate");

    private final String id;

    IdResponse(String id) {
        this.id = id;
    }

    public static IdResponse getIdRes(String id) {
        for (IdResponse value : values()) {
            if (value.id.equals(id)) {
                return value;
            }
        }
        return null;
    }
}
