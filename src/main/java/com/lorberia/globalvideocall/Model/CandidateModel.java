/*
 * Holds three final values that Gson maps to and from the JSON keys sdpMid, sdpMLineIndex and
 * candidate, and toString renders the object back into that JSON form.
 */
package com.lorberia.globalvideocall.Model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CandidateModel implements Serializable {
    @SerializedName("sdpMid")
    private final String sdpMid;
    @SerializedName("sdpMLineIndex")
    private final int sdpMLineIndex;
    /**
     * The field named sdp is read and written under the JSON key candidate, so getSdp returns that
     * key's value.
     */
    @SerializedName("candidate")
    private final String sdp;

    public CandidateModel(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    public String getSdp() {
        return sdp;
    }

    public int getSdpMLineIndex() {
        return sdpMLineIndex;
    }

    public String getSdpMid() {
        return sdpMid;
    }

    @Override
    public String toString() {
        // A new Gson is built on each call, and the output uses the serialized names above.
        return new Gson().toJson(this);
    }
}
