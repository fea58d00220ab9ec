package com.privetia.app.utils.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.jsj.library.util.LogUtil;
import com.privetia.app.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads url into the file at path: in up to three parts fetched side by side with HTTP Range
 * requests when the server allows it, else in one stream. Each part reports progress to the
 * handler as a message what=1 whose data holds the ints "index" (the part, 0 to 2), "step" (bytes
 * that part has written so far) and "fileLength". doDownload blocks, so call it off the main
 * thread.
 */
public class MtDownloader {

    // The progress handler adds up parts 0, 1 and 2 only
    private static final int MAX_PARTS = 3;
    private static final int BUFFER_SIZE = 8192;

    private final String url;
    private final int threads;
    private final String path;
    private final Handler handler;
    private final Context context;
    private final Dialog dialog;
    // Set to true to abandon the download; parts stop at their next read
    volatile boolean stopping = false;
    private volatile boolean failed = false;

    public MtDownloader(String url, int threads, String path, Handler handler, Context context, Dialog dialog) {
        this.url = url;
        this.threads = threads;
        this.path = path;
        this.handler = handler;
        this.context = context;
        this.dialog = dialog;
    }

    public void doDownload() {
        failed = false;
        HttpURLConnection connection = null;
        try {
            connection = open(null, HttpURLConnection.HTTP_OK);
            long length = connection.getContentLengthLong();
            try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
                file.setLength(Math.max(length, 0));
            }
            int parts = Math.min(threads, MAX_PARTS);
            boolean ranges = "bytes".equalsIgnoreCase(connection.getHeaderField("Accept-Ranges"));
            if (parts > 1 && ranges && length >= parts) {
                connection.disconnect();
                downloadParts(length, parts);
            } else {
                save(connection, 0, 0, length, length);
            }
        } catch (IOException | InterruptedException e) {
            onFailed(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void downloadParts(long length, int parts) throws InterruptedException {
        long partSize = length / parts;
        Thread[] workers = new Thread[parts];
        for (int i = 0; i < parts; i++) {
            int index = i;
            long start = i * partSize;
            long end = i == parts - 1 ? length - 1 : start + partSize - 1;
            workers[i] = new Thread(() -> downloadPart(index, start, end, length), "MtDownloader-" + i);
            workers[i].start();
        }
        for (Thread worker : workers) {
            worker.join();
        }
    }

    private void downloadPart(int index, long start, long end, long length) {
        try {
            String range = "bytes=" + start + "-" + end;
            save(open(range, HttpURLConnection.HTTP_PARTIAL), index, start, end - start + 1, length);
        } catch (IOException e) {
            onFailed(e);
        }
    }

    /** Opens url (for range, when not null) and checks the response code. */
    private HttpURLConnection open(String range, int expectedCode) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(20_000);
        // Byte counts must match the file on the server, so ask for it uncompressed
        connection.setRequestProperty("Accept-Encoding", "identity");
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        int code = connection.getResponseCode();
        if (code != expectedCode) {
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        return connection;
    }

    /**
     * Writes the response body into the file from start, reporting it as part index, then
     * disconnects. A size (and fileLength) below 0 means unknown: the whole is then reported once
     * it has ended.
     */
    private void save(HttpURLConnection connection, int index, long start, long size, long fileLength)
            throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long reportEvery = Math.max(fileLength / 100, BUFFER_SIZE);
        long done = 0;
        long reported = 0;
        try (InputStream in = connection.getInputStream();
             RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            file.seek(start);
            int read;
            while (!stopping && !failed && (read = in.read(buffer)) != -1) {
                file.write(buffer, 0, read);
                done += read;
                if (fileLength > 0 && done - reported >= reportEvery) {
                    reported = done;
                    sendProgress(index, done, fileLength);
                }
            }
        } finally {
            connection.disconnect();
        }
        if (stopping || failed) {
            return;
        }
        if (size >= 0 && done != size) {
            throw new IOException("part " + index + " ended at " + done + " of " + size + " bytes");
        }
        if (fileLength <= 0) {
            sendProgress(index, done, done);
        } else if (done != reported) {
            sendProgress(index, done, fileLength);
        }
    }

    private void sendProgress(int index, long step, long fileLength) {
        Message message = handler.obtainMessage(1);
        Bundle data = new Bundle();
        data.putInt("index", index);
        data.putInt("step", (int) step);
        data.putInt("fileLength", (int) fileLength);
        message.setData(data);
        handler.sendMessage(message);
    }

    // Reports the first failure only: once one part fails the others stop too
    private synchronized void onFailed(Exception e) {
        if (stopping || failed) {
            return;
        }
        failed = true;
        LogUtil.e("MtDownloader", "download failed: " + e);
        handler.post(() -> {
            Toast.makeText(context, "下载失败，请重试", Toast.LENGTH_SHORT).show();
            TextView updateButton = dialog == null ? null : dialog.findViewById(R.id.update_button);
            if (updateButton != null) {
                updateButton.setEnabled(true);
                updateButton.setText("重新下载");
            }
        });
    }
}
