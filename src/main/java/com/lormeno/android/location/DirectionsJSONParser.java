/*
 * Turns a directions JSON response into lists of points that can be drawn on a map. parse walks
 * routes, then legs, then steps, and passes each step's encoded polyline to decodePoly. Each
 * decoded point is stored as a map with "lat" and "lng" string values. All points of one route are
 * gathered into a single list. An exception stops parsing, and the routes gathered up to that
 * point are still returned.
 */
package com.lormeno.android.location;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method to parse the request of directions
 *
 */
public class DirectionsJSONParser {

    /** Receives a JSONObject and returns a list of lists containing latitude and longitude */
    public List<List<HashMap<String, String>>> parse(JSONObject jObject){

        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        JSONArray jRoutes;
        JSONArray jLegs;
        JSONArray jSteps;

        try {

            jRoutes = jObject.getJSONArray("routes");

            /** Traversing all routes */
            for (int i = 0; i < jRoutes.length(); i++) {
                jLegs = ((JSONObject) jRoutes.get(i)).getJSONArray("legs");
                // One point list per route, shared by all of its legs and steps, so points keep
                // their travel order across leg boundaries.
                List path = new ArrayList<>();

                for (int j = 0; j < jLegs.length(); j++) {
                    jSteps = ((JSONObject) jLegs.get(j)).getJSONArray("steps");

                    for (int k = 0; k < jSteps.length(); k++) {
                        // Each step carries an object named "polyline" whose "points" member holds
                        // the encoded string; a step without it throws and ends parsing.
                        String polyline = (String)((JSONObject)((JSONObject)jSteps.get(k)).get("polyline")).get("points");
                        List<LatLng> list = decodePoly(polyline);

                        for (int l = 0; l < list.size(); l++) {
                            HashMap<String, String> hm = new HashMap<>();
                            hm.put("lat", Double.toString((list.get(l)).latitude));
                            hm.put("lng", Double.toString((list.get(l)).longitude));
                            path.add(hm);
                        }
                    }
                    // This runs after each leg, so a route with two legs is added twice, both
                    // entries being the same list object.
                    routes.add(path);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){

        }

        // On a parse failure this holds only the routes completed before the failing element.
        return routes;
    }

    /**
     * Method to decode the poly line
     *
     * @param encoded is the response of the Direction API
     * @return a list of co-ordinates where the Latitudes and the Longitudes are
     * separated
     */
    private List<LatLng> decodePoly(String encoded) {

        List<LatLng> poly = new ArrayList<>();
        int index = 0;
        int len = encoded.length();
        int lat = 0;
        int lng = 0;

        // Each pass decodes one latitude delta and then one longitude delta, producing one point.
        while (index < len) {
            int b;
            int shift = 0;
            int result = 0;

            do {
                // Subtracting 63 undoes the character offset; the low five bits are payload and
                // bit 0x20 says another chunk follows, least significant chunk first, which is why
                // shift grows by 5.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);

            // Sign is kept in bit 0: 'A' gives 2, even, so the delta is 1; '@' gives 1, odd, so
            // ~(0) makes it -1.
            int dlat = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            // Values are deltas from the previous point, and the first point is relative to zero,
            // so lat and lng must persist across passes.
            lat += dlat;
            shift = 0;
            result = 0;

            do {
                // A string that ends inside a value makes charAt throw here, which reaches parse's
                // catch blocks.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);

            int dlng = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            lng += dlng;
            // Coordinates are fixed point with five decimals, so an accumulated 4216257 becomes
            // 42.16257.
            LatLng p = new LatLng((((double) lat / 1E5)),
                    (((double) lng / 1E5)));
            poly.add(p);
        }
        return poly;
    }
}
