// Stands in for the remote API that the app and the API packages call. Not the real service:
// a small local HTTP server that keeps its state in memory, starting from stubs/standin/seed.json.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * The server: parses each request, strips the client's path prefix ("/api", "/cake_hive/api"),
 * checks the token and hands the request to the route registered for its path.
 * Run: java standin.StandIn PORT [seed.json]
 */
public class StandIn
{
    public interface Route
    {
        Object handle(Req r) throws Exception;
    }

    /** An error the API reports in its envelope. */
    static class ApiError extends Exception
    {
        final int code;

        ApiError(String message)
        {
            this(200, message);
        }

        ApiError(int code, String message)
        {
            super(message);
            this.code = code;
        }
    }

    /** A body other than JSON: stored bytes or plain text. */
    static class Raw
    {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type)
        {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** One parsed request. p() reads a field from the form, the JSON body or the query. */
    public static class Req
    {
        String method;
        String path;
        String[] rest = new String[0];
        String base;
        String authorization;
        String xAuthUser;
        byte[] body = new byte[0];
        JSONObject json = new JSONObject();
        Map<String, String> fields = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();

        String p(String k)
        {
            String v = fields.get(k);
            if (v == null && json.has(k) && !json.isNull(k))
            {
                v = String.valueOf(json.opt(k));
            }
            return v;
        }

        String p(String k, String def)
        {
            String v = p(k);
            return v == null || v.isEmpty() || v.equals("null") ? def : v;
        }

        int n(String k, int def)
        {
            try
            {
                return Integer.parseInt(p(k, "" + def).trim());
            } catch (NumberFormatException e)
            {
                return def;
            }
        }

        String text()
        {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    final HttpServer server;
    final Map<String, Route> routes = new HashMap<>();
    final JSONObject seed;
    final java.util.Set<String> tokens = new java.util.HashSet<>();
    /** Calls that carry no token (the older clients). */
    final java.util.Set<String> open = new java.util.HashSet<>();
    int nextId = 1000;

    final Accounts accounts;
    final Library library;

    public StandIn(String host, int port, String seedPath) throws Exception
    {
        seed = new JSONObject(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8));
        library = new Library(this);
        accounts = new Accounts(this);
        // the other parts are reached only through the routes they register
        new Places(this);
        new Zeus(this);
        new Tardis(this);
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::serve);
    }

    public static void main(String[] args) throws Exception
    {
        StandIn s = new StandIn("127.0.0.1", Integer.parseInt(args[0]),
                args.length > 1 ? args[1] : "stubs/standin/seed.json");
        s.start();
        System.out.println("stand-in API at " + s.url());
    }

    public void start()
    {
        server.start();
    }

    public void stop()
    {
        server.stop(0);
    }

    public String url()
    {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    void route(String methodAndPath, Route r)
    {
        routes.put(methodAndPath, r);
    }

    private void serve(HttpExchange ex) throws IOException
    {
        int code = 200;
        Object out;
        try
        {
            Req r = parse(ex);
            out = dispatch(r);
        } catch (ApiError e)
        {
            code = e.code;
            out = error(e.getMessage());
        } catch (Exception e)
        {
            e.printStackTrace();
            code = 500;
            out = error(e.toString());
        }
        byte[] bytes;
        String type;
        if (out instanceof Raw)
        {
            bytes = ((Raw) out).bytes;
            type = ((Raw) out).type;
        } else
        {
            bytes = String.valueOf(out).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody())
        {
            os.write(bytes);
        }
    }

    private Object dispatch(Req r) throws Exception
    {
        String p = r.path;
        int cut = 0;
        while (true)
        {
            Route route = routes.get(r.method + " " + p);
            if (route == null)
            {
                route = routes.get("* " + p);
            }
            if (route != null)
            {
                String tail = r.path.substring(p.length());
                r.rest = tail.isEmpty() ? new String[0] : tail.substring(1).split("/");
                if (needsToken(p))
                {
                    checkToken(r);
                }
                return route.handle(r);
            }
            int i = p.lastIndexOf('/');
            if (i <= 0)
            {
                throw new ApiError(404, "no such endpoint: " + r.method + " " + r.path);
            }
            p = p.substring(0, i);
        }
    }

    private boolean needsToken(String p)
    {
        return (p.startsWith("/users/") || p.startsWith("/files/") || p.startsWith("/documents/")
                || p.startsWith("/admin/") || p.equals("/stream-upload"))
                && !open.contains(p) && !p.equals("/users/generate-token")
                && !p.startsWith("/files/data") && !p.startsWith("/files/streaming-tempurl");
    }

    /** A Bearer token must be one that generate-token issued; clients without one send X-Auth. */
    private void checkToken(Req r) throws ApiError
    {
        if (r.authorization != null)
        {
            String t = r.authorization.replaceFirst("^Bearer ", "");
            if (!tokens.contains(t))
            {
                throw new ApiError(401, "Invalid or expired token");
            }
        } else if (r.xAuthUser == null)
        {
            throw new ApiError(401, "Authorization required");
        }
    }

    private Req parse(HttpExchange ex) throws IOException, JSONException
    {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        // not getRawPath(): "//users/x", as the older clients send it, would read "users" as a host
        String path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/+", "/");
        for (String prefix : new String[]{"/cake_hive", "/api"})
        {
            if (path.startsWith(prefix + "/"))
            {
                path = path.substring(prefix.length());
            }
        }
        r.path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        r.base = "http://" + ex.getRequestHeaders().getFirst("Host");
        r.authorization = ex.getRequestHeaders().getFirst("Authorization");
        r.xAuthUser = ex.getRequestHeaders().getFirst("X-Auth-User");
        form(ex.getRequestURI().getRawQuery(), r.fields);
        r.body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = r.text().trim();
        if (type.startsWith("multipart/"))
        {
            multipart(r, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (text.startsWith("{"))
        {
            r.json = new JSONObject(text);
        } else if (!text.isEmpty())
        {
            form(text, r.fields);
        }
        return r;
    }

    private static void form(String text, Map<String, String> into)
    {
        if (text == null)
        {
            return;
        }
        for (String pair : text.split("&"))
        {
            int i = pair.indexOf('=');
            if (i > 0)
            {
                into.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
            }
        }
    }

    private static String decode(String s)
    {
        try
        {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e)
        {
            return s;
        }
    }

    private static void multipart(Req r, String boundary)
    {
        byte[] b = r.body;
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, sep, 0);
        while (pos >= 0)
        {
            int start = pos + sep.length + 2;
            int next = indexOf(b, sep, start);
            if (next < 0 || start >= b.length)
            {
                break;
            }
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(b, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null)
            {
                r.files.put(name, data);
                r.fileNames.put(name, fileName);
            } else if (name != null)
            {
                r.fields.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key)
    {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] what, int from)
    {
        outer:
        for (int i = from; i <= b.length - what.length; i++)
        {
            for (int j = 0; j < what.length; j++)
            {
                if (b[i + j] != what[j])
                {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0)
        {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The envelope: the result under "result" and, for the older parsers, at the top level. */
    static JSONObject ok(JSONObject result) throws JSONException
    {
        result.put("success", true);
        JSONObject out = new JSONObject();
        for (Iterator<String> it = result.keys(); it.hasNext(); )
        {
            String k = it.next();
            out.put(k, result.get(k));
        }
        return out.put("status", true).put("result", result);
    }

    static JSONObject ok() throws JSONException
    {
        return ok(new JSONObject());
    }

    static JSONObject error(String message)
    {
        try
        {
            return new JSONObject().put("status", false).put("success", false).put("error", message)
                    .put("result", new JSONObject().put("success", false).put("error", message));
        } catch (JSONException e)
        {
            throw new IllegalStateException(e);
        }
    }

    static String uuid()
    {
        return UUID.randomUUID().toString();
    }

    int id()
    {
        return nextId++;
    }

    static String now()
    {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Parses JSON text sent inside a form field; lenient, as org.json is. */
    static Object json(String text) throws JSONException
    {
        return text == null || text.isEmpty() ? new JSONArray() : new JSONTokener(text).nextValue();
    }

    static JSONObject copy(JSONObject o) throws JSONException
    {
        return new JSONObject(o.toString());
    }

    /** Rows from..from+limit of a list (limit <= 0: all). */
    static JSONArray page(JSONArray all, int from, int limit) throws JSONException
    {
        JSONArray out = new JSONArray();
        for (int i = Math.max(from, 0); i < all.length() && (limit <= 0 || out.length() < limit); i++)
        {
            out.put(all.get(i));
        }
        return out;
    }
}
