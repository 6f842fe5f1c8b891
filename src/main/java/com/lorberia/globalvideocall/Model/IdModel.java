package com.lorberia.globalvideocall.Model;

import java.io.Serializable;

import unnamed.qp8;

/**
 * The "id" that every signalling message carries; responses extend it.
 */
public class IdModel implements Serializable {
    @qp8("id")
    private String id;

    public String getId() {
        return id;
    }
}
