// Stands in for the remote API that net.galsatia and the older clients call: enterprises,
// contacts and the older user and file calls. Not the real service.
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandIn.ApiError;
import standin.StandIn.Req;

import static standin.StandIn.copy;
import static standin.StandIn.now;
import static standin.StandIn.ok;
import static standin.StandIn.uuid;

/**
 * Keeps enterprises, contacts and contact groups as JSON objects in memory, and serves a set of
 * enterprise, user, file and contact paths on the shared StandIn. The constructor lists four user
 * and file paths in s.open, then loads the seed enterprise and each seeded enterprise, giving each
 * seeded one a main folder in s.library, and registers its handlers with s.route. Because of this,
 * s.seed, s.library and s.accounts must be ready before it runs. Each handler reads request values
 * through r.p or r.n, hands user records to s.accounts and folders to s.library, and answers
 * through ok. A lookup that finds no enterprise, contact or contact group throws ApiError, and
 * contacts and groups are matched against the request's userUUID.
 */
class Zeus
{
    final StandIn s;
    final Map<String, JSONObject> enterprises = new LinkedHashMap<>();
    final List<JSONObject> contacts = new ArrayList<>();
    final List<JSONObject> groups = new ArrayList<>();

    Zeus(StandIn s) throws JSONException
    {
        this.s = s;
        s.open.addAll(Arrays.asList("/users/loginUser", "/users/registerUser", "/users/activateUser", "/files/getUsersFiles"));
        JSONObject e = copy(s.seed.getJSONObject("enterprise"));
        enterprises.put(e.getString("uuid"), e);
        // the seeded enterprises, each with its main folder as create-enterprise makes it
        JSONArray seeded = s.seed.getJSONArray("enterprises");
        for (int i = 0; i < seeded.length(); i++)
        {
            e = copy(seeded.getJSONObject(i));
            e.put("folderId", s.library.folder(e.getString("uuid"), 0, e.getString("name"), "").getInt("entityID"));
            enterprises.put(e.getString("uuid"), e);
        }

        s.route("POST /enterprise/create-enterprise", this::createEnterprise);
        s.route("POST /enterprise/main-directory", this::mainDirectory);
        s.route("POST /enterprise/register-client", r -> {
            JSONObject pd = new JSONObject().put("firstname", r.p("firstname", "")).put("lastname", r.p("lastname", ""));
            JSONObject u = s.accounts.addUser(new JSONObject().put("email", r.p("email", "")).put("username", r.p("email", ""))
                    .put("password", r.p("password", "")).put("userType", "CLIENT").put("isActivated", "0")
                    .put("enterpriseUUID", r.p("enterpriseUUID", s.accounts.enterpriseUUID)).put("personalData", pd));
            return ok(new JSONObject().put("user_data", clientData(u)));
        });
        StandIn.Route login = r -> ok(new JSONObject().put("user_data", clientData(s.accounts.login(r.p("email"), r.p("password")))));
        s.route("POST /enterprise/login-client", login);
        s.route("POST /enterprise/login-user", login);
        s.route("POST /users/registerUser", r -> ok(new JSONObject().put("user_data", clientData(s.accounts.addUser(new JSONObject()
                .put("email", r.p("email", "")).put("username", r.p("email", "")).put("password", r.p("password", ""))
                .put("userType", "ENTERPRISE").put("isActivated", "0").put("details", r.p("enterpriseName", "")))))));
        s.route("POST /users/loginUser", login);
        s.route("GET /users/activateUser", r -> ok(new JSONObject().put("user_data", clientData(s.accounts.user(r.p("userUUID")).put("isActivated", "1")))));
        s.route("GET /files/getUsersFiles", r -> ok(new JSONObject().put("files", s.library.children(r.p("userUUID", ""), r.n("parentDirectory", 0)))));
        s.route("POST /enterprise/file-system", r -> ok(new JSONObject().put("files", s.library.children(enterprise(r.p("enterpriseUUID")).getString("uuid"), 0))));
        s.route("POST /enterprise/describe-entity", r -> {
            JSONObject o = s.library.object(r.n("entityId", -1));
            o.put("tags", StandIn.json(r.p("tags", ""))).put("directoryName", r.p("name", o.optString("directoryName")))
                    .put("description", r.p("notes", "")).put("categoryId", r.p("categoryId", "0")).put("subCategoryId", r.p("subCategoryId", "0"));
            return ok(new JSONObject().put("entity", o));
        });
        s.route("POST /enterprise/change-tags", r -> {
            JSONArray tags = (JSONArray) StandIn.json(r.p("tags", ""));
            Map<Integer, JSONArray> byEntity = new LinkedHashMap<>();
            for (int i = 0; i < tags.length(); i++)
            {
                int id = tags.getJSONObject(i).getInt("entityId");
                s.library.object(id);
                if (!byEntity.containsKey(id))
                {
                    byEntity.put(id, new JSONArray());
                }
                byEntity.get(id).put(tags.get(i));
            }
            for (Map.Entry<Integer, JSONArray> en : byEntity.entrySet())
            {
                s.library.object(en.getKey()).put("tags", en.getValue());
            }
            return ok(new JSONObject().put("changed", tags.length()));
        });
        s.route("POST /enterprise/create-application", r -> {
            s.accounts.user(r.p("userUUID"));
            return ok(new JSONObject().put("applicationId", s.id()).put("name", r.p("name", "")).put("pluginId", r.p("pluginId", "")));
        });

        s.route("POST /contacts/get-socialnetworks", r -> ok(new JSONObject().put("socialnetworks", s.seed.getJSONArray("socialnetworks"))));
        s.route("POST /contacts/addContact", r -> {
            JSONObject c = find(r.p("userUUID"), r.p("contactModelId", ""));
            if (c == null)
            {
                c = add(r.p("userUUID"), r.p("contactEmail", ""));
            }
            edit(c, r);
            return ok(new JSONObject().put("contact", c));
        });
        s.route("POST /contacts/update-contact", r -> ok(new JSONObject().put("contact", edit(contact(r), r))));
        s.route("POST /contacts/removeContact", r -> ok(new JSONObject().put("removed", contacts.remove(contact(r)))));
        s.route("POST /contacts/createContactList", r -> {
            JSONArray list = (JSONArray) StandIn.json(r.p("contacts", ""));
            for (int i = 0; i < list.length(); i++)
            {
                JSONObject in = list.getJSONObject(i);
                add(r.p("userUUID"), in.optString("contactEmail", in.optString("email")))
                        .put("firstName", in.optString("firstName")).put("lastName", in.optString("lastName"))
                        .put("socialNetworkId", r.p("socialNetworkId", ""));
            }
            return ok(new JSONObject().put("added", list.length()));
        });
        s.route("* /contacts/user-contacts", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject c : contacts)
            {
                if (c.getString("userUUID").equals(r.p("userUUID")) && c.getString("contactModelId").equals(r.p("contactModelId", c.getString("contactModelId"))))
                {
                    a.put(c);
                }
            }
            return ok(new JSONObject().put("contacts", a));
        });
        s.route("POST /contacts/invite-contact", r -> {
            JSONObject c = r.p("contactModelId") != null ? contact(r) : byEmail(r.p("userUUID"), r.p("contactEmail", ""));
            return ok(new JSONObject().put("contact", (c == null ? add(r.p("userUUID"), r.p("contactEmail", "")) : c).put("invited", true)));
        });
        s.route("POST /contacts/invite-accepted", r -> {
            JSONObject c = byEmail(r.p("userUUID"), r.p("contactEmail", ""));
            if (c == null)
            {
                throw new ApiError("No invitation for " + r.p("contactEmail"));
            }
            return ok(new JSONObject().put("contact", c.put("accepted", true)));
        });
        s.route("POST /contacts/get-contacts-joined", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject c : contacts)
            {
                JSONObject u = s.accounts.byName(c.getString("contactEmail"));
                if (c.getString("userUUID").equals(r.p("userUUID")) && u != null)
                {
                    a.put(copy(c).put("contactUserCoreId", u.getInt("userID")));
                }
            }
            return ok(new JSONObject().put("contacts", a));
        });
        s.route("POST /contacts/contacts-joined-seen", r -> {
            for (JSONObject c : contacts)
            {
                JSONObject u = s.accounts.byName(c.getString("contactEmail"));
                if (c.getString("userUUID").equals(r.p("userUUID")) && u != null && r.p("contactUserCoreId", "").equals("" + u.getInt("userID")))
                {
                    c.put("joinedSeen", true);
                }
            }
            return ok();
        });
        s.route("POST /contacts/addContactType", r -> {
            JSONObject g = new JSONObject().put("contactTypeId", "" + s.id()).put("userUUID", r.p("userUUID")).put("type", r.p("type", ""));
            groups.add(g);
            return ok(new JSONObject().put("group", g));
        });
        s.route("POST /contacts/get-contact-groups", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject g : groups)
            {
                if (g.getString("userUUID").equals(r.p("userUUID")))
                {
                    a.put(g);
                }
            }
            return ok(new JSONObject().put("groups", a));
        });
        s.route("POST /contacts/update-contact-group", r -> ok(new JSONObject().put("group", group(r.p("contactGroupId")).put("type", r.p("contactGroupName", "")))));
        s.route("POST /contacts/remove-contact-group", r -> ok(new JSONObject().put("removed", groups.remove(group(r.p("contactModelId"))))));
        s.route("POST /contacts/addContactToGroup", r -> {
            group(r.p("contactTypeId"));
            for (JSONObject c : contacts)
            {
                if (c.getString("contactModelId").equals(r.p("contactModelId")))
                {
                    c.getJSONArray("groups").put(r.p("contactTypeId"));
                    return ok(new JSONObject().put("contact", c));
                }
            }
            throw new ApiError("Contact not found");
        });
        s.route("POST /contacts/remove-from-group", r -> {
            JSONObject c = contact(r);
            JSONArray kept = new JSONArray();
            for (int i = 0; i < c.getJSONArray("groups").length(); i++)
            {
                if (!c.getJSONArray("groups").getString(i).equals(r.p("contactTypeId")))
                {
                    kept.put(c.getJSONArray("groups").getString(i));
                }
            }
            return ok(new JSONObject().put("contact", c.put("groups", kept)));
        });
    }

    JSONObject enterprise(String uuid) throws ApiError
    {
        JSONObject e = uuid == null ? null : enterprises.get(uuid);
        if (e == null)
        {
            throw new ApiError("Enterprise not found");
        }
        return e;
    }

    private Object createEnterprise(Req r) throws Exception
    {
        String uuid = r.p("uuid", uuid());
        if (enterprises.containsKey(uuid))
        {
            throw new ApiError("Enterprise already exists");
        }
        JSONObject e = new JSONObject().put("uuid", uuid).put("name", r.p("name", "")).put("domain", r.p("domain", ""))
                .put("maxNumOfClients", r.n("maxNumOfClients", 0)).put("ownerUUID", r.p("userUUID", "")).put("created", now());
        if ("true".equals(r.p("shouldCreateDirectory")))
        {
            e.put("folderId", s.library.folder(uuid, 0, r.p("name", ""), "").getInt("entityID"));
        }
        enterprises.put(uuid, e);
        return ok(new JSONObject().put("enterpriseUUID", uuid).put("enterprise", e));
    }

    private Object mainDirectory(Req r) throws Exception
    {
        JSONObject e = enterprise(r.p("enterpriseUUID"));
        if (!e.has("folderId"))
        {
            throw new ApiError("Enterprise has no main directory");
        }
        JSONObject folder = s.library.object(e.getInt("folderId"));
        JSONArray tags = new JSONArray();
        JSONArray all = folder.getJSONArray("tags");
        String hashtag = r.p("hashtag", "");
        for (int i = 0; i < all.length(); i++)
        {
            if (hashtag.isEmpty() || all.get(i).toString().contains(hashtag))
            {
                tags.put(all.get(i));
            }
        }
        return ok(new JSONObject().put("folderId", "" + e.getInt("folderId")).put("folderName", folder.getString("directoryName")).put("tags", tags));
    }

    /** The user with its folders: the root first, then the folders in it. */
    private JSONObject clientData(JSONObject u) throws JSONException
    {
        JSONArray folders = new JSONArray().put(new JSONObject().put("folderId", "0").put("folderName", "/"));
        JSONArray top = s.library.children(u.getString("userUUID"), 0);
        for (int i = 0; i < top.length(); i++)
        {
            folders.put(new JSONObject().put("folderId", "" + top.getJSONObject(i).getInt("entityID"))
                    .put("folderName", top.getJSONObject(i).optString("directoryName")));
        }
        return s.accounts.userData(u).put("folders", folders);
    }

    private JSONObject add(String userUUID, String email) throws Exception
    {
        s.accounts.user(userUUID);
        JSONObject c = new JSONObject().put("contactModelId", "" + s.id()).put("userUUID", userUUID).put("contactEmail", email)
                .put("firstName", "").put("lastName", "").put("groups", new JSONArray()).put("created", now());
        contacts.add(c);
        return c;
    }

    private JSONObject edit(JSONObject c, Req r) throws JSONException
    {
        for (String k : new String[]{"firstName", "lastName", "contactEmail", "contactModelType", "socials"})
        {
            if (r.p(k) != null)
            {
                c.put(k, r.p(k));
            }
        }
        return c.put("modified", now());
    }

    private JSONObject find(String userUUID, String id)
    {
        for (JSONObject c : contacts)
        {
            if (c.optString("userUUID").equals(userUUID) && c.optString("contactModelId").equals(id))
            {
                return c;
            }
        }
        return null;
    }

    private JSONObject contact(Req r) throws ApiError
    {
        JSONObject c = find(r.p("userUUID"), r.p("contactModelId"));
        if (c == null)
        {
            throw new ApiError("Contact not found");
        }
        return c;
    }

    private JSONObject byEmail(String userUUID, String email)
    {
        for (JSONObject c : contacts)
        {
            if (c.optString("userUUID").equals(userUUID) && c.optString("contactEmail").equalsIgnoreCase(email))
            {
                return c;
            }
        }
        return null;
    }

    private JSONObject group(String id) throws ApiError
    {
        for (JSONObject g : groups)
        {
            if (g.optString("contactTypeId").equals(id))
            {
                return g;
            }
        }
        throw new ApiError("Contact group not found");
    }
}
