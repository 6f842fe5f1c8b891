package com.lorberia.globalvideocall.Model.response;

import com.lorberia.globalvideocall.Model.CandidateModel;
import com.lorberia.globalvideocall.Model.IdModel;

import java.io.Serializable;

import unnamed.qp8;
import unnamed.vo8;

/**
 * Type and id are not stored. getTypeRes and getIdRes work them out again on each call from the
 * raw response and id values. The candidate key nests a whole CandidateModel.
 */
public class ServerResponse extends IdModel implements Serializable {
    @qp8("response")
    private String response;
    @qp8("message")
    private String message;
    @qp8("candidate")
    private CandidateModel candidate;
    @qp8("from")
    private String from;
    @qp8("success")
    private boolean success;
    @qp8("sdpAnswer")
    private String sdpAnswer;

    public CandidateModel getCandidate() {
        return candidate;
    }

    public String getFrom() {
        return from;
    }

    public IdResponse getIdRes() {
        return IdResponse.getIdRes(getId());
    }

    public String getMessage() {
        return message;
    }

    public String getResponse() {
        return response;
    }

    public String getSdpAnswer() {
        return sdpAnswer;
    }

    /**
     * Works from the current response string, so it follows whatever value was last read into
     * response. It may be null when that key was absent.
     */
    public TypeResponse getTypeRes() {
        return TypeResponse.getType(getResponse());
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return new vo8().r(this);
    }
}
