/*
 * Holds a battery snapshot with a charge level and three charging flags, and decides whether an
 * upload may run now. canUploadNow uses only the level and isCharging. The USB and AC flags appear
 * only in toString.
 */
package rocks.itsme.cloudsync.model;

public class BatteryDetails {

    private boolean isCharging;
    private boolean usbCharge;
    private boolean acCharge;


    private float batteryLevel;

    public boolean isCharging() {
        return isCharging;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public boolean isUsbCharge() {
        return usbCharge;
    }

    public void setUsbCharge(boolean usbCharge) {
        this.usbCharge = usbCharge;
    }

    public boolean isAcCharge() {
        return acCharge;
    }

    public void setAcCharge(boolean acCharge) {
        this.acCharge = acCharge;
    }

    public float getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(float batteryLevel) {
        this.batteryLevel = batteryLevel;
    }


    /**
     * The level must be strictly above 30, or the device must be charging. For example, 30 while
     * not charging gives false, 30.5 gives true, and 10 while charging gives true.
     */
    public boolean canUploadNow() {
        if( batteryLevel > 30 ) {
            return true;
        }

        if( isCharging ) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "baterryLevel: " + batteryLevel + " isCharging: " + isCharging + " usb: " + usbCharge + " acCharge: " + acCharge;
    }
}
