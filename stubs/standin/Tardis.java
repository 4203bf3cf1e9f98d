// Stands in for the remote API that the older com.ixdetor clients call (tardisboxnet: files,
// sharing, users, products, playlists, cloud accounts). Not the real service.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.StandIn.ApiError;
import standin.StandIn.Raw;
import standin.StandIn.Req;

import static standin.StandIn.now;
import static standin.StandIn.ok;
import static standin.StandIn.uuid;

class Tardis
{
    final StandIn s;
    final List<JSONObject> shares = new ArrayList<>();
    final List<JSONObject> playlists = new ArrayList<>();
    final List<JSONObject> cloudAccounts = new ArrayList<>();

    Tardis(StandIn s)
    {
        this.s = s;
        s.open.addAll(Arrays.asList("/files/filtered-files", "/files", "/files/createNewDirectory", "/files/create-directory",
                "/files/deleteFile", "/files/deleteFolder", "/files/shareFile", "/files/shareFolder", "/files/moveFile",
                "/files/copyFile", "/files/changeDirectoryName", "/users/user-by-email", "/users/getUserData",
                "/users/addUserProfileData", "/users/verify-resend", "/files/share-objects", "/files/get-shared-objects",
                "/files/shared-by-me", "/files/shared-with-me", "/files/download-zip-file", "/files/serve-file-api",
                "/users/registerUserWithLogData", "/users/add-payment", "/users/addPersonalData"));
        Library lib = s.library;

        s.route("GET /files/filtered-files", r -> {
            String prefix = r.p("filter", "").equals("MOVIES") ? "video" : r.p("filter", "").equals("MUSIC") ? "audio"
                    : r.p("filter", "").equals("IMAGES") ? "image" : "application";
            JSONArray a = new JSONArray();
            for (JSONObject o : lib.objects.values())
            {
                if (o.optString("ownerUUID").equals(r.p("userUUID")) && o.optString("fileType").startsWith(prefix))
                {
                    a.put(o);
                }
            }
            return ok(new JSONObject().put("files", a));
        });
        s.route("GET /files", r -> {
            JSONObject o = lib.object(Integer.parseInt(r.rest[0]));
            return new Raw(bytes(o), o.optString("fileType"));
        });
        s.route("GET /files/createNewDirectory", this::createDirectory);
        s.route("POST /files/create-directory", this::createDirectory);
        s.route("POST /files/deleteFile", r -> {
            lib.remove(lib.object(r.n("fileId", -1)));
            return ok();
        });
        s.route("POST /files/deleteFolder", r -> {
            lib.remove(lib.object(r.n("folderId", -1)));
            return ok();
        });
        s.route("POST /files/shareFile", r -> {
            JSONObject o = byUUID(r.p("fileUUID"));
            if (!o.optString("paraphrase").equals(r.p("oldParaphrase", "")))
            {
                throw new ApiError("Old paraphrase does not match");
            }
            o.put("paraphrase", r.p("paraphrase", "")).put("encType", r.p("encryptionType", "")).put("shared", "1");
            return ok(new JSONObject().put("file", o));
        });
        s.route("POST /files/shareFolder", r -> ok(new JSONObject().put("folder", lib.object(r.n("mediaTypeId", -1))
                .put("shared", "1").put("sharedWith", r.p("userUUID", "")))));
        s.route("POST /enterprise/library-categories", r -> ok(new JSONObject().put("categories", s.seed.getJSONArray("services"))));
        s.route("POST /files/moveFile", r -> ok(new JSONObject().put("file", lib.object(r.n("fileId", -1))
                .put("parentDirectory", r.n("newParentDirectory", 0)))));
        s.route("POST /files/copyFile", r -> {
            JSONObject o = lib.object(r.n("fileId", -1));
            String fileUUID = uuid();
            JSONObject c = new JSONObject(o.toString().replace(o.getString("fileUUID"), fileUUID));
            lib.bytes.put(fileUUID, bytes(o));
            lib.types.put(fileUUID, o.optString("fileType"));
            int id = s.id();
            c.put("entityID", id).put("fileId", id).put("libraryId", id).put("parentDirectory", r.n("newParentDirectory", 0)).put("creationDate", now());
            lib.objects.put(id, c);
            return ok(new JSONObject().put("file", c));
        });
        s.route("POST /files/changeDirectoryName", r -> {
            JSONArray kids = lib.children(r.p("userUUID", ""), r.n("parentDirectory", 0));
            for (int i = 0; i < kids.length(); i++)
            {
                if (kids.getJSONObject(i).optString("directoryName").equals(r.p("directoryName")))
                {
                    return ok(new JSONObject().put("folder", kids.getJSONObject(i).put("directoryName", r.p("directoryNewName", ""))));
                }
            }
            throw new ApiError("Directory not found");
        });
        s.route("POST /users/user-by-email", r -> {
            JSONObject u = s.accounts.byName(r.p("email", ""));
            if (u == null)
            {
                throw new ApiError("User not found");
            }
            return ok(new JSONObject().put("user_data", s.accounts.userData(u)));
        });
        s.route("GET /users/getUserData", r -> ok(new JSONObject().put("user_data", s.accounts.userData(s.accounts.user(r.p("userUUID"))))));
        s.route("POST /users/addUserProfileData", r -> {
            s.accounts.user(r.p("userUUID"));
            JSONObject m = s.accounts.storedMetadata(r.p("userUUID"));
            m.put(r.p("field", ""), r.p("value", r.p("txtValue", "")));
            return ok(new JSONObject().put("metadata", m));
        });
        s.route("POST /users/verify-resend", r -> ok(new JSONObject().put("message", "Verification sent to "
                + s.accounts.user(r.p("userUUID")).optString("email"))));
        s.route("POST /files/share-objects", r -> {
            s.accounts.user(r.p("userUUID"));
            JSONObject share = new JSONObject().put("sharedUUID", uuid()).put("userUUID", r.p("userUUID"))
                    .put("objects", StandIn.json(r.p("sharedJson", ""))).put("created", now());
            shares.add(share);
            return ok(new JSONObject().put("share", share));
        });
        s.route("POST /files/get-shared-objects", r -> {
            for (JSONObject share : shares)
            {
                if (share.getString("sharedUUID").equals(r.p("sharedUUID")))
                {
                    return ok(new JSONObject().put("share", share));
                }
            }
            throw new ApiError("Share not found");
        });
        s.route("POST /files/shared-by-me", r -> ok(new JSONObject().put("shares", shares(r.p("userUUID", ""), true))));
        s.route("POST /files/shared-with-me", r -> ok(new JSONObject().put("shares", shares(r.p("userUUID", ""), false))));
        s.route("POST /files/download-zip-file", r -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out))
            {
                for (JSONObject o : lib.objects.values())
                {
                    if (o.optString("ownerUUID").equals(r.p("userUUID")) && o.has("fileUUID"))
                    {
                        zip.putNextEntry(new ZipEntry(o.getInt("entityID") + "_" + o.getString("originalName")));
                        zip.write(bytes(o));
                    }
                }
            }
            return new Raw(out.toByteArray(), "application/zip");
        });
        s.route("POST /files/serve-file-api", r -> {
            JSONObject o = byUUID(r.p("fileUUID"));
            if (!o.optString("paraphrase").equals(r.p("passphrase", "")))
            {
                throw new ApiError(403, "Wrong passphrase");
            }
            return new Raw(bytes(o), o.optString("fileType"));
        });

        s.route("POST /users/registerUserWithLogData", r -> ok(new JSONObject().put("user_data", s.accounts.userData(s.accounts.addUser(
                new JSONObject().put("email", r.p("email", "")).put("username", r.p("email", "")).put("password", r.p("password", ""))
                        .put("userType", "CLIENT").put("details", r.p("details", "")).put("payment_plan", r.p("planId", ""))
                        .put("permissionGroupId", r.n("permissionGroupId", 0)))))));
        s.route("POST /users/add-payment", r -> {
            JSONObject u = s.accounts.user(r.p("userUUID"));
            java.util.Calendar until = java.util.Calendar.getInstance();
            until.add(java.util.Calendar.MONTH, Math.max(r.n("period", 1), 1));
            u.put("payment_plan", r.p("productId", "")).put("transactionID", r.p("transactionID", ""))
                    .put("plan_valid_until", new java.text.SimpleDateFormat("yyyy-MM-dd").format(until.getTime()));
            return ok(new JSONObject().put("user_data", s.accounts.userData(u)));
        });
        s.route("POST /users/addPersonalData", r -> {
            JSONObject u = s.accounts.user(r.p("userUUID"));
            for (String k : new String[]{"firstname", "lastname", "nickname", "tagline", "countryCode", "country", "city", "region", "address", "avatar", "zipCode"})
            {
                if (!r.p(k, "").isEmpty())
                {
                    u.getJSONObject("personalData").put(k, r.p(k));
                }
            }
            return ok(new JSONObject().put("user_data", s.accounts.userData(u)));
        });
        s.route("POST /products/get-product-plan", r -> {
            JSONObject u = s.accounts.user(r.p("userUUID"));
            return ok(new JSONObject().put("plan", u.optString("payment_plan")).put("plan_valid_until", u.optString("plan_valid_until")));
        });

        s.route("POST /playlist/add-playlist", r -> {
            s.accounts.user(r.p("userUUID"));
            int id = s.id();
            JSONObject p = new JSONObject().put("listID", "" + id).put("listUUID", uuid()).put("listName", r.p("name", ""))
                    .put("playlist_type", r.p("playlist_type", "")).put("userUUID", r.p("userUUID")).put("files", new JSONArray())
                    .put("createdDate", now()).put("modifiedDate", now());
            playlists.add(p);
            return ok(new JSONObject().put("playlists", new JSONArray().put(p)));
        });
        s.route("POST /playlist/update-playlist", r -> ok(new JSONObject().put("playlists", new JSONArray()
                .put(playlist(r.p("playlistUUID")).put("listName", r.p("name", "")).put("modifiedDate", now())))));
        s.route("POST /playlist/get-user-playlists", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject p : playlists)
            {
                if (p.getString("userUUID").equals(r.p("userUUID")) && p.getString("playlist_type").equals(r.p("playlist_type", p.getString("playlist_type"))))
                {
                    a.put(p);
                }
            }
            return ok(new JSONObject().put("playlists", a));
        });
        s.route("POST /playlist/delete-playlist", r -> ok(new JSONObject().put("deleted", playlists.remove(playlist(r.p("playlistUUID"))))));
        s.route("POST /playlist/get-playlist-files", r -> ok(new JSONObject().put("files", playlist(r.p("playlistUUID")).getJSONArray("files"))));
        s.route("POST /playlist/add-file-to-playlist", r -> {
            JSONObject p = playlist(r.p("listID"));
            p.getJSONArray("files").put(new JSONObject().put("libraryID", r.p("libraryID", "")).put("fileName", r.p("fileName", ""))
                    .put("isThirdPartyFile", r.p("isThirdPartyFile", "")).put("cloudAPI", r.p("cloudAPI", "")));
            return ok(new JSONObject().put("playlists", new JSONArray().put(p.put("modifiedDate", now()))));
        });
        s.route("POST /playlist/delete-file-from-playlist", r -> {
            JSONObject p = playlist(r.p("listID"));
            JSONArray kept = new JSONArray();
            for (int i = 0; i < p.getJSONArray("files").length(); i++)
            {
                JSONObject f = p.getJSONArray("files").getJSONObject(i);
                if (!f.getString("libraryID").equals(r.p("libraryID", "")))
                {
                    kept.put(f);
                }
            }
            return ok(new JSONObject().put("playlists", new JSONArray().put(p.put("files", kept).put("modifiedDate", now()))));
        });

        s.route("POST /dropbox/set-account", r -> ok(new JSONObject().put("account", account(r, "dropbox"))));
        s.route("POST /gdrive/set-account", r -> ok(new JSONObject().put("account", account(r, "gdrive"))));
        s.route("POST /gdrive/get-approval", r -> ok(new JSONObject().put("url", r.base + "/gdrive/approve?redirectedUri=" + r.p("redirectedUri", ""))));
        s.route("POST /gdrive/get-files", r -> {
            for (JSONObject a : cloudAccounts)
            {
                if (a.getString("userUUID").equals(r.p("userUUID")) && a.getString("cloud").equals("gdrive"))
                {
                    return ok(new JSONObject().put("files", lib.children(r.p("userUUID", ""), r.n("directory", 0))));
                }
            }
            throw new ApiError("No Google Drive account set");
        });
    }

    private Object createDirectory(Req r) throws Exception
    {
        int parent = "true".equals(r.p("topLevel")) ? 0 : r.n("parentDirectory", 0);
        return ok(new JSONObject().put("folder", s.library.folder(r.p("userUUID", ""), parent, r.p("name", ""), r.p("description", ""))));
    }

    private byte[] bytes(JSONObject o) throws ApiError
    {
        byte[] b = s.library.bytes.get(o.optString("fileUUID"));
        if (b == null)
        {
            throw new ApiError(404, "Not a file");
        }
        return b;
    }

    private JSONObject byUUID(String fileUUID) throws ApiError
    {
        for (JSONObject o : s.library.objects.values())
        {
            if (o.optString("fileUUID").equals(fileUUID))
            {
                return o;
            }
        }
        throw new ApiError("File not found");
    }

    /** Shares made by the user, or shares whose objects name the user. */
    private JSONArray shares(String userUUID, boolean byMe)
    {
        JSONArray a = new JSONArray();
        for (JSONObject share : shares)
        {
            if (byMe ? share.optString("userUUID").equals(userUUID) : !share.optString("userUUID").equals(userUUID)
                    && share.opt("objects").toString().contains(userUUID))
            {
                a.put(share);
            }
        }
        return a;
    }

    private JSONObject playlist(String uuidOrId) throws ApiError
    {
        for (JSONObject p : playlists)
        {
            if (p.optString("listUUID").equals(uuidOrId) || p.optString("listID").equals(uuidOrId))
            {
                return p;
            }
        }
        throw new ApiError("Playlist not found");
    }

    private JSONObject account(Req r, String cloud) throws Exception
    {
        s.accounts.user(r.p("userUUID"));
        JSONObject a = new JSONObject().put("userUUID", r.p("userUUID")).put("cloud", cloud).put("code", r.p("code", ""))
                .put("redirectedUri", r.p("redirectedUri", "")).put("created", now());
        cloudAccounts.add(a);
        return a;
    }
}
