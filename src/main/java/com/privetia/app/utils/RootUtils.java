package com.privetia.app.utils;

import com.umeng.pagesdk.apkfxxxxxxx.Loader;
import com.umeng.pagesdk.apkfxconfig.hidden.Hidden0;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class RootUtils {
    private static final String[] strings = null;

    /**
     * Where su is usually installed on a rooted device.
     */
    private static final String[] SU_PATHS = {
        "/system/bin/su",
        "/system/xbin/su",
        "/sbin/su",
        "/system/sbin/su",
        "/vendor/bin/su",
        "/su/bin/su",
        "/system/su",
        "/system/bin/.ext/su",
        "/system/bin/failsafe/su",
        "/system/sd/xbin/su",
        "/system/usr/we-need-root/su",
        "/data/local/su",
        "/data/local/bin/su",
        "/data/local/xbin/su",
        "/cache/su",
        "/data/su"
    };

    /**
     * The device's own which. Only these absolute paths are run, so a host that merely has su
     * on its PATH, as a desktop Linux does, is not taken for a rooted device.
     */
    private static final String[] WHICH_PATHS = {"/system/bin/which", "/system/xbin/which"};

    private static final long WHICH_TIMEOUT_MS = 2000;

    static {
        Loader.registerNativesForClass(3, RootUtils.class);
        Hidden0.special_clinit_3_00(RootUtils.class);
    }

    /**
     * True when an su binary is found in a usual system path or by the device's which. Never
     * waits longer than WHICH_TIMEOUT_MS for which; false when it cannot be run.
     */
    public static boolean hasRootPrivilege() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        for (String which : WHICH_PATHS) {
            if (new File(which).exists()) {
                return whichFindsSu(which);
            }
        }
        return false;
    }

    private static boolean whichFindsSu(String which) {
        Process process = null;
        try {
            process = new ProcessBuilder(which, "su").redirectErrorStream(true).start();
            process.getOutputStream().close();
            // Process.waitFor(long, TimeUnit) needs API 26, so the exit is polled.
            long deadline = System.currentTimeMillis() + WHICH_TIMEOUT_MS;
            while (true) {
                try {
                    if (process.exitValue() != 0) {
                        return false;
                    }
                    break;
                } catch (IllegalThreadStateException running) {
                    if (System.currentTimeMillis() >= deadline) {
                        return false;
                    }
                    Thread.sleep(50);
                }
            }
            BufferedReader reader =
                new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            reader.close();
            return line != null && !line.trim().isEmpty();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
