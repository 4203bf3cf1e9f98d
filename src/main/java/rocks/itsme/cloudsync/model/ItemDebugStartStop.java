package rocks.itsme.cloudsync.model;

/**
 * A debug log entry: when the sync started (start 1) or stopped (start 0).
 */
public class ItemDebugStartStop extends Item {

    private int id;
    private String date;
    private int start;

    public ItemDebugStartStop(int id, String date, int start) {
        this.id = id;
        this.date = date;
        this.start = start;
    }

    public String getDate() {
        return date;
    }

    public int getStart() {
        return start;
    }

    @Override
    public String toString() {
        return date + (start == 1 ? " start" : " stop");
    }
}
