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
 * Downloads url into the file at path, in up to three parts fetched side by side with HTTP Range
 * requests when the server allows it, else in one stream. Each part reports to the handler a
 * message what=1 whose data holds "index" (the part, 0 to 2), "step" (bytes that part has
 * written so far) and "fileLength" (the whole file's size). doDownload blocks, so call it off
 * the main thread.
 */
public class MtDownloader {

    private static final String TAG = "MtDownloader";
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
            connection = open(null);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long length = contentLength(connection);
            boolean ranges = "bytes".equalsIgnoreCase(connection.getHeaderField("Accept-Ranges"));
            int parts = Math.min(Math.max(threads, 1), MAX_PARTS);
            if (parts > 1 && ranges && length >= parts) {
                connection.disconnect();
                connection = null;
                downloadParts(length, parts);
            } else {
                downloadWhole(connection, length);
            }
        } catch (IOException | InterruptedException e) {
            onFailed(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void downloadWhole(HttpURLConnection connection, long length) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            file.setLength(Math.max(length, 0));
            long done = copy(connection.getInputStream(), file, 0, 0, length);
            if (stopping) {
                return;
            }
            if (length > 0 && done < length) {
                throw new IOException("download ended at " + done + " of " + length + " bytes");
            }
            if (length <= 0) {
                // Size unknown until the stream ended: report it whole
                file.setLength(done);
                sendProgress(0, done, done);
            }
        }
    }

    private void downloadParts(long length, int parts) throws IOException, InterruptedException {
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            file.setLength(length);
        }
        long partSize = length / parts;
        PartThread[] partThreads = new PartThread[parts];
        for (int i = 0; i < parts; i++) {
            long start = i * partSize;
            long end = i == parts - 1 ? length - 1 : start + partSize - 1;
            partThreads[i] = new PartThread(i, start, end, length);
            partThreads[i].start();
        }
        for (PartThread partThread : partThreads) {
            partThread.join();
        }
    }

    private HttpURLConnection open(String range) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(20_000);
        // Byte counts must match the file on the server, so ask for it uncompressed
        connection.setRequestProperty("Accept-Encoding", "identity");
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        return connection;
    }

    private static long contentLength(HttpURLConnection connection) {
        String value = connection.getHeaderField("Content-Length");
        if (value == null) {
            return -1;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Copies the stream into the file from offset, reporting progress for part index as it goes
     * (only when fileLength is known). Returns the number of bytes copied.
     */
    private long copy(InputStream in, RandomAccessFile file, int index, long offset, long fileLength)
            throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long reportEvery = Math.max(fileLength / 100, BUFFER_SIZE);
        long done = 0;
        long reported = 0;
        try (InputStream input = in) {
            file.seek(offset);
            int read;
            while (!stopping && !failed && (read = input.read(buffer)) != -1) {
                file.write(buffer, 0, read);
                done += read;
                if (fileLength > 0 && done - reported >= reportEvery) {
                    reported = done;
                    sendProgress(index, done, fileLength);
                }
            }
        }
        if (fileLength > 0 && done != reported && !stopping && !failed) {
            sendProgress(index, done, fileLength);
        }
        return done;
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
        LogUtil.e(TAG, "download failed: " + e);
        handler.post(() -> {
            Toast.makeText(context, "下载失败，请重试", Toast.LENGTH_SHORT).show();
            if (dialog != null) {
                TextView updateButton = dialog.findViewById(R.id.update_button);
                if (updateButton != null) {
                    updateButton.setEnabled(true);
                    updateButton.setText("重新下载");
                }
            }
        });
    }

    private class PartThread extends Thread {

        private final int index;
        private final long start;
        private final long end;
        private final long fileLength;

        PartThread(int index, long start, long end, long fileLength) {
            super("MtDownloader-" + index);
            this.index = index;
            this.start = start;
            this.end = end;
            this.fileLength = fileLength;
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
                connection = open("bytes=" + start + "-" + end);
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new IOException("HTTP " + code + " for part " + index);
                }
                long done = copy(connection.getInputStream(), file, index, start, fileLength);
                if (!stopping && !failed && done != end - start + 1) {
                    throw new IOException("part " + index + " ended at " + done + " of " + (end - start + 1) + " bytes");
                }
            } catch (IOException e) {
                onFailed(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
