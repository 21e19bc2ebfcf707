// Stand-in for AndPermission's Permission helper: readable names of permissions.
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Permission {
    /**
     * Context is ignored here, and the names are fixed Chinese text; AndPermission reads them from
     * its localized string resources.
     */
    public static List<String> transformText(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String p : permissions) {
            String n = p.contains("STORAGE") || p.contains("FILESYSTEMS") ? "存储" : p.contains("PHONE") ? "电话"
                    : p.contains("CAMERA") ? "相机" : p.contains("LOCATION") ? "位置" : p.substring(p.lastIndexOf('.') + 1);
            if (!names.contains(n)) names.add(n);
        }
        return names;
    }
}
