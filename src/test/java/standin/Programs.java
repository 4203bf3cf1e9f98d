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
            url = s.url();
            System.setProperty("partners.api.url", url);
        }
        return url;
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
