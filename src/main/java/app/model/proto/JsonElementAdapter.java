/*
 * Gson type adapter that copies a JSON tree to or from a stream. read builds a JsonElement from
 * the next token and recurses into arrays and objects. write walks a JsonElement depth first and
 * emits the matching tokens. Each nested array or object costs one stack frame in both directions,
 * so very deep input grows the stack. Both Java null and JsonNull are written as a JSON null.
 */
package app.model.proto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Map;

final class JsonElementAdapter extends TypeAdapter {
    /**
     * Dispatches on the element kind. A primitive is checked as boolean, then number, then string,
     * and arrays and objects write their brackets around a recursive write of each child.
     */
    private final void write(JsonWriter out, JsonElement json) throws IOException {
        if (json != null && !(json instanceof JsonNull)) {
            boolean isPrimitive = json instanceof JsonPrimitive;
            if (isPrimitive) {
                if (!isPrimitive) {
                    throw new IllegalStateException("Not a JSON Primitive: " + json);
                }
                JsonPrimitive jsonPrimitive = (JsonPrimitive) json;
                if (jsonPrimitive.isBoolean()) {
                    out.value(jsonPrimitive.getAsBoolean());
                    return;
                }
                if (jsonPrimitive.isNumber()) {
                    out.value(jsonPrimitive.getAsNumber());
                    return;
                }
                // Any primitive that is neither a boolean nor a number is written in its string
                // form.
                out.value(jsonPrimitive.getAsString());
                return;
            }
            boolean isArray = json instanceof JsonArray;
            if (isArray) {
                out.beginArray();
                if (!isArray) {
                    throw new IllegalStateException("Not a JSON Array: " + json);
                }
                for (JsonElement element : (JsonArray) json) {
                    write(out, element);
                }
                out.endArray();
                return;
            }
            // Any element that is not null, a primitive, an array or an object is refused with an
            // IllegalArgumentException naming its class.
            if (!(json instanceof JsonObject)) {
                throw new IllegalArgumentException("Couldn't write " + String.valueOf(json.getClass()));
            }
            out.beginObject();
            // Entries are written in the object's own iteration order, and each value recurses
            // through this same method.
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                out.name(entry.getKey());
                write(out, entry.getValue());
            }
            out.endObject();
            return;
        }
        out.nullValue();
    }

    @Override
    public final void write(JsonWriter out, Object json) throws IOException {
        // The cast throws ClassCastException for any argument that is neither a JsonElement nor
        // null.
        write(out, (JsonElement) json);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case NUMBER:
                // A number keeps its source text inside a LazilyParsedNumber, so no precision is
                // lost and parsing waits for a numeric getter; for example, 12345678901234567890
                // survives unchanged.
                return new JsonPrimitive(new LazilyParsedNumber(in.nextString()));
            case BOOLEAN:
                return new JsonPrimitive(Boolean.valueOf(in.nextBoolean()));
            case STRING:
                return new JsonPrimitive(in.nextString());
            case NULL:
                in.nextNull();
                return JsonNull.INSTANCE;
            case BEGIN_ARRAY: {
                JsonArray jsonArray = new JsonArray();
                in.beginArray();
                while (in.hasNext()) {
                    jsonArray.add((JsonElement) read(in));
                }
                in.endArray();
                return jsonArray;
            }
            case BEGIN_OBJECT: {
                JsonObject jsonObject = new JsonObject();
                in.beginObject();
                while (in.hasNext()) {
                    // JsonObject.add replaces an existing key, so when a name appears twice the
                    // last value wins.
                    jsonObject.add(in.nextName(), (JsonElement) read(in));
                }
                in.endObject();
                return jsonObject;
            }
            default:
                // Reached for tokens that cannot begin a value, such as NAME, END_ARRAY,
                // END_OBJECT or END_DOCUMENT.
                throw new IllegalArgumentException();
        }
    }
}
