package com.lorberia.globalvideocall.firebaseModel;

/**
 * The record written under cpc_links or non_cpc_links for one device: its ANDROID_ID, the install
 * referrer and when it was recorded.
 */
public class ResponseOK {
    public final String android_id;
    public final String refer_data;
    public final String date;

    public ResponseOK(String android_id, String refer_data, String date) {
        this.android_id = android_id;
        this.refer_data = refer_data;
        this.date = date;
    }
}
