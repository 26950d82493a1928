// Stand-in of Augment's web API for runs and tests here: the in-memory data of the stand-in server.
package com.ar.lornelin.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Users, OAuth clients and tokens, galleries, models, folders and external references, loaded
 * from a JSON data file. The objects are kept as the API's JSON; the keys {@code password} (users)
 * and {@code model3d_uuids} (galleries, folders) are the server's own and never sent.
 */
class ApiStore {

    static final String DATA_FILE = "stubs/api/com/ar/lornelin/stubs/api/data.json";
    /**
     * Sent as expires_in, but no token here lapses with time; only expireToken and expireAllTokens
     * mark one expired.
     */
    static final long TOKEN_LIFETIME_SECONDS = 7200;

    final Map<String, String> clients = new HashMap<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> model3ds = new LinkedHashMap<>();
    final Map<String, JsonObject> galleries = new LinkedHashMap<>();
    final Map<String, JsonObject> folders = new LinkedHashMap<>();
    final Map<String, JsonObject> externalReferences = new LinkedHashMap<>();
    final Set<String> accessibleFolders = new HashSet<>();
    final List<JsonObject> viewedProductEvents = new ArrayList<>();

    /** access token -> token */
    final Map<String, Token> tokens = new HashMap<>();
    /** refresh token -> token */
    final Map<String, Token> refreshTokens = new HashMap<>();

    static final class Token {
        final String userUuid;
        final String accessToken = UUID.randomUUID().toString().replace("-", "");
        final String refreshToken = UUID.randomUUID().toString().replace("-", "");
        boolean expired;

        Token(String userUuid) {
            this.userUuid = userUuid;
        }
    }

    /**
     * Reads the data file: the classpath resource {@code data.json} next to this class if it is
     * a test resource, else the file {@link #DATA_FILE} of the project directory.
     */
    static ApiStore loadDefault() throws IOException {
        InputStream resource = ApiStore.class.getResourceAsStream("data.json");
        if (resource != null) {
            try (Reader reader = new InputStreamReader(resource, StandardCharsets.UTF_8)) {
                return load(reader);
            }
        }
        return load(Paths.get(DATA_FILE));
    }

    static ApiStore load(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return load(reader);
        }
    }

    private static ApiStore load(Reader reader) {
        JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
        ApiStore store = new ApiStore();
        for (JsonElement client : array(data, "clients")) {
            JsonObject c = client.getAsJsonObject();
            store.clients.put(c.get("client_id").getAsString(), c.get("client_secret").getAsString());
        }
        byUuid(array(data, "users"), store.users);
        byUuid(array(data, "model3ds"), store.model3ds);
        byUuid(array(data, "galleries"), store.galleries);
        byUuid(array(data, "folders"), store.folders);
        byUuid(array(data, "external_references"), store.externalReferences);
        return store;
    }

    private static JsonArray array(JsonObject data, String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    private static void byUuid(JsonArray objects, Map<String, JsonObject> map) {
        for (JsonElement element : objects) {
            JsonObject object = element.getAsJsonObject();
            map.put(object.get("uuid").getAsString(), object);
        }
    }

    JsonObject userByLogin(String login) {
        if (login == null) {
            return null;
        }
        for (JsonObject user : users.values()) {
            if (login.equalsIgnoreCase(string(user, "name")) || login.equalsIgnoreCase(string(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    JsonObject userByApiKey(String apiKey) {
        for (JsonObject user : users.values()) {
            if (apiKey.equals(string(user, "api_key"))) {
                return user;
            }
        }
        return null;
    }

    Token issueToken(String userUuid) {
        Token token = new Token(userUuid);
        tokens.put(token.accessToken, token);
        refreshTokens.put(token.refreshToken, token);
        return token;
    }

    void revoke(Token token) {
        tokens.remove(token.accessToken);
        refreshTokens.remove(token.refreshToken);
    }

    /** The model uuids of a gallery or folder, in order. */
    static List<String> model3dUuids(JsonObject container) {
        List<String> uuids = new ArrayList<>();
        if (container.has("model3d_uuids")) {
            for (JsonElement uuid : container.getAsJsonArray("model3d_uuids")) {
                uuids.add(uuid.getAsString());
            }
        }
        return uuids;
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
