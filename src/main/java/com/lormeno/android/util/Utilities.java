package com.lormeno.android.util;

import java.util.Date;
import java.util.TimeZone;

public class Utilities {

    // API dates are UTC: shifts a local date so that its local fields read the UTC time
    public static Date dateToUTC(Date date) {
        return new Date(date.getTime() - TimeZone.getDefault().getOffset(date.getTime()));
    }
}
