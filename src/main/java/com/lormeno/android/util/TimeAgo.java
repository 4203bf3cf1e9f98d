/*
 * Turns a duration in milliseconds into a rough "N units ago" phrase. It uses the largest unit
 * that fits at least once.
 */
package com.lormeno.android.util;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimeAgo {
   /**
    * Ordered from largest to smallest. The first unit giving a nonzero quotient wins, so the order
    * must match timesString. A month is 30 days and a year is 365.
    */
   public static final List<Long> times = Arrays.asList(
      TimeUnit.DAYS.toMillis(365),
      TimeUnit.DAYS.toMillis(30),
      TimeUnit.DAYS.toMillis(1),
      TimeUnit.HOURS.toMillis(1),
      TimeUnit.MINUTES.toMillis(1),
      TimeUnit.SECONDS.toMillis(1) );
   public static final List<String> timesString = Arrays.asList("year","month","day","hour","minute","second");

   /**
    * Examples: 90000 ms gives "1 minute ago" and 7200000 ms gives "2 hours ago". Under 1000 ms, or
    * a negative value, gives "". A non-null ago is appended as-is, so it needs its own leading
    * space.
    */
   public static String toDuration(long duration,String ago) {
      StringBuffer res = new StringBuffer();;
      if(ago==null) ago = " ago";
      for(int i=0;i< TimeAgo.times.size(); i++) {
         Long current = TimeAgo.times.get(i);
         long temp = duration/current;
         if(temp>0) {
            res.append(temp).append(" ").append( TimeAgo.timesString.get(i) ).append(temp != 1 ? "s" : "").append(ago);
            break;
         }
      }
      return res.toString();
   }
}
