/*
 * Nests a PushBean two levels deep, first under body and then under custom; each getter returns
 * null until its field is filled.
 */
package com.azhon.basic.bean;

public class CustomPushBean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private PushBean custom;

        public PushBean getCustom() {
            return custom;
        }
    }
}
