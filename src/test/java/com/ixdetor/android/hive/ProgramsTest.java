/*
 * Runs two command-line programs of this package and checks what they print, plus the metadata
 * that Talranex leaves on the server for the user it works on. Programs.standIn runs once before
 * either test, and Programs.output captures what a main method prints.
 */
package com.ixdetor.android.hive;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.UUID;

import standin.Programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The com.ixdetor.android.hive command-line programs, run against the stand-in. */
public class ProgramsTest
{
    @BeforeClass
    public static void startStandIn() throws Exception
    {
        Programs.standIn();
    }

    @Test
    public void talranexReadsTheMetadataAndStoresTheWorkingHours() throws Exception
    {
        // A random UUID makes the note unique to this run, so finding it in the output proves
        // Talranex printed the metadata just posted and not older data.
        String note = "note " + UUID.randomUUID();
        new HiveNetworkClient().postMetadata("YOUR_USER_UUID", new JSONArray().put(new JSONObject()
                .put("fieldType", "INPUT").put("field", "note").put("value", note)).toString());
        // Talranex runs only after the post, so the new note is already stored when it reads.
        String out = Programs.output(() -> Talranex.main(new String[0]));
        assertTrue(out, out.contains(note));
        JSONArray hours = new JSONObject(new HiveNetworkClient().getMetadata("YOUR_USER_UUID"))
                .getJSONObject("metadata").getJSONArray("working-hours");
        // Index 3 of working-hours must hold a "wed" entry of 14:00-18:00 once Talranex has run.
        assertEquals("14:00-18:00", hours.getJSONObject(3).getString("wed"));
    }

    @Test
    public void hiveNetworkClientPrintsItsLine() throws Exception
    {
        // The printed text must end with the line Hello, including its newline.
        assertTrue(Programs.output(() -> HiveNetworkClient.main(new String[0])).endsWith("Hello\n"));
    }
}
