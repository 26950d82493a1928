// Stand-in of Augment's web API for runs and tests here: a small HTTP server on 127.0.0.1 (JDK httpserver).
package com.ar.lornelin.stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves the endpoints the app's Retrofit services call, from an {@link ApiStore}:
 * <pre>
 * POST oauth/token                          password and refresh_token grants (JSON or form body)
 * POST v2/users                             register
 * POST v2/users/authenticate                login
 * GET  v2/users/{uuid}/folders              ?offset&limit, token of that user
 * GET  v2/galleries                         ?offset&limit
 * GET  v2/galleries/{uuid}
 * GET  v2/galleries/{uuid}/model3ds         ?offset&limit
 * GET  v2/model3ds/search                   ?q&offset&limit, public models whose name contains q
 * GET  v2/model3ds/{uuid}
 * PUT  v2/model3ds/{uuid}                   owner's token
 * GET  v2/folders/{uuid}                    owner's token
 * GET  v2/folders/{uuid}/model3ds           owner's token, ?offset&limit
 * POST v2/folders/{uuid}/devices/{device}   always refused (403)
 * GET  v2/external_references/{uuid}
 * POST v3/analytics/events/viewed_product   stored, see {@link #getViewedProductEvents()}
 * GET  files/model3ds/{uuid}.zip, files/thumbnails/{uuid}.png   placeholders
 * </pre>
 * A request is a user's when it carries {@code Authorization: Bearer <access token>} or the
 * user's {@code api_key} query parameter. A bad or expired token gets 401 everywhere; the
 * endpoints marked with a token get 401 without one.
 */
public class AugmentApiServer {

    private static final String ONE_PIXEL_PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    private final ApiStore store;
    private final Gson gson = new Gson();
    private HttpServer server;
    private ExecutorService executor;

    /** A server on the data of the project's data file. */
    public AugmentApiServer() throws IOException {
        this(ApiStore.loadDefault());
    }

    public AugmentApiServer(Path dataFile) throws IOException {
        this(ApiStore.load(dataFile));
    }

    private AugmentApiServer(ApiStore store) {
        this.store = store;
    }

    /** Starts listening on 127.0.0.1 (port 0: any free port). */
    public AugmentApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The base URL, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // --- what tests set and read -------------------------------------------------------

    /** Makes the folder accessible (its models may be synchronised) or not. None is at start. */
    public synchronized void setFolderAccessible(String folderUuid, boolean accessible) {
        if (accessible) {
            store.accessibleFolders.add(folderUuid);
        } else {
            store.accessibleFolders.remove(folderUuid);
        }
    }

    /** The access token now answers 401 (its refresh token still works). */
    public synchronized void expireToken(String accessToken) {
        ApiStore.Token token = store.tokens.get(accessToken);
        if (token != null) {
            token.expired = true;
        }
    }

    public synchronized void expireAllTokens() {
        for (ApiStore.Token token : store.tokens.values()) {
            token.expired = true;
        }
    }

    public synchronized void addClient(String clientId, String clientSecret) {
        store.clients.put(clientId, clientSecret);
    }

    /** The bodies received by POST v3/analytics/events/viewed_product, oldest first. */
    public synchronized List<JsonObject> getViewedProductEvents() {
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject event : store.viewedProductEvents) {
            events.add(event.deepCopy());
        }
        return events;
    }

    /** The model as stored (after updates), as the API sends it; null if unknown. */
    public synchronized JsonObject getModel3d(String uuid) {
        JsonObject model3d = store.model3ds.get(uuid);
        return model3d == null ? null : model3dJson(model3d);
    }

    // --- HTTP ----------------------------------------------------------------------------

    private static final class ApiError extends Exception {
        final int status;
        final JsonObject body = new JsonObject();
        final Map<String, String> headers = new HashMap<>();

        ApiError(int status, String error, String message) {
            super(message);
            this.status = status;
            body.addProperty("error", error);
            body.addProperty("message", message);
        }
    }

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        Map<String, String> headers = new HashMap<>();
        try {
            synchronized (this) {
                reply = route(exchange);
            }
        } catch (ApiError e) {
            headers.putAll(e.headers);
            reply = json(e.status, e.body);
        } catch (RuntimeException e) {
            reply = json(500, error("internal_error", String.valueOf(e)));
        }

        for (Map.Entry<String, String> header : headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        boolean noBody = reply.body == null || reply.status == 204;
        exchange.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Reply route(HttpExchange exchange) throws IOException, ApiError {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String p0 = path[0];
        int n = path.length;

        if (p0.equals("oauth") && n == 2 && path[1].equals("token") && method.equals("POST")) {
            return json(200, token(exchange));
        }

        if (p0.equals("files") && n == 3 && method.equals("GET")) {
            return file(path[1], path[2]);
        }

        String userUuid = authenticate(exchange, query);

        if (p0.equals("v2") && n >= 2) {
            String resource = path[1];
            if (resource.equals("users")) {
                if (n == 2 && method.equals("POST")) {
                    return json(201, register(body(exchange)));
                }
                if (n == 3 && path[2].equals("authenticate") && method.equals("POST")) {
                    return json(200, login(body(exchange)));
                }
                if (n == 4 && path[3].equals("folders") && method.equals("GET")) {
                    return json(200, userFolders(requireUser(userUuid), path[2], query));
                }
            } else if (resource.equals("galleries") && method.equals("GET")) {
                if (n == 2) {
                    return json(200, page(new ArrayList<>(store.galleries.values()), query, this::galleryJson));
                }
                JsonObject gallery = find(store.galleries, path[2], "Gallery");
                if (n == 3) {
                    return json(200, galleryJson(gallery));
                }
                if (n == 4 && path[3].equals("model3ds")) {
                    return json(200, page(model3ds(gallery), query, this::model3dJson));
                }
            } else if (resource.equals("model3ds")) {
                if (n == 3 && path[2].equals("search") && method.equals("GET")) {
                    return json(200, search(query));
                }
                if (n == 3 && method.equals("GET")) {
                    return json(200, model3dJson(visibleModel3d(path[2], userUuid)));
                }
                if (n == 3 && method.equals("PUT")) {
                    return json(200, updateModel3d(requireUser(userUuid), path[2], body(exchange)));
                }
            } else if (resource.equals("folders")) {
                if (n == 3 && method.equals("GET")) {
                    return json(200, folderJson(ownFolder(requireUser(userUuid), path[2])));
                }
                if (n == 4 && path[3].equals("model3ds") && method.equals("GET")) {
                    return json(200, page(model3ds(ownFolder(requireUser(userUuid), path[2])), query, this::model3dJson));
                }
                if (n == 5 && path[3].equals("devices") && method.equals("POST")) {
                    ownFolder(requireUser(userUuid), path[2]);
                    throw new ApiError(403, "forbidden", "No licence is available for this folder on this device");
                }
            } else if (resource.equals("external_references") && n == 3 && method.equals("GET")) {
                return json(200, find(store.externalReferences, path[2], "External reference").deepCopy());
            }
        }

        if (p0.equals("v3") && n == 4 && path[1].equals("analytics") && path[2].equals("events")
                && path[3].equals("viewed_product") && method.equals("POST")) {
            store.viewedProductEvents.add(body(exchange));
            return new Reply(204, null, null);
        }

        throw new ApiError(404, "not_found", "No route for " + method + " " + exchange.getRequestURI().getPath());
    }

    // --- authentication --------------------------------------------------------------------

    /** @return the uuid of the request's user, or null for an anonymous request. */
    private String authenticate(HttpExchange exchange, Map<String, String> query) throws ApiError {
        String apiKey = query.get("api_key");
        if (apiKey != null) {
            JsonObject user = store.userByApiKey(apiKey);
            if (user == null) {
                throw unauthorized("invalid_api_key", "The API key is invalid");
            }
            return ApiStore.string(user, "uuid");
        }

        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null) {
            return null;
        }
        if (!authorization.regionMatches(true, 0, "Bearer ", 0, 7)) {
            throw unauthorized("invalid_token", "The access token is invalid");
        }
        ApiStore.Token token = store.tokens.get(authorization.substring(7).trim());
        if (token == null) {
            throw unauthorized("invalid_token", "The access token is invalid");
        }
        if (token.expired) {
            throw unauthorized("invalid_token", "The access token expired");
        }
        return token.userUuid;
    }

    private static String requireUser(String userUuid) throws ApiError {
        if (userUuid == null) {
            throw unauthorized("unauthorized", "An access token is required");
        }
        return userUuid;
    }

    private static ApiError unauthorized(String error, String message) {
        ApiError e = new ApiError(401, error, message);
        e.headers.put("WWW-Authenticate", "Bearer realm=\"Augment\", error=\"" + error + "\", error_description=\"" + message + "\"");
        return e;
    }

    private JsonObject token(HttpExchange exchange) throws IOException, ApiError {
        JsonObject request = body(exchange);
        String clientId = ApiStore.string(request, "client_id");
        String clientSecret = ApiStore.string(request, "client_secret");
        if (clientId == null || clientSecret == null || !clientSecret.equals(store.clients.get(clientId))) {
            throw oauthError(401, "invalid_client", "Client authentication failed");
        }

        String grantType = String.valueOf(ApiStore.string(request, "grant_type"));
        ApiStore.Token token;
        if (grantType.equals("password")) {
            JsonObject user = store.userByLogin(ApiStore.string(request, "username"));
            if (user == null || !ApiStore.string(user, "password").equals(ApiStore.string(request, "password"))) {
                throw oauthError(401, "invalid_grant", "The user credentials are invalid");
            }
            token = store.issueToken(ApiStore.string(user, "uuid"));
        } else if (grantType.equals("refresh_token")) {
            ApiStore.Token old = store.refreshTokens.get(String.valueOf(ApiStore.string(request, "refresh_token")));
            if (old == null) {
                throw oauthError(401, "invalid_grant", "The refresh token is invalid");
            }
            store.revoke(old);
            token = store.issueToken(old.userUuid);
        } else {
            throw oauthError(400, "unsupported_grant_type", "The grant type is not supported");
        }

        JsonObject json = new JsonObject();
        json.addProperty("access_token", token.accessToken);
        json.addProperty("token_type", "Bearer");
        json.addProperty("expires_in", ApiStore.TOKEN_LIFETIME_SECONDS);
        json.addProperty("refresh_token", token.refreshToken);
        json.addProperty("created_at", System.currentTimeMillis() / 1000);
        return json;
    }

    private static ApiError oauthError(int status, String error, String description) {
        ApiError e = new ApiError(status, error, description);
        e.body.remove("message");
        e.body.addProperty("error_description", description);
        return e;
    }

    // --- users -----------------------------------------------------------------------------

    private JsonObject register(JsonObject request) throws ApiError {
        JsonObject fields = request.has("user") && request.get("user").isJsonObject() ? request.getAsJsonObject("user") : request;
        String name = ApiStore.string(fields, "name");
        String email = ApiStore.string(fields, "email");
        String password = ApiStore.string(fields, "password");

        JsonObject errors = new JsonObject();
        if (name == null || name.isEmpty()) {
            addError(errors, "name", "can't be blank");
        } else if (store.userByLogin(name) != null) {
            addError(errors, "name", "has already been taken");
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            addError(errors, "email", "is invalid");
        } else if (store.userByLogin(email) != null) {
            addError(errors, "email", "has already been taken");
        }
        if (password == null || password.length() < 6) {
            addError(errors, "password", "is too short (minimum is 6 characters)");
        }
        if (errors.size() > 0) {
            ApiError e = new ApiError(422, "unprocessable_entity", "The user could not be created");
            e.body.add("errors", errors);
            throw e;
        }

        JsonObject user = new JsonObject();
        user.addProperty("uuid", UUID.randomUUID().toString());
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("api_key", UUID.randomUUID().toString().replace("-", ""));
        store.users.put(ApiStore.string(user, "uuid"), user);
        return userJson(user);
    }

    private static void addError(JsonObject errors, String field, String message) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        errors.add(field, messages);
    }

    private JsonObject login(JsonObject request) throws ApiError {
        String login = ApiStore.string(request, "username");
        JsonObject user = store.userByLogin(login);
        if (user == null || !ApiStore.string(user, "password").equals(ApiStore.string(request, "password"))) {
            throw new ApiError(401, "invalid_credentials", "Invalid username or password");
        }
        return userJson(user);
    }

    private JsonArray userFolders(String userUuid, String requestedUuid, Map<String, String> query) throws ApiError {
        find(store.users, requestedUuid, "User");
        if (!requestedUuid.equals(userUuid)) {
            throw new ApiError(403, "forbidden", "These folders belong to another user");
        }
        List<JsonObject> folders = new ArrayList<>();
        for (JsonObject folder : store.folders.values()) {
            if (userUuid.equals(ApiStore.string(folder, "owner_uuid"))) {
                folders.add(folder);
            }
        }
        return page(folders, query, this::folderJson);
    }

    // --- models and folders ------------------------------------------------------------------

    private JsonArray search(Map<String, String> query) {
        String q = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject model3d : store.model3ds.values()) {
            String name = ApiStore.string(model3d, "name");
            if (isPublic(model3d) && name != null && name.toLowerCase(Locale.ROOT).contains(q)) {
                found.add(model3d);
            }
        }
        return page(found, query, this::model3dJson);
    }

    /** An unpublished model is seen by its owner only. */
    private JsonObject visibleModel3d(String uuid, String userUuid) throws ApiError {
        JsonObject model3d = find(store.model3ds, uuid, "Model3D");
        if (!isPublic(model3d) && (userUuid == null || !userUuid.equals(ApiStore.string(model3d, "owner_uuid")))) {
            throw new ApiError(404, "not_found", "Model3D " + uuid + " not found");
        }
        return model3d;
    }

    private JsonObject updateModel3d(String userUuid, String uuid, JsonObject request) throws ApiError {
        JsonObject model3d = visibleModel3d(uuid, userUuid);
        if (!userUuid.equals(ApiStore.string(model3d, "owner_uuid"))) {
            throw new ApiError(403, "forbidden", "Only the owner may update this model");
        }
        JsonObject changes = request.has("model3d") && request.get("model3d").isJsonObject() ? request.getAsJsonObject("model3d") : request;
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            if (!change.getKey().equals("uuid") && !change.getKey().equals("owner_uuid")) {
                model3d.add(change.getKey(), change.getValue().deepCopy());
            }
        }
        return model3dJson(model3d);
    }

    private JsonObject ownFolder(String userUuid, String uuid) throws ApiError {
        JsonObject folder = find(store.folders, uuid, "Folder");
        if (!userUuid.equals(ApiStore.string(folder, "owner_uuid"))) {
            throw new ApiError(403, "forbidden", "This folder belongs to another user");
        }
        return folder;
    }

    private List<JsonObject> model3ds(JsonObject container) {
        List<JsonObject> model3ds = new ArrayList<>();
        for (String uuid : ApiStore.model3dUuids(container)) {
            JsonObject model3d = store.model3ds.get(uuid);
            if (model3d != null) {
                model3ds.add(model3d);
            }
        }
        return model3ds;
    }

    private static boolean isPublic(JsonObject model3d) {
        JsonElement isPublic = model3d.get("is_public");
        return isPublic != null && !isPublic.isJsonNull() && isPublic.getAsBoolean();
    }

    private static JsonObject find(Map<String, JsonObject> objects, String uuid, String kind) throws ApiError {
        JsonObject object = objects.get(uuid);
        if (object == null) {
            throw new ApiError(404, "not_found", kind + " " + uuid + " not found");
        }
        return object;
    }

    private interface ToJson {
        JsonObject toJson(JsonObject stored);
    }

    private static JsonArray page(List<JsonObject> all, Map<String, String> query, ToJson toJson) {
        int offset = Math.max(0, intParameter(query, "offset", 0));
        int limit = Math.max(0, intParameter(query, "limit", 50));
        JsonArray page = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) {
            page.add(toJson.toJson(all.get(i)));
        }
        return page;
    }

    private static int intParameter(Map<String, String> query, String name, int defaultValue) {
        try {
            return query.containsKey(name) ? Integer.parseInt(query.get(name)) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    // --- JSON as the API sends it ------------------------------------------------------------

    private JsonObject userJson(JsonObject user) {
        JsonObject json = user.deepCopy();
        json.remove("password");
        return json;
    }

    private JsonObject model3dJson(JsonObject model3d) {
        JsonObject json = model3d.deepCopy();
        String uuid = ApiStore.string(model3d, "uuid");
        json.addProperty("model_url", url() + "/files/model3ds/" + uuid + ".zip");
        json.addProperty("watermark_url", thumbnailUrl(uuid));
        addThumbnails(json, uuid);
        return json;
    }

    private JsonObject galleryJson(JsonObject gallery) {
        JsonObject json = gallery.deepCopy();
        json.remove("model3d_uuids");
        String uuid = ApiStore.string(gallery, "uuid");
        json.addProperty("thumbnail_url", thumbnailUrl(uuid));
        addThumbnails(json, uuid);
        return json;
    }

    private JsonObject folderJson(JsonObject folder) {
        JsonObject json = folder.deepCopy();
        json.remove("model3d_uuids");
        String uuid = ApiStore.string(folder, "uuid");
        json.addProperty("is_accessible", store.accessibleFolders.contains(uuid));
        addThumbnails(json, uuid);
        return json;
    }

    private void addThumbnails(JsonObject json, String uuid) {
        for (String key : new String[]{"small_thumbnail", "large_thumbnail"}) {
            JsonObject thumbnail = new JsonObject();
            thumbnail.addProperty("url", thumbnailUrl(uuid));
            thumbnail.addProperty("width", 1);
            thumbnail.addProperty("height", 1);
            json.add(key, thumbnail);
        }
    }

    private String thumbnailUrl(String uuid) {
        return url() + "/files/thumbnails/" + uuid + ".png";
    }

    // --- placeholder files ---------------------------------------------------------------------

    private Reply file(String kind, String name) throws IOException, ApiError {
        if (kind.equals("model3ds") && name.endsWith(".zip")) {
            String uuid = name.substring(0, name.length() - 4);
            find(store.model3ds, uuid, "Model3D");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("placeholder.txt"));
                zip.write(("Placeholder asset of model " + uuid + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return new Reply(200, "application/zip", bytes.toByteArray());
        }
        if (kind.equals("thumbnails") && name.endsWith(".png")) {
            String uuid = name.substring(0, name.length() - 4);
            if (!store.model3ds.containsKey(uuid) && !store.galleries.containsKey(uuid) && !store.folders.containsKey(uuid)) {
                throw new ApiError(404, "not_found", "No thumbnail " + name);
            }
            return new Reply(200, "image/png", Base64.getDecoder().decode(ONE_PIXEL_PNG));
        }
        throw new ApiError(404, "not_found", "No file " + kind + "/" + name);
    }

    // --- request and response bodies -----------------------------------------------------------

    /** The request body as a JSON object: a JSON body, or a form (application/x-www-form-urlencoded). */
    private static JsonObject body(HttpExchange exchange) throws IOException, ApiError {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            JsonObject form = new JsonObject();
            for (Map.Entry<String, String> field : parseQuery(text).entrySet()) {
                form.addProperty(field.getKey(), field.getValue());
            }
            return form;
        }
        if (text.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement json = JsonParser.parseString(text);
            if (!json.isJsonObject()) {
                throw new ApiError(400, "bad_request", "The body must be a JSON object");
            }
            return json.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new ApiError(400, "bad_request", "The body is not JSON: " + e.getMessage());
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> parameters = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return parameters;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            parameters.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return parameters;
    }

    private Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject error(String error, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("message", message);
        return body;
    }
}
