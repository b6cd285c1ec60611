// Stand-in for the device's geocoding service, which android.location.Geocoder asks and this host
// lacks (under Robolectric every getFromLocationName waits for it and fails with a timeout). A
// Robolectric shadow of Geocoder, named in src/test/resources/robolectric.properties: it asks the
// stand-in server for its KVK list (KvkList_All); a place name that holds a KVK's address gets that
// KVK's coordinates, and a name that holds none gets an empty list.
package stubshadows;

import android.location.Address;
import android.location.Geocoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class ShadowGeocoder {

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        String list;
        try (InputStream in = new URL("https://portal.example/api/api/KMS/KvkList_All").openStream()) {
            list = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<Address> found = new ArrayList<>();
        try {
            JSONArray kvks = new JSONArray(list);
            for (int i = 0; i < kvks.length() && found.size() < maxResults; i++) {
                JSONObject kvk = kvks.getJSONObject(i);
                String address = kvk.getString("KvkAddress");
                if (locationName.toLowerCase(Locale.ROOT).contains(address.toLowerCase(Locale.ROOT))) {
                    Address place = new Address(Locale.getDefault());
                    place.setAddressLine(0, address);
                    place.setLatitude(kvk.getDouble("latitude"));
                    place.setLongitude(kvk.getDouble("longitude"));
                    found.add(place);
                }
            }
        } catch (JSONException e) {
            // Unreadable list data surfaces as an IOException, the checked exception that
            // Android's Geocoder declares for this method.
            throw new IOException(e);
        }
        return found;
    }
}
