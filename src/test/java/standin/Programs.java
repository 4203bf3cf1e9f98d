package standin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Starts one stand-in per test run on a free 127.0.0.1 port, points every client at it through
 * partners.api.url, and runs a program's main while catching what it prints.
 */
public final class Programs
{
    public interface Main
    {
        void run() throws Exception;
    }

    private Programs()
    {
    }

    public static synchronized String standIn() throws Exception
    {
        String url = System.getProperty("partners.api.url");
        if (url == null)
        {
            StandIn s = new StandIn("127.0.0.1", 0, "stubs/standin/seed.json");
            s.start();
            System.getProperties().put("standin.server", s);
            url = s.url();
            System.setProperty("partners.api.url", url);
        }
        return url;
    }

    /**
     * The one-time code the stand-in last sent this user for the event, as the SMS would bring it.
     * The server may run under another class loader (a plain JUnit test started it), so it is read
     * by reflection.
     */
    public static String otp(String userUUID, String event) throws Exception
    {
        Object accounts = field(System.getProperties().get("standin.server"), "accounts");
        Object otp = ((java.util.Map<?, ?>) field(accounts, "otps")).get(userUUID + "/" + event);
        return new org.json.JSONObject(otp.toString()).getString("otp");
    }

    private static Object field(Object o, String name) throws Exception
    {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    public static String output(Main main) throws Exception
    {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try
        {
            main.run();
        } finally
        {
            System.setOut(old);
        }
        System.out.print(out.toString("UTF-8"));
        return out.toString("UTF-8");
    }
}
