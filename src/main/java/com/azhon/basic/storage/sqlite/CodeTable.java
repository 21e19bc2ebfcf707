/*
 * A LitePal DataSupport record that stores a default yard code and three user customs codes as
 * strings; the only constructor sets those four and leaves id null.
 */
package com.azhon.basic.storage.sqlite;

import org.litepal.crud.DataSupport;

public class CodeTable extends DataSupport {
    private Long id;
    private String defaultYardCode;
    private String userCustomsCode1;
    private String userCustomsCode2;
    private String userCustomsCode3;

    public CodeTable(String defaultYardCode, String userCustomsCode1, String userCustomsCode2, String userCustomsCode3) {
        this.defaultYardCode = defaultYardCode;
        this.userCustomsCode1 = userCustomsCode1;
        this.userCustomsCode2 = userCustomsCode2;
        this.userCustomsCode3 = userCustomsCode3;
    }
}
