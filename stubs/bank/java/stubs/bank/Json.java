/*
 * Stand-in for the bank's gateway, used by the tests and the start command (not part of the app).
 * Json: small helpers to build the JSON replies with the field names the app's models read.
 */
package stubs.bank;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.function.Function;

final class Json {

    /** Keeps null fields, so every field of a model is present in the reply. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** An object from alternating names and values; values go through Gson (BigDecimal as a number). */
    static JsonObject obj(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            object.add((String) namesAndValues[i], value(namesAndValues[i + 1]));
        }
        return object;
    }

    static JsonElement value(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof BigDecimal) {
            return GSON.toJsonTree(((BigDecimal) value).doubleValue());
        }
        return GSON.toJsonTree(value);
    }

    static <T> JsonArray arr(Collection<T> items, Function<T, JsonElement> mapper) {
        JsonArray array = new JsonArray();
        for (T item : items) {
            array.add(mapper.apply(item));
        }
        return array;
    }

    static String str(JsonObject object, String... names) {
        if (object == null) {
            return null;
        }
        for (String name : names) {
            JsonElement element = object.get(name);
            if (element != null && !element.isJsonNull()) {
                return element.isJsonPrimitive() ? element.getAsString() : element.toString();
            }
        }
        return null;
    }

    static BigDecimal decimal(JsonObject object, String... names) {
        String text = str(object, names);
        if (text == null || text.isBlank()) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Boolean bool(JsonObject object, String... names) {
        String text = str(object, names);
        return text == null ? null : Boolean.valueOf(text);
    }
}
