package com.lorberia.globalvideocall.Model;

import java.io.Serializable;

import unnamed.qp8;
import unnamed.vo8;

/**
 * All three fields are final and set only by the constructor, so a candidate never changes after
 * it is built. The field sdp is keyed as "candidate".
 */
public class CandidateModel implements Serializable {
    @qp8("sdpMid")
    private final String sdpMid;
    @qp8("sdpMLineIndex")
    private final int sdpMLineIndex;
    @qp8("candidate")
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
        return new vo8().r(this);
    }
}
