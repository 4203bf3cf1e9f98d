/*
 * Contract for a check-in interval. It holds a tag, a client user, start and end check-in
 * locations with waypoints between them, a duration string and a creation date. getCreated
 * declares ParseException, so callers must handle a failed parse, and a flag records that the end
 * tag was not found.
 */
package talranex.datastructures;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public interface CheckinInterval {

    public String getTag();

    public void setTag(String tag);

    public CakeHiveUser getClient();

    public void setClient(CakeHiveUser client);

    public CakeHiveCheckinLocation getEnd();

    public void setEnd(CakeHiveCheckinLocation end);


    public ArrayList<CakeHiveCheckinLocation> getWaypoints();

    public void setWaypoints(ArrayList<CakeHiveCheckinLocation> waypoints);

    public CakeHiveCheckinLocation getStart();

    public void setStart(CakeHiveCheckinLocation start);

    public String getDuration();

    public Date getCreated() throws ParseException;

    public boolean isWarningEndTagNotFound();

    public void setWarningEndTagNotFound(boolean warningEndTagNotFound);

    public String toString();

}
