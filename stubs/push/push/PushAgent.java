package push;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the push service (a server that sends notifications to devices), which is not
 * rebuilt here: it keeps the device's current tags and logs each change.
 */
public final class PushAgent {

    private static final List<String> TAGS = new ArrayList<>();

    /** Replaces the device's tags; a null list leaves none. */
    public static synchronized void setTags(List<String> tags) {
        TAGS.clear();
        if (tags != null) {
            TAGS.addAll(tags);
        }
        Log.i("PushAgent", "tags: " + TAGS);
    }

    public static synchronized void deleteTags() {
        TAGS.clear();
        Log.i("PushAgent", "tags removed");
    }

    public static synchronized List<String> getTags() {
        return new ArrayList<>(TAGS);
    }
}
