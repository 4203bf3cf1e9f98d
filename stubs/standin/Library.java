// Stands in for the remote API's file library: a folder tree per user, uploads and avatars whose
// bytes it serves back at the URLs it returns. Not the real service.
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandIn.ApiError;
import standin.StandIn.Raw;
import standin.StandIn.Req;

import static standin.StandIn.now;
import static standin.StandIn.ok;
import static standin.StandIn.page;
import static standin.StandIn.uuid;

/**
 * Holds folders and files as JSON records in memory, keyed by ids from the shared StandIn, with
 * upload bytes and their content types kept apart by file UUID. The routes registered in the
 * constructor list, create, rename, move, tag and delete these records. Listing an owner's root
 * first builds the default Apps tree, and deleting a record also removes its descendants
 * recursively. Uploads and avatars both go through store, which picks a MIME type from the file
 * extension; avatar records get parent -1 and are not put in the record map.
 */
class Library
{
    static final String[] APP_FOLDERS = {"Videos", "Audios", "Photos", ".AudiosPhotos"};

    final StandIn s;
    final Map<Integer, JSONObject> objects = new LinkedHashMap<>();
    final Map<String, byte[]> bytes = new LinkedHashMap<>();
    final Map<String, String> types = new LinkedHashMap<>();

    Library(StandIn s)
    {
        this.s = s;
        s.route("POST /files/get-files", this::getFiles);
        s.route("GET /files/get-enterprise", r -> ok(new JSONObject().put("files", children(r.rest[0], 0))));
        s.route("POST /files/create-folder", r -> ok(new JSONObject().put("folder",
                folder(r.p("userUUID", ""), r.n("parentDirectory", 0), r.p("name", ""), r.p("description", "")))));
        s.route("POST /files/delete-objects", this::delete);
        s.route("POST /files/change-object", this::change);
        s.route("POST /stream-upload", this::upload);
        s.route("POST /files/add-avatar", this::avatar);
        s.route("GET /files/streaming-tempurl", r -> ok(new JSONObject().put("url", object(Integer.parseInt(r.rest[1])).getString("streamingURL"))));
        s.route("GET /files/data", r -> {
            byte[] b = bytes.get(r.rest[0]);
            if (b == null)
            {
                throw new ApiError(404, "File not found");
            }
            return new Raw(b, types.get(r.rest[0]));
        });
    }

    /** Makes the user's Apps/VideoEndorseME tree on first use. */
    void ensureTree(String owner) throws JSONException
    {
        if (owner.isEmpty() || find(owner, 0, "Apps") != null)
        {
            return;
        }
        folder(owner, 0, "Pictures", "");
        JSONObject apps = folder(owner, 0, "Apps", "");
        JSONObject app = folder(owner, apps.getInt("entityID"), "VideoEndorseME", "");
        for (String name : APP_FOLDERS)
        {
            folder(owner, app.getInt("entityID"), name, "");
        }
    }

    JSONArray appFolders(String owner) throws JSONException
    {
        ensureTree(owner);
        return children(owner, find(owner, find(owner, 0, "Apps").getInt("entityID"), "VideoEndorseME").getInt("entityID"));
    }

    private JSONObject find(String owner, int parent, String name)
    {
        for (JSONObject o : objects.values())
        {
            if (o.optString("ownerUUID").equals(owner) && o.optInt("parentDirectory") == parent && name.equals(o.optString("directoryName")))
            {
                return o;
            }
        }
        return null;
    }

    JSONObject folder(String owner, int parent, String name, String description) throws JSONException
    {
        int id = s.id();
        JSONObject o = new JSONObject().put("entityID", id).put("directoryId", id).put("UUID", uuid()).put("dataType", "DIRECTORY")
                .put("directoryName", name).put("description", description).put("ownerUUID", owner)
                .put("parentDirectory", parent).put("superDirectory", parent).put("creationDate", now())
                .put("canBeDeleted", true).put("tags", new JSONArray()).put("meta_data", new JSONArray());
        objects.put(id, o);
        return o;
    }

    JSONObject object(int id) throws ApiError
    {
        JSONObject o = objects.get(id);
        if (o == null)
        {
            throw new ApiError("Object " + id + " not found");
        }
        return o;
    }

    /** Folder 0 is each owner's root; other folders are found by id. */
    JSONArray children(String owner, int parent) throws JSONException
    {
        if (parent == 0)
        {
            ensureTree(owner);
        }
        JSONArray a = new JSONArray();
        for (JSONObject o : objects.values())
        {
            if (o.optInt("parentDirectory") == parent && (parent != 0 || o.optString("ownerUUID").equals(owner)))
            {
                a.put(o);
            }
        }
        return a;
    }

    private Object getFiles(Req r) throws Exception
    {
        JSONArray all = children(r.p("userUUID", ""), r.n("parentDirectory", 0));
        JSONArray a = new JSONArray();
        String by = r.p("by_userUUID", "");
        for (int i = 0; i < all.length(); i++)
        {
            JSONObject o = all.getJSONObject(i);
            boolean published = !r.p("search", "").contains("is_publish") || o.has("directoryName") || "1".equals(o.optString("isPublished"));
            if (published && (by.isEmpty() || o.has("directoryName") || by.equals(o.optString("originatorUUID", by))))
            {
                a.put(o);
            }
        }
        return ok(new JSONObject().put("totalRecords", a.length()).put("directoryId", r.n("parentDirectory", 0))
                .put("files", page(a, r.n("start", 0), r.n("limit", 0))));
    }

    private Object delete(Req r) throws Exception
    {
        JSONArray list = (JSONArray) StandIn.json(r.p("objectList", ""));
        for (int i = 0; i < list.length(); i++)
        {
            remove(object(list.getJSONObject(i).getInt("objectId")));
        }
        return ok(new JSONObject().put("deleted", list.length()));
    }

    void remove(JSONObject o) throws JSONException
    {
        objects.remove(o.getInt("entityID"));
        bytes.remove(o.optString("fileUUID"));
        JSONArray kids = children(o.getString("ownerUUID"), o.getInt("entityID"));
        for (int i = 0; i < kids.length(); i++)
        {
            remove(kids.getJSONObject(i));
        }
    }

    private Object change(Req r) throws Exception
    {
        JSONArray list = (JSONArray) StandIn.json(r.p("objectList", ""));
        for (int i = 0; i < list.length(); i++)
        {
            JSONObject c = list.getJSONObject(i);
            JSONObject o = object(c.getInt("objectId"));
            String key = o.has("directoryName") ? "directoryName" : "fileName";
            o.put(key, c.optString("name", o.optString(key)));
            o.put("description", c.optString("description", o.optString("description")));
            if (c.has("parentDirectory") && !c.optString("parentDirectory").isEmpty())
            {
                o.put("parentDirectory", c.getInt("parentDirectory"));
            }
            if (r.p("tags") != null)
            {
                // the tags sent come first, followed by the file's other tags
                JSONArray sent = (JSONArray) StandIn.json(r.p("tags"));
                JSONArray own = o.getJSONArray("tags");
                for (int t = 0; t < own.length(); t++)
                {
                    if (!sent.toString().contains(JSONObject.quote(own.getString(t))))
                    {
                        sent.put(own.getString(t));
                    }
                }
                o.put("tags", sent);
            }
            if (r.p("metadata") != null)
            {
                o.put("meta_data", StandIn.json(r.p("metadata"))).put("hasMetadata", true);
            }
        }
        return ok();
    }

    /** Stores the bytes and describes them as a library file. */
    JSONObject store(Req r, String owner, int parent, String fileName) throws Exception
    {
        byte[] data = r.files.get("document");
        if (data == null)
        {
            throw new ApiError("No document was sent");
        }
        String original = r.fileNames.get("document");
        original = original.substring(original.lastIndexOf('/') + 1);
        String fileUUID = uuid();
        String ext = original.contains(".") ? original.substring(original.lastIndexOf('.') + 1).toLowerCase() : "";
        String type = ext.matches("jpe?g|png|gif") ? "image/" + ext.replace("jpg", "jpeg")
                : ext.matches("mp4|mpeg|avi") ? "video/" + ext : ext.matches("aac|mp3|m4a") ? "audio/" + ext : "application/octet-stream";
        bytes.put(fileUUID, data);
        types.put(fileUUID, type);
        String url = r.base + "/files/data/" + fileUUID + "/" + original;
        int id = s.id();
        JSONObject o = new JSONObject().put("entityID", id).put("fileId", id).put("libraryId", id).put("UUID", fileUUID).put("fileUUID", fileUUID)
                .put("libraryUUID", fileUUID).put("dataType", "FILE").put("ownerUUID", owner).put("parentDirectory", parent)
                .put("fileName", fileName).put("originalName", original).put("extension", ext).put("fileExtension", ext)
                .put("fileType", type).put("fileSize", "" + data.length).put("totalFileSize", "" + data.length)
                .put("creationDate", now().replace(' ', 'T')).put("dateInMilis", "" + System.currentTimeMillis())
                .put("description", "").put("canBeDeleted", true).put("isPublished", r.p("is_public", "0"))
                .put("tags", tags(r.p("tags", ""))).put("meta_data", new JSONArray()).put("originatorUUID", r.p("originatorUUID", owner));
        for (String k : new String[]{"openFilePath", "streamingURL", "thumbPath", "thumbPath180", "previewFilePath", "fileURL", "download_url", "filePath", "filePATH"})
        {
            o.put(k, url);
        }
        o.put("isStreaming", type.startsWith("video") || type.startsWith("audio")).put("hasThumb", true).put("hasPreviewFile", true);
        return o;
    }

    private static JSONArray tags(String text)
    {
        try
        {
            Object t = StandIn.json(text);
            return t instanceof JSONArray ? (JSONArray) t : new JSONArray().put(text);
        } catch (JSONException e)
        {
            return new JSONArray().put(text);
        }
    }

    private Object upload(Req r) throws Exception
    {
        String owner = r.p("userUUID", "");
        JSONObject o = store(r, owner, r.n("parentDirectory", 0), r.p("fileName", r.fileNames.get("document")));
        objects.put(o.getInt("entityID"), o);
        return ok(new JSONObject().put("entity", o));
    }

    private Object avatar(Req r) throws Exception
    {
        JSONObject u = s.accounts.user(r.p("userUUID"));
        JSONObject o = store(r, u.getString("userUUID"), -1, "avatar");
        u.getJSONObject("personalData").put("avatar", o.getString("openFilePath"));
        return ok(new JSONObject().put("avatar", o.getString("openFilePath")).put("entity", o));
    }
}
