/*
 * Runs three talranex command-line programs under Robolectric against the local server, captures
 * what they print, and checks it against data written to or read back from the server.
 * storeMetadata logs the seeded sample_user in and stores a random note as metadata, so the output
 * of CakeHiveTest and HiveNetworkClient can be checked for that note.
 */
package talranex;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import standin.Programs;
import talranex.datastructures.CakeHiveResultData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The talranex command-line programs, run against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProgramsTest
{
    @BeforeClass
    public static void startStandIn() throws Exception
    {
        Programs.standIn();
    }

    /** Logs the seed's sample user in and stores a metadata value for uuid; returns the user's UUID. */
    private static String storeMetadata(String uuid, String value) throws Exception
    {
        CakeHiveClient c = new CakeHiveClient();
        // setToken is static, so the token from users/user-login is set on the class before the
        // login call, not only on this instance.
        CakeHiveClient.setToken(new CakeHiveResultData(c.getToken("users/user-login", "Company")).getToken());
        String user = new JSONObject(c.login("sample_user", "PASSWORD_PLACEHOLDER")).getJSONObject("user_data").getString("userUUID");
        // A null uuid stores the note on the logged-in user's own metadata.
        c.addDocumentMetadata(uuid == null ? user : uuid, new JSONArray().put(new JSONObject()
                .put("fieldType", "INPUT").put("field", "note").put("value", value)));
        return user;
    }

    @Test
    public void testUploadStoresTheFileAndListsItBack() throws Exception
    {
        String text = "uploaded " + UUID.randomUUID();
        // test.txt is made in the working directory for TestUpload, and the finally block deletes
        // it even if main throws.
        File file = new File("test.txt");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        String out;
        try
        {
            out = Programs.output(() -> TestUpload.main(new String[0]));
        } finally
        {
            file.delete();
        }
        // The upload's result must be printed as a line holding only true.
        assertTrue(out, out.contains("\ntrue\n"));
        // The fixed folder is listed again, and its last entry is taken as the file just uploaded.
        String listing = new HiveNetworkClient().getFiles("558abac6-2124-4fa8-b91b-b9d06b90b02e", "281", "false");
        JSONArray files = new JSONObject(listing).getJSONArray("files");
        JSONObject last = files.getJSONObject(files.length() - 1);
        // main must print the new file's libraryId and libraryUUID, separated by one space.
        assertTrue(out, out.contains(last.getInt("libraryId") + " " + last.getString("libraryUUID")));
        // Fetching openFilePath must return exactly the text that was written.
        assertEquals(text, new HiveNetworkClient().run(last.getString("openFilePath")));
    }

    @Test
    public void cakeHiveTestLogsInAndReadsTheUsersMetadata() throws Exception
    {
        String value = "note " + UUID.randomUUID();
        storeMetadata(null, value);
        String out = Programs.output(() -> CakeHiveTest.main(new String[0]));
        assertTrue(out, out.contains("true token: "));
        // A line starting with "metadata " must carry the note just stored.
        assertTrue(out, out.lines().anyMatch(l -> l.startsWith("metadata ") && l.contains(value)));
    }

    @Test
    public void hiveNetworkClientLogsInAndReadsTheDocumentsMetadata() throws Exception
    {
        String value = "note " + UUID.randomUUID();
        // The note is stored on this fixed UUID; the returned user UUID must then show up in
        // main's output.
        String user = storeMetadata("90edc378-2a95-4e66-b1eb-9f317fdf872b", value);
        String out = Programs.output(() -> HiveNetworkClient.main(new String[0]));
        assertTrue(out, out.contains("\"userUUID\":\"" + user + "\""));
        assertTrue(out, out.contains(value));
    }
}
