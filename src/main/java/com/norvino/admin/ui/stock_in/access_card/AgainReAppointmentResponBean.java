package com.norvino.admin.ui.stock_in.access_card;

/** Reply envelope: status code and message. */
public class AgainReAppointmentResponBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
