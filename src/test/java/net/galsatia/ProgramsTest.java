/*
 * Runs the main methods of the net.galsatia command-line programs against a local server that is
 * started once per JVM. Programs.output captures what each program prints, and the test checks it
 * for data it put on the server first. Tags and emails use random UUIDs, so a match cannot come
 * from an earlier test, because the server keeps its state between tests. Each write is made as
 * the seeded user, whose userUUID comes from a login.
 */
package net.galsatia;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.UUID;

import standin.Programs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The net.galsatia command-line programs, run against the stand-in. */
public class ProgramsTest
{
    @BeforeClass
    public static void startStandIn() throws Exception
    {
        Programs.standIn();
    }

    @Test
    public void zeusEnterpriseClientReadsTheMainDirectoryOfTheSeededEnterprise() throws Exception
    {
        // A random tag means the match can only come from this test's write.
        String tag = "tag " + UUID.randomUUID();
        String user = new JSONObject(ZeusEnterpriseClient.loginEnterpriseUser("user@mail.example", "PASSWORD_PLACEHOLDER", "", ""))
                .getJSONObject("user_data").getString("userUUID");
        // The literal ENTERPRISE_UUID is passed as it stands; the folderId in the reply is the one
        // main must print.
        String folder = new JSONObject(new ZeusEnterpriseClient().getEnterpriseMainDirectory("ENTERPRISE_UUID", "", "")).getString("folderId");
        // The folder gets a HASHTAG text tag, so main's output can be checked for the random
        // value.
        ZeusEnterpriseClient.addLibraryTags(user, folder, "0", "0", new JSONArray().put(new JSONObject().put("tag_key", "HASHTAG")
                .put("tag_value", tag).put("tag_type", "text").put("entityId", folder)).toString(), "Main", "", "", "DIRECTORY");
        // Programs.output puts a buffer in place of System.out while main runs and restores it in
        // finally. It then echoes the text and returns it.
        String out = Programs.output(() -> ZeusEnterpriseClient.main(new String[0]));
        assertTrue(out, out.contains("\"folderId\":\"" + folder + "\"") && out.contains(tag));
    }

    @Test
    public void testNewEnterpriseLogsInTheClientItRegistered() throws Exception
    {
        String out = Programs.output(() -> TestNewEnterprise.main(new String[0]));
        // Only the text from the login-client response onward is checked, so a status true printed
        // earlier cannot satisfy the test. If the marker is missing, indexOf gives -1 and
        // substring throws.
        String login = out.substring(out.indexOf("Server Response: /enterprise/login-client"));
        assertTrue(out, login.contains("\"status\":true") && login.contains("\"email\":\"test.user@mail.example\""));
    }

    @Test
    public void contactsListsTheContactsOfTheUserItLoggedIn() throws Exception
    {
        String email = UUID.randomUUID() + "@mail.example";
        String user = new JSONObject(ZeusEnterpriseClient.loginEnterpriseUser("user@mail.example", "PASSWORD_PLACEHOLDER", "", ""))
                .getJSONObject("user_data").getString("userUUID");
        // A contact with a random email is bookmarked, and main's listing must show that email.
        Contacts.addUserToBookmark(user, "Ann", "Lee", email, "friend", "", "");
        String out = Programs.output(() -> Contacts.main(new String[0]));
        assertTrue(out, out.contains("Server Response: /contacts/user-contacts") && out.contains(email));
    }

    @Test
    public void addUserToBookmarkWithAContactIdEditsThatContact() throws Exception
    {
        String user = new JSONObject(ZeusEnterpriseClient.loginEnterpriseUser("user@mail.example", "PASSWORD_PLACEHOLDER", "", ""))
                .getJSONObject("user_data").getString("userUUID");
        // With an empty last argument a new contact is made; its contactModelId is read from
        // result.contact.
        String id = new JSONObject(Contacts.addUserToBookmark(user, "Ann", "Lee", UUID.randomUUID() + "@mail.example", "friend", "", ""))
                .getJSONObject("result").getJSONObject("contact").getString("contactModelId");
        // Passing that id as the last argument changes the same contact, so the id stays and the
        // first name becomes Bea.
        JSONObject edited = new JSONObject(Contacts.addUserToBookmark(user, "Bea", "Lee", "bea@mail.example", "friend", "", id))
                .getJSONObject("result").getJSONObject("contact");
        // Id and name are joined into one string, so a failure shows both values.
        assertEquals(id + " Bea", edited.getString("contactModelId") + " " + edited.getString("firstName"));
    }

    @Test
    public void test43PrintsItsLine() throws Exception
    {
        // The output must be exactly this one line, with nothing printed before or after it.
        assertEquals("Hesasbd\n", Programs.output(() -> Test43.main(new String[0])));
    }
}
