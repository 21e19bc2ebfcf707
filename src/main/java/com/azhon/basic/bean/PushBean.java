/*
 * Holds title, content and action as lists of strings with no setters; each getter returns the
 * stored list itself, or null if it was never set.
 */
package com.azhon.basic.bean;

import java.util.List;

public class PushBean {
    private List<String> title;
    private List<String> content;
    private List<String> action;

    public List<String> getTitle() {
        return title;
    }

    public List<String> getContent() {
        return content;
    }

    public List<String> getAction() {
        return action;
    }
}
