package com.lormeno.android.model;

import java.util.Date;

public class Notifications {

    /**
     * 10 * 60 * 1000 = 600000 ms. The setter accepts any int, including zero or negative values.
     */
    private int showOneNotificationDateInterval = 10 * 60 * 1000;// 10 minutes
    private String lastNotificationMessage;
    private String lastNotificationTitle;
    boolean shouldShowNotification = false;
    private long lastMessageNotificationDate;

    /**
     * Returns true only once the current time has passed lastShownTime plus the interval. For
     * example, shown at 0 with 600000 ms, it stays false until 600000.
     */
    public boolean shouldShowNotification(long lastShownTime) {
        long startDate = lastShownTime + getShowOneNotificationDateInterval();
        long upperLimit = new Date().getTime();

        boolean result = startDate < upperLimit;
        return result;
    }

    public void setLastNotificationMessage(String lastNotificationMessage) {
        this.lastNotificationMessage = lastNotificationMessage;
    }

    public void setLastNotificationTitle(String lastNotificationTitle) {
        this.lastNotificationTitle = lastNotificationTitle;
    }

    /**
     * show one notification per of this delay{milliseconds}
     * 600000 milliseconds = 10 minute
     */
    public int getShowOneNotificationDateInterval() {
        return showOneNotificationDateInterval;
    }

    public String getLastNotificationMessage() {
        return lastNotificationMessage;
    }

    public String getLastNotificationTitle() {
        return lastNotificationTitle;
    }

    public void setShouldShowNotification(boolean shouldShowNotification) {
        this.shouldShowNotification = shouldShowNotification;
    }

    public void setShowOneNotificationDateInterval(int showOneNotificationDateInterval) {
        this.showOneNotificationDateInterval = showOneNotificationDateInterval;
    }

    /**
     * set when last message notification was shown, e.g. new message
     */
    public void setLastMessageNotificationDate(long lastMessageNotificationDate) {
        this.lastMessageNotificationDate = lastMessageNotificationDate;
    }

    public long getLastMessageNotificationDate() {
        return lastMessageNotificationDate;
    }
}
