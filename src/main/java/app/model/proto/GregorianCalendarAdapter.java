/*
 * Gson type adapter that writes a Calendar as a JSON object with six integer fields (year, month,
 * dayOfMonth, hourOfDay, minute, second) and rebuilds a GregorianCalendar from such an object.
 * JSON null maps to Java null in both directions. Time zone, milliseconds and all other calendar
 * fields are not written, so a round trip keeps only these six values, rebuilt in the default time
 * zone.
 */
package app.model.proto;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

final class GregorianCalendarAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        // Any field missing from the object stays 0, and nothing rejects a dayOfMonth of 0: the
        // default lenient calendar turns it into the last day of the previous month.
        int year = 0;
        int month = 0;
        int dayOfMonth = 0;
        int hourOfDay = 0;
        int minute = 0;
        int second = 0;
        while (in.peek() != JsonToken.END_OBJECT) {
            String name = in.nextName();
            // Every value is read with nextInt, so a non-integer value makes the reader throw;
            // values under unknown names are read and then ignored.
            int value = in.nextInt();
            if ("year".equals(name)) {
                year = value;
            } else if ("month".equals(name)) {
                month = value;
            } else if ("dayOfMonth".equals(name)) {
                dayOfMonth = value;
            } else if ("hourOfDay".equals(name)) {
                hourOfDay = value;
            } else if ("minute".equals(name)) {
                minute = value;
            } else if ("second".equals(name)) {
                second = value;
            }
        }
        in.endObject();
        return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        Calendar value = (Calendar) obj;
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("year");
        // The indexes are Calendar field constants: 1 YEAR, 2 MONTH (zero-based, which matches the
        // constructor used in read), 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE and 13 SECOND.
        out.value(value.get(1));
        out.name("month");
        out.value(value.get(2));
        out.name("dayOfMonth");
        out.value(value.get(5));
        out.name("hourOfDay");
        out.value(value.get(11));
        out.name("minute");
        out.value(value.get(12));
        out.name("second");
        out.value(value.get(13));
        out.endObject();
    }
}
