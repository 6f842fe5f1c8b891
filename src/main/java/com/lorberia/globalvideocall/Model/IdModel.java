package com.lorberia.globalvideocall.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "id" that every signalling message carries; responses extend it.
 */
public class IdModel implements Serializable {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
