/*
 * Looks up the network interface named wlan0 and formats its hardware address as colon-separated
 * lowercase hex. Other interfaces are skipped; a matching interface without an address gives an
 * empty string, and no match or any exception gives a fixed fallback string. The println calls
 * only trace progress on standard output.
 */
package com.example.kvk_app_transfer;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class MacAddressHelper {

    // Returns the wlan0 hardware address, or a fixed placeholder when it can't be found.
    public static String getWlanMacAddress() {

        System.out.println(" mac0.1 :");

        try {
            System.out.println(" mac0.2 :");
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            System.out.println(" mac0.3 :");
            for (NetworkInterface networkInterface : interfaces) {
                System.out.println(" mac0.4 :");
                // The name test ignores case, so "WLAN0" also matches; the first match ends the
                // method either way.
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) continue;
                System.out.println(" mac1 :");
                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                System.out.println(" mac2 :");
                StringBuilder macHex = new StringBuilder();
                for (byte b : macBytes) {
                    // Masking with 0xFF turns a negative byte into 0..255 before conversion, e.g.
                    // byte -1 becomes "ff"; no leading zero is added, so bytes {0x0A, 0xFF} give
                    // "a:ff".
                    macHex.append(Integer.toHexString(b & 0xFF) + ":");
                }
                System.out.println(" mac 3:");
                if (macHex.length() > 0) {
                    // Removes the colon appended after the last byte; the length check covers a
                    // zero-length address array.
                    macHex.deleteCharAt(macHex.length() - 1);
                }
                System.out.println(" mac 4 :");
                return macHex.toString();
            }
        } catch (Exception e) {
            // Errors while listing interfaces are printed and fall through to the fallback return.
            e.printStackTrace();
        }
        System.out.println(" mac4.1 :");
        return "02:00:00:00:00:00";
    }
}
