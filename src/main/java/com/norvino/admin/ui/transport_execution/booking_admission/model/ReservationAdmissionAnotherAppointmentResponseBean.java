/*
 * Read-only holder of a reply's integer status and its errmsg text, with getters only.
 */
package com.norvino.admin.ui.transport_execution.booking_admission.model;

public class ReservationAdmissionAnotherAppointmentResponseBean {
    private int status;
    private String errmsg;

    public int getStatus() {
        return status;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
