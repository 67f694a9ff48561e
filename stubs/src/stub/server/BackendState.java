// Stands in for the organisation's REST backend (with BackendStandIn): its in-memory state, seeded from
// stubs/data/seed.json; what the app posts is kept here and shows in later reads.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Organisations, users, regions, care homes, residents, actions and the lists the app reads, as JSON
 * objects in the shapes the app's models read. Callers synchronise on the instance.
 */
public class BackendState {

    /** Chart id (the app's mapped chart ids) for each POST /charts/{path}, and the chart names. */
    static final Map<String, Integer> CHART_IDS = new HashMap<>();
    static final Map<Integer, String> CHART_NAMES = new HashMap<>();

    static {
        String[][] charts = {{"fluidIntake", "101", "Fluid intake"}, {"foodIntake", "102", "Food intake"},
                {"weight", "103", "Weight"}, {"bowel", "104", "Bowel"}, {"bloodPressure", "107", "Blood pressure"},
                {"bloodGlucose", "108", "Blood glucose"}, {"urine", "109", "Urine"}, {"repositioning", "110", "Repositioning"},
                {"fluidCombined", "111", "Fluid combined"}, {"sighting", "112", "Sighting"}, {"behaviour", "113", "Behaviour"},
                {"activities", "114", "Activities"}, {"must", "115", "MUST"}, {"vitalSigns", "116", "Vital signs"},
                {"adl", "117", "ADL"}, {"wound", "118", "Wound"}, {"restraint", "119", "Restraint"},
                {"news2", "121", "NEWS2"}, {"infection", "122", "Infection"}};
        for (String[] c : charts) {
            CHART_IDS.put(c[0], Integer.valueOf(c[1]));
            CHART_NAMES.put(Integer.valueOf(c[1]), c[2]);
        }
    }

    final long startedAt = System.currentTimeMillis();
    final List<JsonObject> organisations = new ArrayList<>();
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> regions = new ArrayList<>();
    final List<JsonObject> facilities = new ArrayList<>();
    final List<JsonObject> residents = new ArrayList<>();
    final List<JsonObject> actions = new ArrayList<>();
    final JsonArray labels;
    final JsonArray designations;
    final JsonArray tutorials;
    final JsonArray activityTypes;
    final Map<Integer, JsonObject> carePlans = new HashMap<>();
    /** Every progress note, seeded and received; "_at" (epoch ms) orders them. */
    final List<JsonObject> progressNotes = new ArrayList<>();
    /** Every chart received: {path, chartId, residentId, receivedAt, body}. */
    final List<JsonObject> charts = new ArrayList<>();
    /** Every mood update, action state (notRequired / completedExceptional) and submission log received. */
    final List<JsonObject> moods = new ArrayList<>();
    final List<JsonObject> actionStates = new ArrayList<>();
    final List<JsonElement> logs = new ArrayList<>();
    /** "METHOD path -> status" of every request, in order. */
    final List<String> requests = new ArrayList<>();
    /** Access token and refresh token -> user. */
    final Map<String, JsonObject> accessTokens = new HashMap<>();
    final Map<String, JsonObject> refreshTokens = new HashMap<>();
    /** "userId:tutorialId" -> {isCompleted, isSkipped, isRemindLater}. */
    final Map<String, JsonObject> tutorialStates = new HashMap<>();
    int nextNoteId = 1;

    public BackendState(JsonObject seed) {
        addAll(organisations, seed.getAsJsonArray("organisations"));
        addAll(users, seed.getAsJsonArray("users"));
        addAll(regions, seed.getAsJsonArray("regions"));
        addAll(facilities, seed.getAsJsonArray("facilities"));
        addAll(residents, seed.getAsJsonArray("residents"));
        labels = seed.getAsJsonArray("labels");
        designations = seed.getAsJsonArray("designations");
        tutorials = seed.getAsJsonArray("tutorials");
        activityTypes = seed.getAsJsonArray("activityTypes");
        for (JsonElement e : seed.getAsJsonArray("summaryCarePlans")) {
            carePlans.put(e.getAsJsonObject().get("residentId").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("progressNotes")) {
            JsonObject n = e.getAsJsonObject();
            long at = startedAt - n.get("minutesAgo").getAsLong() * 60000L;
            JsonObject resident = resident(n.get("residentId").getAsInt());
            addProgressNote(resident, iso(at), iso(at), str(n, "note"), n.get("noteType").getAsInt(),
                    intOr(n, "generatedFromChartType", 0), intOr(n, "generatedFromUpdateMoodType", 0),
                    str(n, "agencyStaffName"), str(n, "agencyStaffDesignation"), at);
        }
        for (JsonElement e : seed.getAsJsonArray("actions")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject a = new JsonObject();
            a.addProperty("id", s.get("id").getAsInt());
            a.addProperty("residentId", s.get("residentId").getAsInt());
            a.addProperty("actionType", s.get("actionType").getAsInt());
            a.addProperty("scheduleId", s.get("scheduleId").getAsLong());
            a.addProperty("scheduledDate", iso(startedAt + s.get("dueInMinutes").getAsLong() * 60000L));
            a.addProperty("requiresHandling", true);
            a.addProperty("updateTimeStamp", startedAt);
            a.addProperty("isFlagged", s.has("isFlagged") && s.get("isFlagged").getAsBoolean());
            JsonObject assignee = s.has("assignedToUserId") ? user(s.get("assignedToUserId").getAsInt()) : null;
            a.addProperty("assignedToUserId", assignee != null ? assignee.get("id").getAsInt() : 0);
            a.addProperty("assignedToUsername", assignee != null ? displayName(assignee) : null);
            actions.add(a);
        }
    }

    /** Reads the seed from the given file, by default stubs/data/seed.json (relative to the project directory). */
    public static BackendState load(String seedPath) throws Exception {
        Path path = Paths.get(seedPath != null ? seedPath : "stubs/data/seed.json");
        try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new BackendState(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    // ------------------------------------------------------------------ accessors for tests

    /** Every chart received, oldest first: {path, chartId, residentId, receivedAt, body}. */
    public synchronized List<JsonObject> charts() {
        return new ArrayList<>(charts);
    }

    /** The charts received for one resident, oldest first. */
    public synchronized List<JsonObject> charts(int residentId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject c : charts) {
            if (c.get("residentId").getAsInt() == residentId) result.add(c);
        }
        return result;
    }

    /** A resident's progress notes, newest first, in the shape GET /residents/{id}/ProgressNotes sends. */
    public synchronized List<JsonObject> progressNotes(int residentId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject n : progressNotes) {
            if (n.get("residentId").getAsInt() == residentId) {
                JsonObject copy = n.deepCopy();
                copy.remove("_at");
                result.add(copy);
            }
        }
        return result;
    }

    public synchronized List<JsonObject> moods() {
        return new ArrayList<>(moods);
    }

    public synchronized List<JsonObject> actionStates() {
        return new ArrayList<>(actionStates);
    }

    public synchronized List<JsonElement> logs() {
        return new ArrayList<>(logs);
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The stored resident (mood and fluid totals change as the app posts), or null. */
    public synchronized JsonObject resident(int id) {
        for (JsonObject r : residents) {
            if (r.get("id").getAsInt() == id) return r;
        }
        return null;
    }

    /** The stored action (requiresHandling, isFlagged, assignedToUserId change as the app posts), or null. */
    public synchronized JsonObject action(int id) {
        for (JsonObject a : actions) {
            if (a.get("id").getAsInt() == id) return a;
        }
        return null;
    }

    /** Stops accepting the access tokens handed out to the user so far, as when they expire; refresh tokens stay valid. */
    public synchronized void expireAccessTokens(String username) {
        accessTokens.values().removeIf(user -> user.get("username").getAsString().equalsIgnoreCase(username));
    }

    /** Stops accepting the refresh tokens handed out to the user so far, as when the session has ended. */
    public synchronized void expireRefreshTokens(String username) {
        refreshTokens.values().removeIf(user -> user.get("username").getAsString().equalsIgnoreCase(username));
    }

    /** The stored tutorial state of a user, or null when untouched. */
    public synchronized JsonObject tutorialState(int userId, int tutorialId) {
        return tutorialStates.get(userId + ":" + tutorialId);
    }

    // ------------------------------------------------------------------ lookups

    JsonObject organisation(String key) {
        if (key == null) return null;
        for (JsonObject o : organisations) {
            if (o.get("key").getAsString().equalsIgnoreCase(key.trim())) return o;
        }
        return null;
    }

    JsonObject user(int id) {
        for (JsonObject u : users) {
            if (u.get("id").getAsInt() == id) return u;
        }
        return null;
    }

    JsonObject user(String orgKey, String username) {
        if (username == null) return null;
        for (JsonObject u : users) {
            if (u.get("orgKey").getAsString().equalsIgnoreCase(orgKey) && u.get("username").getAsString().equalsIgnoreCase(username.trim())) {
                return u;
            }
        }
        return null;
    }

    JsonObject region(long id) {
        for (JsonObject r : regions) {
            if (r.get("id").getAsLong() == id) return r;
        }
        return null;
    }

    JsonObject facility(long id) {
        for (JsonObject f : facilities) {
            if (f.get("id").getAsLong() == id) return f;
        }
        return null;
    }

    String orgKeyOfFacility(JsonObject facility) {
        return region(facility.get("regionId").getAsLong()).get("orgKey").getAsString();
    }

    /** The care home, when it belongs to the user's organisation and is one of the user's homes; else null. */
    JsonObject facilityFor(JsonObject user, long id) {
        JsonObject f = facility(id);
        if (f == null || !orgKeyOfFacility(f).equals(user.get("orgKey").getAsString())) return null;
        if (user.has("facilities")) {
            boolean found = false;
            for (JsonElement e : user.getAsJsonArray("facilities")) found |= e.getAsLong() == id;
            if (!found) return null;
        }
        return f;
    }

    /** The resident, when its care home is one the user may see; else null. */
    JsonObject residentFor(JsonObject user, int id) {
        JsonObject r = resident(id);
        return r != null && facilityFor(user, r.get("currentFacilityId").getAsLong()) != null ? r : null;
    }

    JsonObject actionFor(JsonObject user, int id) {
        JsonObject a = action(id);
        return a != null && residentFor(user, a.get("residentId").getAsInt()) != null ? a : null;
    }

    // ------------------------------------------------------------------ changes

    JsonObject addProgressNote(JsonObject resident, String occurred, String created, String note, int noteType,
                               int chartType, int moodType, String agencyName, String agencyDesignation, long at) {
        JsonObject n = new JsonObject();
        n.addProperty("id", nextNoteId++);
        n.addProperty("residentId", resident.get("id").getAsInt());
        n.addProperty("facilityId", resident.get("currentFacilityId").getAsInt());
        n.addProperty("dateTimeOccured", occurred);
        n.addProperty("clientCreationDate", created);
        n.addProperty("note", note);
        n.addProperty("noteType", noteType);
        n.addProperty("generatedFromChartType", chartType);
        n.addProperty("generatedFromUpdateMoodType", moodType);
        n.addProperty("agencyStaffName", agencyName);
        n.addProperty("agencyStaffDesignation", agencyDesignation);
        n.addProperty("_at", at);
        // newest first
        int i = 0;
        while (i < progressNotes.size() && progressNotes.get(i).get("_at").getAsLong() >= at) i++;
        progressNotes.add(i, n);
        return n;
    }

    /** Marks the action handled (it leaves the unhandled actions); false when there is no such action. */
    boolean handleAction(int actionId) {
        JsonObject a = action(actionId);
        if (a == null) return false;
        a.addProperty("requiresHandling", false);
        a.addProperty("updateTimeStamp", System.currentTimeMillis());
        return true;
    }

    // ------------------------------------------------------------------ helpers

    static String displayName(JsonObject user) {
        return str(user, "givenName") + " " + str(user, "familyName");
    }

    static String iso(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(millis));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int intOr(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static void addAll(List<JsonObject> list, JsonArray array) {
        for (JsonElement e : array) list.add(e.getAsJsonObject());
    }
}
