// Stand-in for the parkingwang keyboard's plate types.
package com.parkingwang.keyboard.engine;

public enum NumberType {
    CIVIL, NEW_ENERGY
}
