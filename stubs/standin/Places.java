// Stands in for the remote API's location calls (stored locations, check-ins, time logs,
// geofence queries), the directions service and the versions file. Not the real services.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn.Raw;
import standin.StandIn.Req;

import static standin.StandIn.copy;
import static standin.StandIn.now;
import static standin.StandIn.ok;
import static standin.StandIn.page;

class Places
{
    final StandIn s;
    final List<JSONObject> locations = new ArrayList<>();
    final List<JSONObject> checkins = new ArrayList<>();

    Places(StandIn s)
    {
        this.s = s;
        s.route("POST /users/location/store", r -> {
            JSONArray a = r.json.optJSONArray("location_data");
            for (int i = 0; a != null && i < a.length(); i++)
            {
                JSONObject l = a.getJSONObject(i);
                l.put("created", l.optString("created", now()));
                locations.add(l);
            }
            return ok(new JSONObject().put("stored", a == null ? 0 : a.length()));
        });
        s.route("PUT /users/location/store", r -> {
            JSONArray a = r.json.has("location_data") ? r.json.getJSONArray("location_data") : new JSONArray().put(r.json);
            int n = 0;
            for (int i = 0; i < a.length(); i++)
            {
                JSONObject u = a.getJSONObject(i);
                for (JSONObject l : locations)
                {
                    if (l.optString("userUUID").equals(u.optString("userUUID")) && l.optString("created").equals(u.optString("created")))
                    {
                        for (java.util.Iterator<String> it = u.keys(); it.hasNext(); )
                        {
                            String k = it.next();
                            l.put(k, u.get(k));
                        }
                        l.put("modified", u.optString("modified", now()));
                        n++;
                    }
                }
            }
            return ok(new JSONObject().put("updated", n));
        });
        s.route("GET /users/location/store", this::history);
        s.route("POST /users/location/checkin", this::checkin);
        s.route("GET /users/location/checkin", r -> {
            JSONArray a = new JSONArray();
            for (int i = checkins.size() - 1; i >= 0; i--)
            {
                if (checkins.get(i).getString("userUUID").equals(r.p("userUUID", "")))
                {
                    a.put(checkins.get(i));
                }
            }
            return ok(new JSONObject().put("totalNumber", a.length()).put("checkin_location_history", page(a, r.n("start", 0), r.n("limit", 0))));
        });
        s.route("GET /users/location/timelogs", this::timelogs);
        s.route("POST /users/location/geofence", this::geofence);
        s.route("GET /maps/api/directions/json", this::directions);
        s.route("GET /downloads/versions.json", r -> new Raw(s.seed.getJSONObject("versions").toString().getBytes("UTF-8"), "application/json"));
    }

    private Object history(Req r) throws Exception
    {
        String from = r.p("date", "");
        String to = r.p("dateTo", from);
        JSONArray a = new JSONArray();
        for (JSONObject l : locations)
        {
            String day = day(l.getString("created"));
            if (l.optString("userUUID").equals(r.p("userUUID", "")) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0)
            {
                a.put(copy(l).put("stay_from", l.getString("created")).put("last_updated", l.optString("modified", l.getString("created"))));
            }
        }
        return ok(new JSONObject().put("location_history", a));
    }

    private Object checkin(Req r) throws Exception
    {
        JSONObject c = new JSONObject().put("id", s.id()).put("created", r.p("created", now()));
        for (String k : new String[]{"userUUID", "latitude", "longitude", "altitude", "accuracy", "patientUUID", "tags", "address"})
        {
            c.put(k, r.p(k, ""));
        }
        c.put("modified", r.p("modified", c.getString("created")));
        JSONObject u = s.accounts.users.get(c.getString("userUUID"));
        c.put("userInfo", u == null ? new JSONObject() : s.accounts.userData(u));
        JSONObject patient = null;
        for (JSONObject p : s.accounts.users.values())
        {
            if (c.getString("patientUUID").equals(p.getString("userUUID")) || c.getString("patientUUID").equals("" + p.getInt("userID")))
            {
                patient = p;
            }
        }
        c.put("patientInfo", patient == null ? new JSONObject() : s.accounts.userData(patient));
        checkins.add(c);
        return ok(new JSONObject().put("checkin", c));
    }

    /** Pairs each arrival with the next departure; the locations between are the waypoints. */
    private Object timelogs(Req r) throws Exception
    {
        String startTag = r.p("startTag", "");
        String endTag = r.p("endTag", "");
        String from = day(r.p("dateFrom", ""));
        String to = day(r.p("dateTo", ""));
        boolean byDate = !from.isEmpty() && !to.isEmpty();
        JSONArray a = new JSONArray();
        JSONObject start = null;
        for (JSONObject c : checkins)
        {
            String day = day(c.getString("created"));
            if (!c.getString("userUUID").equals(r.p("userUUID", "")) || byDate && (day.compareTo(from) < 0 || day.compareTo(to) > 0))
            {
                continue;
            }
            if (!startTag.isEmpty() && c.getString("tags").contains(startTag))
            {
                start = c;
            } else if (start != null && !endTag.isEmpty() && c.getString("tags").contains(endTag))
            {
                JSONArray waypoints = new JSONArray();
                for (JSONObject l : locations)
                {
                    if (l.optString("userUUID").equals(c.getString("userUUID")) && l.getString("created").compareTo(start.getString("created")) > 0
                            && l.getString("created").compareTo(c.getString("created")) < 0)
                    {
                        waypoints.put(l);
                    }
                }
                // an empty tag: the report shows intervals with a tag as section headers
                a.put(new JSONObject().put("tag", "").put("duration", "" + minutes(start.getString("created"), c.getString("created")))
                        .put("start", start).put("end", c).put("waypoints", waypoints));
                start = null;
            }
        }
        JSONArray rows = byDate ? a : page(a, r.n("start", 0), r.n("limit", 0));
        return ok(new JSONObject().put("totalNumber", a.length()).put("checkin_location_history", rows));
    }

    /** "yyyy-MM-dd" of a "yyyy-MM-dd HH:mm:ss" text. */
    private static String day(String dateTime)
    {
        return dateTime.substring(0, Math.min(10, dateTime.length()));
    }

    private static long minutes(String from, String to) throws java.text.ParseException
    {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return (f.parse(to).getTime() - f.parse(from).getTime()) / 60000;
    }

    /** Users whose stored address point lies within radius metres. */
    private Object geofence(Req r) throws Exception
    {
        double lat = Double.parseDouble(r.p("latitude", "0"));
        double lon = Double.parseDouble(r.p("longitude", "0"));
        double radius = Double.parseDouble(r.p("radius", "0"));
        JSONArray a = new JSONArray();
        for (JSONObject u : s.accounts.users.values())
        {
            JSONObject pd = u.getJSONObject("personalData");
            if (!pd.optString("latitude").isEmpty() && !pd.optString("longitude").isEmpty()
                    && distance(lat, lon, pd.getDouble("latitude"), pd.getDouble("longitude")) <= radius)
            {
                a.put(s.accounts.userData(u));
            }
        }
        return ok(new JSONObject().put("users", a));
    }

    static double distance(double lat1, double lon1, double lat2, double lon2)
    {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** A route through the given points, one straight leg between each pair. */
    private Object directions(Req r) throws Exception
    {
        List<double[]> points = new ArrayList<>();
        points.add(point(r.p("origin", "")));
        // Waypoints in any form other than a plain "lat,lng" pair are dropped here, whereas the
        // real directions service also accepts addresses and place names as waypoints.
        for (String w : r.p("waypoints", "").split("\\|"))
        {
            if (w.matches("-?[0-9.]+,-?[0-9.]+"))
            {
                points.add(point(w));
            }
        }
        points.add(point(r.p("destination", "")));
        JSONArray legs = new JSONArray();
        for (int i = 1; i < points.size(); i++)
        {
            double[] a = points.get(i - 1);
            double[] b = points.get(i);
            // Each leg gets exactly one step: a straight line between its two points, with the
            // great-circle distance in metres. The real directions service follows roads, usually
            // returns several steps per leg and reports road distance.
            JSONObject step = new JSONObject().put("polyline", new JSONObject().put("points", encode(a, b)))
                    .put("distance", new JSONObject().put("value", Math.round(distance(a[0], a[1], b[0], b[1]))))
                    .put("start_location", new JSONObject().put("lat", a[0]).put("lng", a[1]))
                    .put("end_location", new JSONObject().put("lat", b[0]).put("lng", b[1]));
            legs.put(new JSONObject().put("steps", new JSONArray().put(step)).put("distance", step.get("distance")));
        }
        // The status is always "OK" here, even when a point cannot be routed. The real directions
        // service answers with other status values, such as ZERO_RESULTS or NOT_FOUND, when it
        // finds no route.
        return new JSONObject().put("status", "OK").put("routes", new JSONArray().put(new JSONObject().put("legs", legs)));
    }

    private static double[] point(String latLng)
    {
        String[] p = latLng.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    /** The encoded polyline format the directions parser decodes. */
    private static String encode(double[]... points)
    {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points)
        {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lng - lastLng})
            {
                v = v < 0 ? ~(v << 1) : v << 1;
                while (v >= 0x20)
                {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }
}
