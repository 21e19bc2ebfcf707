package com.azhon.basic.storage.sqlite;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Description:    验证码表操作类
 */
public class CodeTableOperation {

    @NonNull
    private static CodeTableOperation op = new CodeTableOperation();
    /**
     * Rows queued by addCodeTable for saveAllCodeTable; the singleton shares this list, so
     * additions from every caller build up here.
     */
    @NonNull
    private List<CodeTable> list = new ArrayList<>();

    private CodeTableOperation() {}

    @NonNull
    public static CodeTableOperation getOperation() {
        return op;
    }

    /**
     * 保存验证码
     *
     * @param defaultYardCode  默认表情
     * @param userCustomsCode1 用户自定义表情1
     * @param userCustomsCode2 用户自定义表情2
     * @param userCustomsCode3 用户自定义表情3
     * @return true 保存成功 false：保存失败
     */
    public boolean saveCodeTable(String defaultYardCode, String userCustomsCode1, String userCustomsCode2, String userCustomsCode3) {
        CodeTable codeTable = new CodeTable(defaultYardCode, userCustomsCode1, userCustomsCode2, userCustomsCode3);
        return codeTable.save();
    }

    /**
     * 批量添加数据
     *
     * @param defaultYardCode  默认表情
     * @param userCustomsCode1 用户自定义表情1
     * @param userCustomsCode2 用户自定义表情2
     * @param userCustomsCode3 用户自定义表情3
     */
    public void addCodeTable(String defaultYardCode, String userCustomsCode1, String userCustomsCode2, String userCustomsCode3) {
        CodeTable codeTable = new CodeTable(defaultYardCode, userCustomsCode1, userCustomsCode2, userCustomsCode3);
        list.add(codeTable);
    }

    /**
     * 保存所有验证码（addCodeTable后使用）
     */
    public void saveAllCodeTable() {
        // The queue is cleared after saving, so entries are saved only once.
        CodeTable.saveAll(list);
        list.clear();
    }

    /**
     * 清空验证码表
     */
    public void deleteCodeTable() {
        // Only stored rows are removed; rows queued by addCodeTable stay in the list.
        CodeTable.deleteAll(CodeTable.class);
    }

    /**
     * 查询验证码是否保存
     *
     * @return false 无历史记录 true 有记录
     */
    public boolean hasCodeTableRecord() {
        // True once any row exists, whatever its contents.
        List<CodeTable> list = DataSupport.findAll(CodeTable.class);
        return !list.isEmpty();
    }
}
