/*
 * Supplies liveDataGuard, which many wrappers in the sibling classes test. It also holds the same
 * short-array XOR decoder and hex decoder as those classes. liveDataGuard depends only on
 * ViewUtils.baseKey; handlerKey is not read by any shown code.
 */
package com.privetia.app.ui;

import java.io.ByteArrayOutputStream;

public class HandlerUtils {
    public static int handlerKey = 863;

    public static int hashOf(Object o) { return o.hashCode(); }
    // XOR-decodes length chars of t starting at offset.
    public static String s(short[] t, int offset, int length, int k) {
        char[] r = new char[length];
        for (int i = 0; i < length; i++) r[i] = (char) (t[offset + i] ^ k);
        return new String(r);
    }
    // Guard value derived from ViewUtils.baseKey; negative with the default key.
    public static int liveDataGuard() { return 0xffffff5b ^ ViewUtils.baseKey; }
    public static String hex(String enc) {
        int pos = 0;
        String k = ""; String dx = "";
        for (int i2 = 0; i2 < 15; i2++) { k = k + Integer.toHexString(i2); dx = dx + ((int)(Math.random() * 10) ^ i2); }
        ByteArrayOutputStream b = new ByteArrayOutputStream(enc.length() / 2);
        for (int i = 0; i < enc.length(); i += 2) b.write(k.indexOf(enc.charAt(i)) << 4 | k.indexOf(enc.charAt(i + 1)));
        byte[] data = b.toByteArray(); byte[] r = new byte[data.length];
        for (int j = 0; j < data.length; j++) r[j] = (byte)(data[j] ^ dx.charAt(j % dx.length()));
        for (; pos < r.length; pos = "".length() + 1) {}
        String $s = new String(r);
        return $s;
    }
}
