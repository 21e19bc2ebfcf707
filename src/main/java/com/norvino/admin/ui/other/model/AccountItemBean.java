/*
 * Left/right text pair that cannot change after construction: the constructor fixes both strings,
 * and they are only read back afterwards.
 */
package com.norvino.admin.ui.other.model;

public class AccountItemBean {
    private String left;
    private String right;

    public AccountItemBean(String left, String right) {
        this.left = left;
        this.right = right;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }
}
