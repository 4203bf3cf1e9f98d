/*
 * Feeds JSON replies built by hand to the talranex.datastructures parsers and checks what their
 * getters return. The cases are a user with and without personalData, check-in intervals with and
 * without an end, a file listing sorted with folders first, and the success and error forms of the
 * reply envelope. No server runs; each reply is a string built inside the test.
 */
package talranex.datastructures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The API's JSON replies as the app's parsers read them. */
@RunWith(RobolectricTestRunner.class)
public class DatastructuresTest {

    /**
     * This is the open start of a successful reply; each test closes the result object and the
     * outer object itself.
     */
    private static final String OK = "{\"status\":true,\"result\":{\"success\":true,";

    @Test
    public void userWithAndWithoutPersonalData() throws Exception {
        CakeHiveUser u = new CakeHiveUserData(new JSONObject(OK + "\"user_data\":{\"userUUID\":\"u1\",\"userType\":\"CAREGIVER\","
                + "\"personalData\":{\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"latitude\":\"42.5\",\"zipCode\":\"10001\"}}}}")).getUser();
        assertEquals("u1", u.getUserUUID());
        assertEquals("Ann", u.getPersonalData().getFirstname());
        // The latitude arrives as the string "42.5" and is parsed here with zero tolerance.
        assertEquals(42.5, Double.parseDouble(u.getPersonalData().getLatitude()), 0);
        assertEquals("10001", u.getPersonalData().getZipCode());

        // no personalData: the fields after it are still read
        CakeHiveUser bare = new CakeHiveUserData(new JSONObject(OK + "\"user_data\":{\"userUUID\":\"u2\",\"userType\":\"CLIENT\",\"username\":\"bob\"}}}")).getUser();
        assertEquals("CLIENT", bare.getUserType());
        assertEquals("bob", bare.getUsername());
        // A missing personalData still gives an object, whose first name is null.
        assertNull(bare.getPersonalData().getFirstname());
    }

    @Test
    public void checkinIntervalsWithAndWithoutEnd() throws Exception {
        // Only the start carries an accuracy; the tags mark arrival at the patient and leaving the
        // patient.
        String start = "{\"latitude\":42.1,\"longitude\":24.7,\"accuracy\":5,\"tags\":\"autocheking3-arriveatpatient\",\"created\":\"2019-04-14 11:07:00\"}";
        String end = "{\"latitude\":42.1,\"longitude\":24.7,\"tags\":\"autocheking3-leftpatient\",\"created\":\"2019-04-14 15:00:00\",\"modified\":\"2019-04-14 15:00:00\"}";
        String waypoint = "{\"latitude\":42.2,\"longitude\":24.8,\"created\":\"2019-04-14 12:00:00\"}";
        // The first interval has both a start and an end; the second has only a start and one
        // waypoint.
        CakeHiveCheckinsHistory h = new CakeHiveCheckinsHistory(new JSONObject(OK + "\"checkin_location_history\":["
                + "{\"tag\":\"t\",\"duration\":\"3:53\",\"start\":" + start + ",\"end\":" + end + "},"
                + "{\"tag\":\"t\",\"start\":" + start + ",\"waypoints\":[" + waypoint + "]}]}}"));

        CheckinInterval closed = h.getTimelogs().get(0);
        assertEquals("2019-04-14 15:00:00", closed.getEnd().getModified());
        assertFalse(closed.isWarningEndTagNotFound());
        assertEquals("autocheking3-arriveatpatient", closed.getStart().getTags());
        assertEquals(5.0, closed.getStart().getAccuracy(), 0);

        CheckinInterval open = h.getTimelogs().get(1);
        // With no end given, the end is the very same object as the only waypoint, and the warning
        // flag is set.
        assertSame(open.getWaypoints().get(0), open.getEnd());
        assertTrue(open.isWarningEndTagNotFound());
        // Waypoints carry no tags.
        assertNull(open.getWaypoints().get(0).getTags());
        // about 13.7 km between start and waypoint
        assertEquals(13700, open.getStart().distanceTo(open.getWaypoints().get(0)), 300);
    }

    @Test
    public void filesAndFolders() throws Exception {
        // The reply lists file b.mp4, then folder Videos, then file a.jpg; totalRecords is read as
        // given.
        CakeHiveFiles files = new CakeHiveFiles(new JSONObject(OK + "\"totalRecords\":3,\"files\":["
                + "{\"fileName\":\"b.mp4\",\"entityID\":7},{\"directoryName\":\"Videos\",\"entityID\":3},{\"fileName\":\"a.jpg\",\"entityID\":5}]}}"));
        assertEquals(3, files.getTotalRecords());
        // After sorting, the folder comes first and a.jpg comes before b.mp4.
        CakeHiveFiles.sortFoldersUp(files);
        assertTrue(files.getFiles().get(0).isFolder());
        assertEquals("Videos", files.getFiles().get(0).getName());
        assertEquals("a.jpg", files.getFiles().get(1).getName());
        assertFalse(files.getFiles().get(2).isFolder());
    }

    @Test
    public void successAndErrorEnvelope() {
        CakeHiveResultData ok = new CakeHiveResultData(OK + "\"token\":\"abc\"}}");
        assertTrue(ok.isSuccess());
        assertEquals("abc", ok.getToken());

        // With status false, the error sits at the top level of the reply.
        CakeHiveResultData refused = new CakeHiveResultData("{\"status\":false,\"error\":\"Wrong password\"}");
        assertFalse(refused.isSuccess());
        assertEquals("Wrong password", refused.getError());

        // Status true with result.success false also counts as a failure, and its error is read
        // from inside result.
        CakeHiveResultData failed = new CakeHiveResultData("{\"status\":true,\"result\":{\"success\":false,\"error\":\"Username taken\"}}");
        assertFalse(failed.isSuccess());
        assertEquals("Username taken", failed.getError());
    }
}
