package com.azhon.basic.push;

import org.android.agoo.mezu.MeizuPushReceiver;

//魅族
public class MeizuTestReceiver extends MeizuPushReceiver {
}
