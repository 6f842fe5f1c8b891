package com.lorberia.globalvideocall.Model.response;

/**
 * The server's answer to a register or call. Any other answer gives null.
 */
public enum TypeResponse {
    ACCEPTED("accepted"),
    REJECTED("rejected");

    private final String type;

    TypeResponse(String type) {
        this.type = type;
    }

    public static TypeResponse getType(String type) {
        for (TypeResponse value : values()) {
            if (value.type.equals(type)) {
                return value;
            }
        }
        return null;
    }
}
