// Stand-in for HwTxtReader's load message.
package com.bifan.txtreaderlib.bean;

public class TxtMsg {
    private final String message;

    public TxtMsg(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
