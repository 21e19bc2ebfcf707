// Stand-in for RomChecker: tells the phone's ROM from android.os.Build's maker and brand.
package com.walkud.rom.checker;

import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class RomIdentifier {
    public enum Rom {
        MIUI, EMUI, FLYME, COLOROS, FUNTOUCHOS, SMARTISAN, OTHER
    }

    public static class Checker {
        final Rom rom;
        final String[] makers;

        Checker(Rom rom, String... makers) {
            this.rom = rom;
            this.makers = makers;
        }

        boolean matches() {
            String device = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
            for (String m : makers) if (device.contains(m)) return true;
            return false;
        }
    }

    public static List<Checker> getChecker() {
        return Arrays.asList(new Checker(Rom.MIUI, "xiaomi", "redmi"), new Checker(Rom.EMUI, "huawei", "honor"),
                new Checker(Rom.FLYME, "meizu"), new Checker(Rom.COLOROS, "oppo", "realme", "oneplus"),
                new Checker(Rom.FUNTOUCHOS, "vivo"), new Checker(Rom.SMARTISAN, "smartisan"));
    }

    public static Rom getRom(List<Checker> checkers) {
        for (Checker c : checkers) if (c.matches()) return c.rom;
        return Rom.OTHER;
    }
}
