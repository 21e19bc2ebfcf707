// Stand-in for the parkingwang keyboard engine: works out which keys the plate keyboard offers.
package com.parkingwang.keyboard.engine;

import java.util.ArrayList;
import java.util.List;

public class KeyboardEngine {
    /** Province names (first two characters) each followed by its plate character. */
    private static final String PROVINCES = "北京京天津津上海沪重庆渝河北冀河南豫云南云辽宁辽黑龙黑湖南湘安徽皖山东鲁新疆新江苏苏"
            + "浙江浙江西赣湖北鄂广西桂甘肃甘山西晋内蒙蒙陕西陕吉林吉福建闽贵州贵广东粤青海青西藏藏四川川宁夏宁海南琼";
    private boolean hideOK;
    private String localProvince = "";

    public void setHideOKKey(boolean hideOK) {
        this.hideOK = hideOK;
    }

    public void setLocalProvinceName(String name) {
        localProvince = name;
    }

    /** The keys for the next character of number: provinces first (the local one leading), then letters and digits. */
    public List<String> update(String number, int showIndex, boolean fixedNumberType, NumberType type) {
        StringBuilder chars = new StringBuilder();
        if (number.isEmpty()) {
            for (int i = 0; i < PROVINCES.length(); i += 3) {
                char c = PROVINCES.charAt(i + 2);
                if (localProvince.startsWith(PROVINCES.substring(i, i + 2))) chars.insert(0, c); else chars.append(c);
            }
        } else if (number.length() < (type == NumberType.NEW_ENERGY ? 8 : 7)) {
            chars.append("0123456789ABCDEFGHJKLMNPQRSTUVWXYZ");
        }
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < chars.length(); i++) keys.add(String.valueOf(chars.charAt(i)));
        keys.add("删除");
        if (!hideOK) keys.add("确定");
        return keys;
    }
}
