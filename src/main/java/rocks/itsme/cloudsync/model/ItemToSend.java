/*
 * A queue entry whose body and priority are fixed at construction. id and status start at 0 and
 * are filled in later through their setters.
 */
package rocks.itsme.cloudsync.model;

/**
 * A queued item: its body, its priority and its status (0 = still to process).
 */
public class ItemToSend extends Item {

    private int id;
    private String body;
    private int priority;
    private int status;

    public ItemToSend(String body, int priority) {
        this.body = body;
        this.priority = priority;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBody() {
        return body;
    }

    public int getPriority() {
        return priority;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // For example, id 7, priority 2, status 0 and body "x" give "7 [2/0] x".
        return id + " [" + priority + "/" + status + "] " + body;
    }
}
