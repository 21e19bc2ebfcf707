/*
 * Models a server reply that lists staff for stock-out work: an int status and a message sit
 * beside a content object holding two lists of people. Both list element types add nothing to
 * StaffBean, so every entry exposes the same four strings. There are only getters, so every value
 * must be written into the private fields from outside the class.
 */
package com.norvino.admin.ui.stock_out.work;

import java.io.Serializable;
import java.util.ArrayList;

public class ForkliftOperatorBean {

    private int status;
    private String message;
    private ContentBean content;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private ArrayList<ForkliftlistBean> forkliftlist;
        private ArrayList<NumberlistBean> numberlist;

        public ArrayList<ForkliftlistBean> getForkliftlist() {
            return forkliftlist;
        }

        public ArrayList<NumberlistBean> getNumberlist() {
            return numberlist;
        }

        /**
         * Empty subclass that gives the forklift list a distinct element type while sharing every
         * field.
         */
        public static class ForkliftlistBean extends StaffBean {
        }

        public static class NumberlistBean extends StaffBean {
        }

        public static class StaffBean implements Serializable {

            private String name;
            private String jobNumber;
            private String phone;
            private String gender;

            public String getName() {
                return name;
            }

            public String getJobNumber() {
                return jobNumber;
            }

            public String getPhone() {
                return phone;
            }

            public String getGender() {
                return gender;
            }
        }
    }
}
