/*
 * Carries one parsed server message: Gson fills the fields below from JSON keys, and the object
 * inherits an id from IdModel. getIdRes and getTypeRes pass the raw id and response strings to the
 * lookup methods of IdResponse and TypeResponse, and toString writes the object back out as JSON.
 */
package com.lorberia.globalvideocall.Model.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lorberia.globalvideocall.Model.CandidateModel;
import com.lorberia.globalvideocall.Model.IdModel;

import java.io.Serializable;

public class ServerResponse extends IdModel implements Serializable {
    @SerializedName("response")
    private String response;
    @SerializedName("message")
    private String message;
    @SerializedName("candidate")
    private CandidateModel candidate;
    @SerializedName("from")
    private String from;
    /**
     * Gson leaves this at the Java default of false when the key is missing from the JSON.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("sdpAnswer")
    private String sdpAnswer;

    public CandidateModel getCandidate() {
        return candidate;
    }

    public String getFrom() {
        return from;
    }

    /**
     * Runs the inherited id through IdResponse.getIdRes, so the result for an unknown id depends
     * on that method.
     */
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
     * Converts on each call instead of caching, so it always reflects the current response string.
     */
    public TypeResponse getTypeRes() {
        return TypeResponse.getType(getResponse());
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
