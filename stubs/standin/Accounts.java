// Stands in for the remote API: users, tokens, OTPs, invitations, companies and user lists,
// documents and signatures, jobs and forms, orders and care plans. Not the real service.
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import standin.StandIn.ApiError;
import standin.StandIn.Req;

import static standin.StandIn.copy;
import static standin.StandIn.now;
import static standin.StandIn.ok;
import static standin.StandIn.page;
import static standin.StandIn.uuid;

class Accounts
{
    final StandIn s;
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, JSONObject> companies = new LinkedHashMap<>();
    final Map<String, JSONObject> metadata = new LinkedHashMap<>();
    final Map<String, JSONObject> otps = new LinkedHashMap<>();
    final List<JSONObject> invitations = new ArrayList<>();
    final List<JSONObject> signatures = new ArrayList<>();
    final List<JSONObject> applications = new ArrayList<>();
    final List<JSONObject> orders = new ArrayList<>();
    final Map<String, String> inputValues = new LinkedHashMap<>();
    final Random random = new Random();
    final String enterpriseUUID;

    Accounts(StandIn s) throws Exception
    {
        this.s = s;
        JSONObject seed = s.seed;
        enterpriseUUID = seed.getJSONObject("enterprise").getString("uuid");
        JSONArray a = seed.getJSONArray("companies");
        for (int i = 0; i < a.length(); i++)
        {
            companies.put(a.getJSONObject(i).getString("uuid"), copy(a.getJSONObject(i)));
        }
        JSONObject m = seed.getJSONObject("metadata");
        for (Iterator<String> it = m.keys(); it.hasNext(); )
        {
            String k = it.next();
            metadata.put(k, copy(m.getJSONObject(k)));
        }
        a = seed.getJSONArray("users");
        for (int i = 0; i < a.length(); i++)
        {
            addUser(copy(a.getJSONObject(i)));
        }

        s.route("POST /users/generate-token", this::generateToken);
        s.route("POST /users/user-login", r -> {
            JSONObject u = login(r.p("username"), r.p("password"));
            JSONObject result = new JSONObject().put("user_data", userData(u));
            // an unverified mobile gets a Login OTP to verify
            return ok(u.optBoolean("isMobileVerified") ? result : result.put("otp", otp(u, "Login").getString("otp")));
        });
        s.route("POST /users/user-register", this::register);
        s.route("POST /users/register-company", this::registerCompany);
        s.route("POST /users/register-patients", this::registerPatient);
        s.route("POST /users/get-username-availability", r -> {
            if (byName(r.p("username", "")) != null)
            {
                throw new ApiError("Username is already taken");
            }
            return ok(new JSONObject().put("message", "Username is available"));
        });
        s.route("POST /users/change-password", r -> {
            JSONObject u = user(r.p("userUUID"));
            if (!u.optString("password").equals(r.p("oldPassword")))
            {
                throw new ApiError("Old password does not match");
            }
            u.put("password", r.p("newPassword"));
            return ok();
        });
        s.route("POST /users/add-personal-data", this::addPersonalData);
        s.route("POST /users/forgotten-password", r -> {
            JSONObject u = byName(r.p("username", ""));
            if (u == null || !r.p("mobile", "").equals(u.optString("mobile")))
            {
                throw new ApiError("No user with this username and mobile");
            }
            JSONObject otp = otp(u, FORGOT_PASSWORD);
            return ok(new JSONObject().put("user_otp_data", new JSONObject().put("passwordUUID", otp.getString("passwordUUID"))
                    .put("userUUID", u.getString("userUUID")).put("otp", otp.getString("otp")).put("message", "OTP sent to " + u.optString("mobile"))));
        });
        s.route("POST /users/add-new-password", r -> {
            for (JSONObject otp : otps.values())
            {
                if (otp.getString("passwordUUID").equals(r.p("passwordUUID")) && otp.optBoolean("verified"))
                {
                    user(otp.getString("userUUID")).put("password", r.p("newPassword"));
                    otps.values().remove(otp);
                    return ok();
                }
            }
            throw new ApiError("Password request not found or not verified");
        });
        s.route("POST /users/forget-username", r -> {
            JSONObject u = byMobile(r.p("country_code", ""), r.p("mobile", ""));
            JSONObject otp = otp(u, "ForgotUsername");
            return ok(new JSONObject().put("user_otp_data", new JSONObject().put("userUUID", u.getString("userUUID"))
                    .put("otp", otp.getString("otp")).put("message", "OTP sent to " + u.optString("mobile"))));
        });
        s.route("POST /users/send-otp", r -> {
            JSONObject otp = otp(user(r.p("userUUID")), r.p("event", ""));
            return ok(new JSONObject().put("otp", otp.getString("otp")));
        });
        s.route("POST /users/verify-otp", this::verifyOtp);
        s.route("POST /users/update-mobile", r -> {
            JSONObject u = user(r.p("userUUID"));
            JSONObject otp = otp(u, "ChangeMobile");
            otp.put("country_code", r.p("country_code", "")).put("mobile", r.p("mobile", ""));
            return ok(new JSONObject().put("otp", otp.getString("otp")));
        });
        s.route("GET /users/user-data", r -> ok(new JSONObject().put("user_data", userData(user(r.rest[0])))));
        s.route("POST /users/send-invitation", r -> {
            user(r.p("userUUID"));
            invitations.add(new JSONObject().put("uuid", uuid()).put("userUUID", r.p("userUUID")).put("name", r.p("name", ""))
                    .put("email", r.p("email", "")).put("mobile", r.p("mobile", "")).put("country_code", r.p("country_code", ""))
                    .put("userType", r.p("userType", "")).put("messageText", r.p("messageText", "")).put("date", now()));
            return ok(new JSONObject().put("message", "Invitation sent"));
        });
        s.route("POST /users/user-invitations", r -> {
            JSONArray a2 = new JSONArray();
            for (JSONObject i : invitations)
            {
                if (i.getString("userUUID").equals(r.p("userUUID")))
                {
                    a2.put(i);
                }
            }
            return ok(new JSONObject().put("totalNumber", a2.length()).put("invitations", page(a2, r.n("start", 0), r.n("limit", 0))));
        });
        s.route("POST /users/generate-twilio-access-token", r -> ok(new JSONObject().put("token", uuid()).put("identity", r.p("identity", r.p("userUUID")))));
        s.route("POST /users/users-app-folder", r -> ok(new JSONObject().put("folders", s.library.appFolders(r.p("userUUID", "")))));

        s.route("POST /admin/get-companies", r -> companies(r.p("enterpriseUUID", enterpriseUUID)));
        s.route("GET /admin/get-companies", r -> companies(r.rest.length > 0 ? r.rest[0] : enterpriseUUID));
        s.route("POST /admin/user-roles", r -> ok(new JSONObject().put("roles", s.seed.getJSONArray("roles"))));
        s.route("POST /admin/company-users", r -> usersOf(r.rest[0], null, r.p("filter", ""), 0, 0));
        s.route("POST /admin/company-type-wise-users", r -> usersOf(r.p("companyUUID", ""), r.p("userRole", ""), r.p("filter", ""), r.n("start", 0), r.n("limit", 0)));
        s.route("POST /users/patient-list", this::patients);
        s.route("POST /users/caregivers", r -> {
            JSONArray a2 = new JSONArray();
            for (JSONObject u : users.values())
            {
                if (u.optString("userType").equals("CAREGIVER")
                        && u.getJSONObject("personalData").optString("zipCode").equals(r.p("zipcode", "")))
                {
                    a2.put(new JSONObject().put("user_data", userData(u)));
                }
            }
            return ok(new JSONObject().put("caregivers", a2));
        });
        s.route("GET /users/caregiver-services", r -> {
            JSONArray all = s.seed.getJSONArray("services");
            JSONArray a2 = new JSONArray();
            for (int i = 0; i < all.length(); i++)
            {
                if (all.getJSONObject(i).optString("parentService", "0").equals(r.p("parentService", "0")))
                {
                    a2.put(all.getJSONObject(i));
                }
            }
            return ok(new JSONObject().put("services", a2));
        });

        s.route("GET /documents/get-document-metadata", r -> ok(new JSONObject().put("metadata", metadataOf(r.rest[0]))));
        s.route("POST /documents/add-document-metadata", this::addMetadata);
        s.route("POST /documents/signatures", this::sign);
        s.route("GET /documents/signatures", this::signatures);

        s.route("POST /users/job-positions-list", r -> {
            JSONArray all = s.seed.getJSONArray("job_positions");
            return ok(new JSONObject().put("totalNumber", all.length()).put("job_positions", page(all, r.n("start", 0), r.n("limit", 0))));
        });
        s.route("POST /users/job-application", this::apply);
        s.route("POST /users/job-application-list", r -> {
            JSONArray a2 = new JSONArray();
            for (JSONObject app : applications)
            {
                if (app.getString("userUUID").equals(r.p("userUUID")))
                {
                    a2.put(app);
                }
            }
            return ok(new JSONObject().put("totalNumber", a2.length()).put("job_applications", a2));
        });
        s.route("POST /users/job-application-form-list", this::forms);
        s.route("POST /users/job-application-form-inputs", r -> {
            JSONArray inputs = new JSONArray();
            JSONArray forms = forms(r.p("filterUserUUID", r.p("userUUID")));
            for (int i = 0; i < forms.length(); i++)
            {
                JSONArray in = forms.getJSONObject(i).getJSONArray("inputs");
                for (int j = 0; j < in.length(); j++)
                {
                    inputs.put(in.get(j));
                }
            }
            return ok(new JSONObject().put("totalNumber", inputs.length()).put("inputs", inputs));
        });
        s.route("POST /users/job-application-form-input-values", r -> {
            String u = user(r.p("userUUID")).getString("userUUID");
            JSONObject values = r.json.optJSONObject("form_inputs_values");
            for (Iterator<String> it = values == null ? new JSONObject().keys() : values.keys(); it.hasNext(); )
            {
                String k = it.next();
                inputValues.put(u + "/" + k, values.getString(k));
            }
            return ok();
        });
        s.route("POST /users/schedule-caregiver", this::schedule);
        s.route("POST /users/patient-order-list", this::orders);
        s.route("POST /users/user-care-plan-list", this::careplans);
    }

    static final String FORGOT_PASSWORD = "ForgotPassword";

    private Object generateToken(Req r) throws Exception
    {
        String t = uuid();
        s.tokens.add(t);
        return ok(new JSONObject().put("token", t));
    }

    JSONObject addUser(JSONObject u) throws JSONException, ApiError
    {
        if (!u.optString("username").isEmpty() && byName(u.optString("username")) != null
                || !u.optString("email").isEmpty() && byName(u.optString("email")) != null)
        {
            throw new ApiError("A user with this username or email already exists");
        }
        int id = s.id();
        if (!u.has("userUUID"))
        {
            u.put("userUUID", uuid());
        }
        u.put("userID", id).put("creationDate", now());
        for (String k : new String[]{"isActivated", "isVerified", "isEmailVerified"})
        {
            u.put(k, u.optString(k, "1"));
        }
        u.put("isMobileVerified", u.optBoolean("isMobileVerified"));
        u.put("enterpriseUUID", u.optString("enterpriseUUID", enterpriseUUID));
        JSONObject pd = u.optJSONObject("personalData");
        if (pd == null)
        {
            pd = new JSONObject();
            u.put("personalData", pd);
        }
        pd.put("id", id);
        u.put("isPersonalData", true);
        users.put(u.getString("userUUID"), u);
        return u;
    }

    JSONObject user(String uuid) throws ApiError
    {
        JSONObject u = uuid == null ? null : users.get(uuid);
        if (u == null)
        {
            throw new ApiError("User not found");
        }
        return u;
    }

    JSONObject byName(String nameOrEmail)
    {
        for (JSONObject u : users.values())
        {
            if (!nameOrEmail.isEmpty() && (nameOrEmail.equalsIgnoreCase(u.optString("username"))
                    || nameOrEmail.equalsIgnoreCase(u.optString("email"))))
            {
                return u;
            }
        }
        return null;
    }

    private JSONObject byMobile(String countryCode, String mobile) throws ApiError
    {
        for (JSONObject u : users.values())
        {
            if (!mobile.isEmpty() && mobile.equals(u.optString("mobile"))
                    && (countryCode.isEmpty() || countryCode.equals(u.optString("countryCode"))))
            {
                return u;
            }
        }
        throw new ApiError("No user with this mobile number");
    }

    JSONObject login(String name, String password) throws ApiError
    {
        JSONObject u = byName(name == null ? "" : name);
        if (u == null || !u.optString("password").equals(password))
        {
            throw new ApiError("Invalid username or password");
        }
        return u;
    }

    /** The user as the API shows it: no password, with its metadata. */
    JSONObject userData(JSONObject u) throws JSONException
    {
        JSONObject o = copy(u);
        o.remove("password");
        o.remove("linkedTo");
        return o.put("metadata", metadataOf(u.getString("userUUID")));
    }

    JSONObject metadataOf(String uuid) throws JSONException
    {
        JSONObject m = metadata.get(uuid);
        return m == null ? new JSONObject() : m;
    }

    /** The user's metadata to write into, made on first write. */
    JSONObject storedMetadata(String uuid)
    {
        return metadata.computeIfAbsent(uuid, k -> new JSONObject());
    }

    private Object register(Req r) throws Exception
    {
        JSONObject u = new JSONObject().put("email", r.p("email", "")).put("username", r.p("username", r.p("email", "")))
                .put("password", r.p("password", "")).put("userType", r.p("userRole", "CLIENT"))
                .put("details", r.p("details", "")).put("mobile", r.p("mobile", "")).put("countryCode", r.p("country_code", ""))
                .put("companyUUID", r.p("companyUUID", ""));
        try
        {
            Object details = StandIn.json(r.p("details", ""));
            if (details instanceof JSONObject)
            {
                u.put("personalData", details);
            }
        } catch (JSONException e)
        {
            // details is free text
        }
        return ok(new JSONObject().put("user_data", userData(addUser(u))));
    }

    private Object registerCompany(Req r) throws Exception
    {
        String company = uuid();
        JSONObject u = addUser(new JSONObject().put("username", r.p("username", "")).put("email", r.p("email", ""))
                .put("password", r.p("password", "")).put("userType", "COMPANY").put("companyUUID", company)
                .put("enterpriseUUID", r.p("enterpriseUUID", enterpriseUUID))
                .put("personalData", new JSONObject().put("firstname", r.p("name", ""))));
        JSONObject c = new JSONObject().put("uuid", company).put("name", r.p("name", "")).put("description", r.p("description", ""))
                .put("domain", r.p("domain", "")).put("enterpriseUUID", u.getString("enterpriseUUID")).put("created", now());
        companies.put(company, c);
        return ok(new JSONObject().put("company", c).put("user_data", userData(u)));
    }

    private Object registerPatient(Req r) throws Exception
    {
        JSONObject client = user(r.p("clientUUID"));
        JSONObject pd = new JSONObject();
        String[][] keys = {{"firstname", "firstname"}, {"lastname", "lastname"}, {"gender", "gender"}, {"age", "age"},
                {"country", "country"}, {"state", "state"}, {"city", "city"}, {"zip_code", "zipCode"},
                {"address1", "address"}, {"address2", "address2"}, {"country_code", "countryCode"}};
        for (String[] k : keys)
        {
            pd.put(k[1], r.p(k[0], ""));
        }
        JSONObject u = addUser(new JSONObject().put("userType", "PATIENT").put("email", r.p("email", ""))
                .put("mobile", r.p("mobile", "")).put("countryCode", r.p("country_code", ""))
                .put("companyUUID", client.optString("companyUUID")).put("linkedTo", client.getString("userUUID"))
                .put("personalData", pd));
        return ok(new JSONObject().put("user_data", userData(u)));
    }

    private Object addPersonalData(Req r) throws Exception
    {
        JSONObject u = user(r.p("userUUID"));
        JSONObject pd = u.getJSONObject("personalData");
        for (String k : new String[]{"country", "city", "region", "address", "zipCode", "firstname", "lastname", "tagline", "countryCode"})
        {
            if (!r.p(k, "").isEmpty())
            {
                pd.put(k, r.p(k));
            }
        }
        if (!r.p("mobile", "").isEmpty())
        {
            u.put("mobile", r.p("mobile"));
        }
        if (!r.p("countryCode", "").isEmpty())
        {
            u.put("countryCode", r.p("countryCode"));
        }
        return ok(new JSONObject().put("user_data", userData(u)));
    }

    private JSONObject otp(JSONObject u, String event) throws JSONException
    {
        JSONObject o = new JSONObject().put("userUUID", u.getString("userUUID")).put("event", event)
                .put("otp", String.format("%06d", random.nextInt(1000000))).put("passwordUUID", uuid());
        otps.put(u.getString("userUUID") + "/" + event, o);
        return o;
    }

    private Object verifyOtp(Req r) throws Exception
    {
        JSONObject u = user(r.p("userUUID"));
        String key = u.getString("userUUID") + "/" + r.p("event", "");
        JSONObject o = otps.get(key);
        if (o == null || !o.getString("otp").equals(r.p("otp", "").trim()))
        {
            throw new ApiError("Invalid OTP");
        }
        if (o.has("mobile"))
        {
            u.put("mobile", o.getString("mobile")).put("countryCode", o.getString("country_code"));
        }
        if (!r.p("mobile", "").isEmpty())
        {
            u.put("mobile", r.p("mobile")).put("countryCode", r.p("country_code", u.optString("countryCode")));
        }
        u.put("isMobileVerified", true);
        if (o.getString("event").equals(FORGOT_PASSWORD))
        {
            o.put("verified", true);
        } else
        {
            otps.remove(key);
        }
        return ok(new JSONObject().put("user_data", userData(u)).put("username", u.optString("username")));
    }

    private Object companies(String enterprise) throws JSONException
    {
        JSONArray a = new JSONArray();
        for (JSONObject c : companies.values())
        {
            if (c.optString("enterpriseUUID").equals(enterprise))
            {
                a.put(c);
            }
        }
        return ok(new JSONObject().put("totalNumber", a.length()).put("companies", a));
    }

    private Object usersOf(String company, String role, String filter, int start, int limit) throws JSONException
    {
        JSONArray a = new JSONArray();
        for (JSONObject u : users.values())
        {
            if ((company.isEmpty() || company.equals("null") || company.equals(u.optString("companyUUID")))
                    && (role == null || role.isEmpty() || role.equals(u.optString("userType")))
                    && matches(u, filter))
            {
                a.put(userData(u));
            }
        }
        return ok(new JSONObject().put("totalNumber", a.length()).put("users", page(a, start, limit)));
    }

    private boolean matches(JSONObject u, String filter)
    {
        if (filter == null || filter.isEmpty() || filter.startsWith("{") || filter.startsWith("["))
        {
            return true;
        }
        return (u.optString("username") + " " + u.optString("email") + " " + u.optJSONObject("personalData"))
                .toLowerCase().contains(filter.toLowerCase());
    }

    /** Patients linked to a client, and those a caregiver has orders for. */
    private Object patients(Req r) throws Exception
    {
        String who = r.p("userUUID", "");
        JSONArray a = new JSONArray();
        for (JSONObject u : users.values())
        {
            boolean linked = u.optString("linkedTo").equals(who);
            for (JSONObject o : orders)
            {
                linked |= o.getString("assigned_to").equals(who) && o.getString("patientUUID").equals(u.getString("userUUID"));
            }
            if (linked && matches(u, r.p("filter", "")))
            {
                a.put(userData(u));
            }
        }
        return ok(new JSONObject().put("totalNumber", a.length()).put("patients", a));
    }

    private Object addMetadata(Req r) throws Exception
    {
        String uuid = r.p("userUUID", "");
        Object fields = r.json.has("fieldsData") ? r.json.get("fieldsData") : StandIn.json(r.p("fieldsData", ""));
        JSONArray a = fields instanceof JSONArray ? (JSONArray) fields : new JSONArray();
        JSONObject m = storedMetadata(uuid);
        for (int i = 0; i < a.length(); i++)
        {
            JSONObject f = a.getJSONObject(i);
            m.put(f.getString("field"), f.opt("value"));
        }
        return ok(new JSONObject().put("metadata", m));
    }

    private JSONObject document(String uuid)
    {
        JSONArray docs = s.seed.optJSONArray("documents");
        for (int i = 0; i < docs.length(); i++)
        {
            if (docs.optJSONObject(i).optString("uuid").equals(uuid))
            {
                return docs.optJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject signature(String companyUUID, String userUUID, JSONObject doc) throws JSONException
    {
        JSONObject sig = new JSONObject().put("id", s.id()).put("uuid", uuid()).put("company_id", companyUUID)
                .put("companyUUID", companyUUID).put("userUUID", userUUID).put("documentUUID", doc.getString("uuid"))
                .put("document_file_info", doc).put("status", false).put("created", now()).put("modified", now());
        signatures.add(sig);
        return sig;
    }

    private Object sign(Req r) throws Exception
    {
        JSONObject sig = null;
        for (JSONObject x : signatures)
        {
            if (x.getString("uuid").equals(r.p("signatureUUID", "")))
            {
                sig = x;
            }
        }
        if (sig == null)
        {
            JSONObject doc = document(r.p("documentUUID", ""));
            if (doc == null)
            {
                throw new ApiError("Document not found");
            }
            sig = signature(r.p("companyUUID", ""), user(r.p("userUUID")).getString("userUUID"), doc);
        }
        sig.put("status", "1".equals(r.p("status")) || "true".equals(r.p("status"))).put("modified", now());
        String[][] media = {{"profile_media_id", "profile_media_info"}, {"sign_media_id", "sign_media_info"},
                {"converted_media_id", "converted_media_info"}};
        for (String[] m : media)
        {
            JSONObject f = s.library.objects.get(r.n(m[0], -1));
            if (f != null)
            {
                sig.put(m[1], f);
            }
        }
        return ok(new JSONObject().put("signature", sig));
    }

    private Object signatures(Req r) throws Exception
    {
        String company = r.p("companyUUID", "");
        String who = r.p("userUUID", "");
        JSONArray docs = s.seed.getJSONArray("documents");
        for (int i = 0; i < docs.length() && !who.isEmpty(); i++)
        {
            JSONObject doc = docs.getJSONObject(i);
            boolean has = false;
            for (JSONObject x : signatures)
            {
                has |= x.getString("userUUID").equals(who) && x.getString("documentUUID").equals(doc.getString("uuid"));
            }
            if (!has && doc.optString("companyUUID").equals(company) && users.containsKey(who))
            {
                signature(company, who, doc);
            }
        }
        JSONArray a = new JSONArray();
        for (JSONObject x : signatures)
        {
            if (x.getString("companyUUID").equals(company) && (who.isEmpty() || x.getString("userUUID").equals(who))
                    && x.getString("documentUUID").equals(r.p("documentUUID", x.getString("documentUUID")))
                    && x.getString("uuid").equals(r.p("signatureUUID", x.getString("uuid"))))
            {
                a.put(copy(x).put("userInfo", userData(users.get(x.getString("userUUID")))));
            }
        }
        return ok(new JSONObject().put("totalNumber", a.length()).put("SignatureList", page(a, r.n("start", 0), r.n("limit", 0))));
    }

    private Object apply(Req r) throws Exception
    {
        JSONObject u = user(r.p("userUUID"));
        JSONArray all = s.seed.getJSONArray("job_positions");
        for (int i = 0; i < all.length(); i++)
        {
            JSONObject pos = all.getJSONObject(i);
            if (pos.getString("uuid").equals(r.p("jobPositionUUID")))
            {
                for (JSONObject app : applications)
                {
                    if (app.getString("userUUID").equals(u.getString("userUUID")) && app.getString("jobPositionUUID").equals(pos.getString("uuid")))
                    {
                        throw new ApiError("You have already applied for this position");
                    }
                }
                JSONObject app = new JSONObject().put("id", s.id()).put("uuid", uuid()).put("userUUID", u.getString("userUUID"))
                        .put("companyUUID", r.p("companyUUID", "")).put("jobPositionUUID", pos.getString("uuid"))
                        .put("job_position", pos).put("status", "Applied").put("created", now());
                applications.add(app);
                return ok(new JSONObject().put("job_application", app));
            }
        }
        throw new ApiError("Job position not found");
    }

    /** The seed's forms, each input carrying the values this user saved. */
    private JSONArray forms(String who) throws JSONException
    {
        JSONArray forms = new JSONArray(s.seed.getJSONArray("job_forms").toString());
        for (int i = 0; i < forms.length(); i++)
        {
            JSONObject f = forms.getJSONObject(i);
            JSONArray inputs = f.getJSONArray("inputs");
            int required = 0;
            int empty = 0;
            for (int j = 0; j < inputs.length(); j++)
            {
                JSONObject in = inputs.getJSONObject(j);
                String v = inputValues.get(who + "/" + in.getString("uuid"));
                JSONArray values = new JSONArray();
                if (v != null)
                {
                    values.put(new JSONObject().put("id", j + 1).put("form_input_id", in.optString("id")).put("input_value", v)
                            .put("input_name", in.optString("input_name")).put("input_title", in.optString("input_title"))
                            .put("input_type", in.optString("input_type")));
                }
                in.put("input_values", values).put("child_inputs", new JSONArray());
                if ("1".equals(in.optString("input_required")))
                {
                    required++;
                    empty += v == null || v.isEmpty() ? 1 : 0;
                }
            }
            f.put("totaleRquiredInputs", required).put("totalEmptyInputs", empty)
                    .put("totalCompletedPercentage", required == 0 ? 100 : (required - empty) * 100 / required);
        }
        return forms;
    }

    private Object forms(Req r) throws Exception
    {
        String who = r.p("filterUserUUID", r.p("userUUID"));
        JSONArray forms = forms(who);
        int sum = 0;
        for (int i = 0; i < forms.length(); i++)
        {
            sum += forms.getJSONObject(i).getInt("totalCompletedPercentage");
        }
        JSONObject u = users.get(who);
        return ok(new JSONObject().put("totalNumber", forms.length()).put("job_application_forms", forms)
                .put("profileCompleted", forms.length() == 0 ? 100 : sum / forms.length())
                .put("user_data", u == null ? new JSONObject() : userData(u)));
    }

    private Object schedule(Req r) throws Exception
    {
        JSONObject patient = user(r.p("patientUUID"));
        JSONObject caregiver = user(r.p("assigned_to"));
        String client = r.p("clientUUID", patient.optString("linkedTo"));
        String company = r.p("companyUUID", caregiver.optString("companyUUID"));
        int id = s.id();
        JSONObject o = new JSONObject().put("id", id).put("uuid", uuid()).put("order_no", "ORD-" + id)
                .put("order_status", "Accepted").put("patientUUID", patient.getString("userUUID"))
                .put("clientUUID", client).put("companyUUID", company).put("assigned_to", caregiver.getString("userUUID"))
                .put("created", now()).put("modified", now());
        for (String k : new String[]{"service_date_from", "service_date_to", "primary_service", "sub_service", "repeat_days",
                "street_address_1", "street_address_2", "country", "state", "city", "zipcode"})
        {
            o.put(k, r.p(k, ""));
        }
        // The app sends each service list as JSON text, e.g. ["Companionship"]: keep its names.
        o.put("primary_service", names(o.getString("primary_service"))).put("sub_service", names(o.getString("sub_service")));
        orders.add(o);
        return ok(new JSONObject().put("order", order(o)));
    }

    private JSONObject order(JSONObject o) throws JSONException
    {
        JSONObject out = copy(o);
        out.put("patientInfo", userData(users.get(o.getString("patientUUID"))));
        out.put("caregiverInfo", userData(users.get(o.getString("assigned_to"))));
        JSONObject client = users.get(o.getString("clientUUID"));
        out.put("clientInfo", client == null ? new JSONObject() : userData(client));
        JSONObject company = companies.get(o.getString("companyUUID"));
        out.put("companyInfo", company == null ? new JSONObject() : company);
        return out;
    }

    private Object orders(Req r) throws Exception
    {
        String who = r.p("userUUID", "");
        JSONArray a = new JSONArray();
        for (JSONObject o : orders)
        {
            boolean mine = who.equals(o.getString("patientUUID")) || who.equals(o.getString("clientUUID"))
                    || who.equals(o.getString("assigned_to")) || who.equals(o.getString("companyUUID"));
            if (mine && o.getString("assigned_to").equals(r.p("caregiverUUID", o.getString("assigned_to"))))
            {
                a.put(order(o));
            }
        }
        return ok(new JSONObject().put("totalNumber", a.length()).put("orderList", page(a, r.n("start", 0), r.n("limit", 0))));
    }

    /** One care plan per order: its services, days and times. */
    private Object careplans(Req r) throws Exception
    {
        JSONArray a = new JSONArray();
        for (JSONObject o : orders)
        {
            if (o.getString("companyUUID").equals(r.p("companyUUID", o.getString("companyUUID")))
                    && o.getString("assigned_to").equals(r.p("caregiverUUID", o.getString("assigned_to")))
                    && o.getString("patientUUID").equals(r.p("patientUUID", o.getString("patientUUID"))))
            {
                JSONObject ord = order(o);
                JSONObject days = new JSONObject();
                String from = o.getString("service_date_from");
                String to = o.getString("service_date_to");
                for (String d : o.getString("repeat_days").toLowerCase().split("[^a-z]+"))
                {
                    for (String day : new String[]{"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"})
                    {
                        if (!d.isEmpty() && day.startsWith(d))
                        {
                            days.put(day + "_from", time(from)).put(day + "_to", time(to));
                        }
                    }
                }
                a.put(new JSONObject().put("id", o.getInt("id")).put("uuid", o.getString("uuid")).put("service_order_id", o.getInt("id"))
                        .put("user_id", ord.optJSONObject("clientInfo").optInt("userID"))
                        .put("patient_id", ord.getJSONObject("patientInfo").optInt("userID"))
                        .put("assignee", ord.getJSONObject("caregiverInfo").optInt("userID"))
                        .put("title", names(o.getString("primary_service"))).put("description", names(o.getString("sub_service")))
                        .put("created", o.getString("created")).put("modified", o.getString("modified"))
                        .put("hasCareScheduled", days.length() > 0)
                        .put("primary_service_details", details(o.getString("primary_service")))
                        .put("sub_service_details", details(o.getString("sub_service")))
                        .put("service_days", days).put("patientInfo", ord.get("patientInfo"))
                        .put("caregiverInfo", ord.get("caregiverInfo")).put("patientOrderInfo", copy(o)));
            }
        }
        return ok(new JSONObject().put("totalNumber", a.length()).put("planList", page(a, r.n("start", 0), r.n("limit", 0))));
    }

    private static String names(String list)
    {
        return list.replaceAll("[\\[\\]\"]", "");
    }

    private static JSONObject details(String list) throws JSONException
    {
        JSONObject o = new JSONObject();
        String[] parts = names(list).split(",");
        for (int i = 0; i < parts.length; i++)
        {
            o.put("" + i, parts[i].trim());
        }
        return o;
    }

    /** "yyyy-MM-dd HH:mm..." to "hh:mm am". */
    private static String time(String dateTime)
    {
        try
        {
            java.util.Date d = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime.replace('T', ' '));
            return new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.US).format(d).toLowerCase();
        } catch (Exception e)
        {
            return "";
        }
    }
}
