/*
 * Turns a region code into a place name by scanning the bundled data.json: each top-level value is
 * read as a JSON object of code-to-name pairs, and every name whose key equals the code is
 * appended to one buffer. The entry keyed "86" is the exception, where a hard-coded three-digit
 * prefix table supplies the province name instead. Names found under several entries are joined in
 * the order the keys are iterated.
 */
package com.norvino.admin.utils;

import com.norvino.admin.App;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：  转化为省市县
 */
public class ProvincesCitiesCountiesUtils {
    public static String convertProvincesCitiesCounties(String sheng){
        // The asset is read and parsed again on every call, because nothing here is cached.
        String json = AssetsUtils.getStrFromAssetsFiles(App.getInstance(),"data.json");
        // A capacity of 30 only sets the starting size, and a longer result grows the buffer.
        StringBuffer stringBuffer = new StringBuffer(30);
        try {

            // If parsing or any lookup throws JSONException, the catch below returns whatever was
            // appended up to that point, which may be an empty string.
            JSONObject jsonObject = new JSONObject(json);
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // 省级编码直接取省名，不再查找 "86" 下的条目
                if (key.equals("86")){
                    // Only the first three characters are compared, so every code under one prefix
                    // gives the same province name.
                    if (sheng.startsWith("110")){
                        stringBuffer.append("北京市");
                        continue;
                    } else if (sheng.startsWith("120")) {
                        stringBuffer.append("天津市");
                        continue;
                    } else if (sheng.startsWith("130")) {
                        stringBuffer.append("河北省");
                        continue;
                    } else if (sheng.startsWith("140")) {
                        stringBuffer.append("山西省");
                        continue;
                    } else if (sheng.startsWith("150")) {
                        stringBuffer.append("内蒙古自治区");
                        continue;
                    } else if (sheng.startsWith("210")) {
                        stringBuffer.append("辽宁省");
                        continue;
                    } else if (sheng.startsWith("220")) {
                        stringBuffer.append("吉林省");
                        continue;
                    } else if (sheng.startsWith("230")) {
                        stringBuffer.append("黑龙江省");
                        continue;
                    } else if (sheng.startsWith("310")) {
                        stringBuffer.append("上海市");
                        continue;
                    } else if (sheng.startsWith("320")) {
                        stringBuffer.append("江苏省");
                        continue;
                    } else if (sheng.startsWith("330")) {
                        stringBuffer.append("浙江省");
                        continue;
                    } else if (sheng.startsWith("340")) {
                        stringBuffer.append("安徽省");
                        continue;
                    } else if (sheng.startsWith("350")) {
                        stringBuffer.append("福建省");
                        continue;
                    } else if (sheng.startsWith("360")) {
                        stringBuffer.append("江西省");
                        continue;
                    } else if (sheng.startsWith("370")) {
                        stringBuffer.append("山东省");
                        continue;
                    } else if (sheng.startsWith("410")) {
                        stringBuffer.append("河南省");
                        continue;
                    } else if (sheng.startsWith("420")) {
                        stringBuffer.append("湖北省");
                        continue;
                    } else if (sheng.startsWith("430")) {
                        stringBuffer.append("湖南省");
                        continue;
                    } else if (sheng.startsWith("440")) {
                        stringBuffer.append("广东省");
                        continue;
                    } else if (sheng.startsWith("450")) {
                        stringBuffer.append("广西壮族自治区");
                        continue;
                    } else if (sheng.startsWith("460")) {
                        stringBuffer.append("海南省");
                        continue;
                    } else if (sheng.startsWith("500")) {
                        stringBuffer.append("重庆市");
                        continue;
                    } else if (sheng.startsWith("510")) {
                        stringBuffer.append("四川省");
                        continue;
                    } else if (sheng.startsWith("520")) {
                        stringBuffer.append("贵州省");
                        continue;
                    } else if (sheng.startsWith("530")) {
                        stringBuffer.append("云南省");
                        continue;
                    } else if (sheng.startsWith("540")) {
                        stringBuffer.append("西藏自治区");
                        continue;
                    } else if (sheng.startsWith("610")) {
                        stringBuffer.append("陕西省");
                        continue;
                    } else if (sheng.startsWith("620")) {
                        stringBuffer.append("甘肃省");
                        continue;
                    } else if (sheng.startsWith("630")) {
                        stringBuffer.append("青海省");
                        continue;
                    } else if (sheng.startsWith("640")) {
                        stringBuffer.append("宁夏回族自治区");
                        continue;
                    } else if (sheng.startsWith("650")) {
                        stringBuffer.append("新疆维吾尔自治区");
                        continue;
                    } else if (sheng.startsWith("710")) {
                        stringBuffer.append("台湾省");
                        continue;
                    } else if (sheng.startsWith("810")) {
                        stringBuffer.append("香港特别行政区");
                        continue;
                    } else if (sheng.startsWith("820")) {
                        stringBuffer.append("澳门特别行政区");
                        continue;
                    }
                }
                // Reached for each key other than "86", and for "86" when no prefix matches, such
                // as a code starting "990", so that object's pairs are searched like the rest.
                // getJSONObject throws when the value is not an object, which ends the whole scan
                // through the catch.
                JSONObject jsonObject1 = jsonObject.getJSONObject(key);
                Iterator iterator1 = jsonObject1.keys();
                // Keys are compared by exact string equality, so "110105" does not match
                // "110105000".
                while (iterator1.hasNext()){
                    String key1 = (String) iterator1.next();
                    if (key1.equals(sheng)){
                        // With no break, matches under several entries all append with no
                        // separator, so 北京市 from the prefix table plus a district name for the
                        // same code under another entry come back run together.
                        stringBuffer.append(jsonObject1.getString(key1));
                    }
                }
            }
        } catch (JSONException e) {
            // The error is only logged, and the method never rethrows.
            e.printStackTrace();
        }
        // Returns "" when nothing matched.
        return stringBuffer.toString();
    }
}
