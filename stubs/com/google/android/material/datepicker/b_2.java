// Stand-in for a calendar item style factory in Material's datepicker package (the obfuscated name is
// in no library): hands on to Material's own CalendarItemStyle.
package com.google.android.material.datepicker;

import android.content.Context;

public class b_2 {
    public static Object a(Context context, int itemStyle) {
        return CalendarItemStyle.create(context, itemStyle);
    }
}
