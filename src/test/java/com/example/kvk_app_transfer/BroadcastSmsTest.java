/*
 * Checks the KVK head's broadcast and SMS screens, reached from the head's home grid, using the
 * login, navigation, dialog and picker helpers of KvkHeadTest and KvkHeadFacilitiesTest. The
 * broadcast test sends a message with a picture and finds it among the server's notifications by
 * its unique text. The SMS test first registers two farmers on the server, then selects them in
 * the farmer list and checks the submitted count.
 */
package com.example.kvk_app_transfer;

import static com.example.kvk_app_transfer.KvkHeadFacilitiesTest.PNG;
import static com.example.kvk_app_transfer.KvkHeadFacilitiesTest.pick;
import static com.example.kvk_app_transfer.KvkHeadTest.call;
import static com.example.kvk_app_transfer.KvkHeadTest.dialogMessage;
import static com.example.kvk_app_transfer.KvkHeadTest.follow;
import static com.example.kvk_app_transfer.KvkHeadTest.home;
import static com.example.kvk_app_transfer.KvkHeadTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import com.icar.iasri.kvkapp.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

/**
 * The KVK head's broadcast to the KVK's farmers and the SMS to registered farmers through the
 * gateway, against the stand-in server.
 */
@RunWith(AppRunner.class)
public class BroadcastSmsTest {

    @Test
    public void broadcastsAMessageWithAPictureToTheKvksFarmers() throws Exception {
        kvk_head_new home = home();
        ((GridView) home.findViewById(R.id.grid)).performItemClick(null, 8, 8);
        Head_kvk_broadcast broadcast = follow(home, Head_kvk_broadcast.class);
        // The farmer count stays empty until the KVK's total arrives, and that total must be at
        // least one.
        waitFor(() -> !broadcast.farmerValue.getText().toString().isEmpty());
        assertTrue(Integer.parseInt(broadcast.farmerValue.getText().toString()) >= 1);

        broadcast.sendButton.performClick();
        assertEquals("Message can not be empty.", ShadowToast.getTextOfLatestToast());

        // A content Uri of the kind a documents picker returns, registered with the content
        // resolver so the screen can read the image bytes from it.
        Uri picture = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(PNG));
        broadcast.findViewById(R.id.image).performClick();
        pick(broadcast, picture);
        assertEquals(View.VISIBLE, broadcast.imagePreview.getVisibility());
        String text = "Vaccination camp on Friday " + System.nanoTime();
        broadcast.messageInput.setText(text);
        broadcast.sendButton.performClick();
        // Success is shown in a dialog rather than a toast, so the wait polls the dialog's text.
        waitFor(() -> "Message send successfully.".equals(dialogMessage()));

        JSONArray sent = new JSONObject(call("/api/api/KMS/Get_notification", "{}")).getJSONArray("list_notification");
        JSONObject mine = null;
        // Keeps the notification whose message is exactly this text; the nanoTime suffix makes the
        // text unique.
        for (int i = 0; i < sent.length(); i++) if (sent.getJSONObject(i).getString("message").equals(text)) mine = sent.getJSONObject(i);
        // The uploaded picture is stored under the server's files path, and a picture-only
        // broadcast leaves video empty.
        assertTrue(mine.getString("image").startsWith("https://portal.example/files/"));
        assertEquals("", mine.getString("video"));
    }

    static int rowOf(KVKSend_Sms_Activity sms, String mobile) {
        // Farmers are matched on getType(), which the list fills with the mobile number; -1 means
        // the farmer is not listed.
        for (int i = 0; i < sms.farmerList.size(); i++) if (sms.farmerList.get(i).getType().equals(mobile)) return i;
        return -1;
    }

    static void tapName(KVKSend_Sms_Activity sms, int row) {
        // Laying out at 1080 wide and up to 20000 tall binds many rows, so the holder for the row
        // can be found. A row beyond that height would have no holder.
        sms.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        sms.recyclerView.layout(0, 0, 1080, 20000);
        ((KvkSmsAdapter.FarmerHolder) sms.recyclerView.findViewHolderForAdapterPosition(row)).nameView.performClick();
    }

    @Test
    public void sendsAnSmsToTheChosenFarmersThroughTheGateway() throws Exception {
        String[] mobiles = new String[2];
        for (int i = 0; i < 2; i++) {
            // Builds a 10-digit number that starts with 8. For example, nanoTime 123456789012345
            // gives 123456789012 microseconds; modulo 1e9 that is 456789012, so the number is
            // 8456789012.
            mobiles[i] = "8" + String.format("%09d", System.nanoTime() / 1000 % 1000000000L);
            // Registers each farmer under organization 101 before the SMS screen loads its farmer
            // list.
            call("/android/Api/KMSN/Register_for_mobileno", new JSONObject().put("FirstName", "Farmer" + i).put("MobileNumber", mobiles[i])
                    .put("Category", "uc01").put("OrganizationId", "101").put("DistrictCode", "572").toString());
        }
        kvk_head_new home = home();
        ((GridView) home.findViewById(R.id.grid)).performItemClick(null, 8, 8);
        Head_kvk_broadcast broadcast = follow(home, Head_kvk_broadcast.class);
        shadowOf(broadcast).clickMenuItem(R.id.send_sms);
        KVKSend_Sms_Activity sms = follow(broadcast, KVKSend_Sms_Activity.class);
        // Waits until the adapter exists and the second new farmer is listed.
        waitFor(() -> sms.adapter != null && rowOf(sms, mobiles[1]) >= 0);

        sms.sendButton.performClick();
        assertEquals("Please Select at least one farmer", ShadowToast.getTextOfLatestToast());
        // Select-all checks every farmer, and switching it off clears those checks, so only the
        // two taps below stay selected and the toast later counts 2.
        sms.selectAllSwitch.setChecked(true);
        assertEquals(sms.farmerList.size(), sms.adapter.getCheckedItems().size());
        sms.selectAllSwitch.setChecked(false);
        tapName(sms, rowOf(sms, mobiles[0]));
        tapName(sms, rowOf(sms, mobiles[1]));
        sms.sendButton.performClick();
        assertEquals("Please write some message", ShadowToast.getTextOfLatestToast());

        sms.messageEdit.setText("Soil health cards are ready at the KVK");
        sms.sendButton.performClick();
        // The toast only starts with "Message submitted" after the send returns. messageList must
        // then hold exactly the two chosen mobiles.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Message submitted"));
        assertEquals("Message submitted to 2 number(s)", ShadowToast.getTextOfLatestToast());
        assertEquals(2, sms.messageList.size());
        assertTrue(sms.messageList.contains(mobiles[0]) && sms.messageList.contains(mobiles[1]));
    }
}
