/*
 * Models one care order read from a JSON object: scalar fields are copied as strings or ints, and
 * the client, patient, company and caregiver entries become CakeHiveUser objects. isActive
 * combines the order status with the service date range and the current time, and printOrder
 * reports that result alongside the stored dates. Parsing only fills fields, and isActive reads
 * them again on every call, so a setter's change takes effect on the next check.
 */
package talranex.datastructures;

import com.lormeno.android.util.Utilities;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeHivePatientOrder extends CakeHiveBasicData implements Serializable {
    int id;
    String uuid;
    /**
     * isActive treats only the exact, case-sensitive values "Accepted" and "In Progress" as live
     * statuses.
     */
    String order_status;
    String order_no;
    /**
     * Both service dates are plain strings. isActive needs each to begin with yyyy-MM-dd and
     * returns false when either can't be parsed.
     */
    String service_date_from;
    String service_date_to;
    String primary_service;
    String sub_service;
    String repeat_days;
    String street_address_1;
    String  country;
    String   state;
    String  city;
    String  zipcode;
    String  created;
    String  modified;
    CakeHiveUser client;
    CakeHiveUser patient;
    CakeHiveUser company;
    CakeHiveUser caregiver;



    public CakeHivePatientOrder(){
    }

    /**
     * j must be non-null because j.toString() runs before the try. Any exception from parseObject
     * is dropped, so fields it had not reached keep their defaults.
     */
    public CakeHivePatientOrder(JSONObject j) throws JSONException {
        super(j.toString());
        try {
            parseObject(j);
        } catch (Exception e) {
        }
    }

    @Override
    public void parseObject(JSONObject j) throws JSONException {
        super.parseObject(j);
        if (j == null) {
            System.out.println("j == null file");
            return;
        }
        // optInt yields 0 and optString yields an empty string for a missing key, so after a parse
        // these fields are never null but may be empty.
        id = j.optInt("id");
        uuid = j.optString("uuid");
        order_status = j.optString("order_status");
        order_no = j.optString("order_no");
        service_date_from = j.optString("service_date_from");
        System.out.println(service_date_from);
        service_date_to = j.optString("service_date_to");
        System.out.println(service_date_to);
        primary_service = j.optString("primary_service");
        sub_service = j.optString("sub_service");
        repeat_days = j.optString("repeat_days");
        street_address_1 = j.optString("street_address_1");
        country = j.optString("country");
        state = j.optString("state");
        city = j.optString("city");
        zipcode = j.optString("zipcode");
        created = j.optString("created");
        modified = j.optString("modified");

        // Each nested user is built in its own try, so a failure leaves only that field unchanged
        // (null on a first parse) while the others still load. A missing key passes null to
        // CakeHiveUser.
        try {
            client = new CakeHiveUser(j.optJSONObject("clientInfo"));
        } catch (Exception e) {
        }

        try {
            patient = new CakeHiveUser(j.optJSONObject("patientInfo"));
        } catch (Exception e) {
        }

        try {
            company = new CakeHiveUser(j.optJSONObject("companyInfo"));
        } catch (Exception e) {
        }

        try {
            caregiver = new CakeHiveUser(j.optJSONObject("caregiverInfo"));
        } catch (Exception e) {
        }


    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getService_date_from() {
        return service_date_from;
    }

    public void setService_date_from(String service_date_from) {
        this.service_date_from = service_date_from;
    }

    public String getService_date_to() {
        return service_date_to;
    }

    public void setService_date_to(String service_date_to) {
        this.service_date_to = service_date_to;
    }

    public String getPrimary_service() {
        return primary_service;
    }

    public void setPrimary_service(String primary_service) {
        this.primary_service = primary_service;
    }

    public String getSub_service() {
        return sub_service;
    }

    public void setSub_service(String sub_service) {
        this.sub_service = sub_service;
    }

    public String getRepeat_days() {
        return repeat_days;
    }

    public void setRepeat_days(String repeat_days) {
        this.repeat_days = repeat_days;
    }

    public String getStreet_address_1() {
        return street_address_1;
    }

    public void setStreet_address_1(String street_address_1) {
        this.street_address_1 = street_address_1;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public CakeHiveUser getClient() {
        return client;
    }

    public void setClient(CakeHiveUser client) {
        this.client = client;
    }

    public CakeHiveUser getPatient() {
        return patient;
    }

    public void setPatient(CakeHiveUser patient) {
        this.patient = patient;
    }

    public CakeHiveUser getCompany() {
        return company;
    }

    public void setCompany(CakeHiveUser company) {
        this.company = company;
    }

    public CakeHiveUser getCaregiver() {
        return caregiver;
    }

    public void setCaregiver(CakeHiveUser caregiver) {
        this.caregiver = caregiver;
    }

    public String printOrder(){
       // Calls isActive, so the text depends on the current clock and may be preceded by a printed
       // stack trace when the status or dates can't be read.
       return "Active: "+isActive()+" status: "+getOrder_status()+" From "+service_date_from+" TO: "+service_date_to+" status: "+getOrder_status();
    }

    // An order is active when it is accepted or in progress and today (UTC) lies after the start of its first service day and before the end of its last.
    public boolean isActive(){
        // Any exception, such as a null status on an order made with the no-argument constructor
        // or a date not starting with yyyy-MM-dd, is printed and turns into false.
        try {
            if (getOrder_status().equals("Accepted") ||getOrder_status().equals("In Progress")) {
                Calendar fromDate = Calendar.getInstance();
                SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
                // SimpleDateFormat works in the default time zone, so fromDate is local midnight
                // of that day. parse(String) does not need to consume the whole text, so trailing
                // text such as a time of day is ignored.
                Date sd = simpledateformat.parse(service_date_from);
                fromDate.setTime(sd);

                final Calendar toDate = Calendar.getInstance();
                simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
                sd = simpledateformat.parse(service_date_to);
                toDate.setTime(sd);
                // Calendar.add carries over into month and year, so a last day at the end of a
                // month moves the bound to the 1st of the next month.
                toDate.add(Calendar.DATE, 1);


                Date today = new Date();
                // Only today passes through Utilities.dateToUTC; both bounds were built in the
                // default time zone above.
                today = Utilities.dateToUTC(today);

                // Both bounds are exclusive and fall at midnight. The upper bound is the midnight
                // after the "to" day, so the whole "to" day counts as active, including for a
                // one-day order (from equals to).
                return (today.after(fromDate.getTime()) && today.before(toDate.getTime()));
            }
            else{
               return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
