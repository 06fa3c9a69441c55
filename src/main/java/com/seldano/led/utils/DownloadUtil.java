/*
 * Downloads a url to external storage and later finds the saved file again. One lazily created
 * instance holds a single OkHttpClient. download enqueues an asynchronous GET, and the response
 * callback streams the body into SAVE_DIR under external storage, naming the file after the last
 * path segment of the url. It reports progress, success or failure to the listener. getFile and
 * getFileStatusType rebuild that same path from the url to locate the file.
 */
package com.seldano.led.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    public static final String SAVE_DIR = "/haibao/";
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url 下载连接
     * @param listener 下载监听
     */
    public void download(final String url, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                File file = null;
                try {
                    is = response.body().byteStream();
                    // The body stream is taken before the status check so that the finally block
                    // closes it. A non-success code then lands in the catch and ends in
                    // onDownloadFailed.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    String savePath = createSaveDir();
                    file = new File(savePath, getNameFromUrl(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress counts kilobytes written so far, not a percentage: after 3000
                        // bytes it is 2, because 3000 / 1024 ≈ 2.93 is truncated.
                        int progress = (int) (sum * 1.0f / 1024 );
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    // A partly written file is removed so it is not taken for a finished download.
                    if (file != null) file.delete();
                    listener.onDownloadFailed();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * 创建保存目录并返回其路径
     */
    private String createSaveDir()
            throws IOException {
        File downloadFile = new File(Environment.getExternalStorageDirectory(), SAVE_DIR);
        // mkdirs returns false when the directory already exists; createNewFile is then tried on
        // the same path, and the absolute path is returned either way.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }

    /**
     * @param url
     * 从下载连接中解析出文件名
     */
    public String getNameFromUrl(String url) {
        // Takes everything after the last slash: a/b/c.png gives c.png, a url without a slash is
        // returned whole, and a trailing slash gives an empty name.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public int getFileStatusType(String url, String showBmp){
        File file = new File(Environment.getExternalStorageDirectory() + SAVE_DIR, getNameFromUrl(url));
        // This check comes before the disk check, so equal urls give 2 even when no file exists.
        // Otherwise the result is 1 if the file exists, else 0.
        if(url.equals(showBmp)){
            return 2;
        }
        return file.exists()?1:0;
    }

    public File getFile(String url){
        return new File(Environment.getExternalStorageDirectory() + SAVE_DIR, getNameFromUrl(url));
    }

    /**
     * OkHttp calls these methods on its own worker thread, not on the main thread.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
