/*
 * Tests DownloadUtil against a local MockWebServer. Each download runs asynchronously and reports
 * through a listener whose latch opens on success or on failure. The tests then inspect the
 * recorded events and the file saved under "haibao" in external storage, and check how
 * getFileStatusType scores a url against a file name.
 */
package com.seldano.led.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DownloadUtilTest {
    /** Records the callbacks, which come on OkHttp's thread. */
    private static class Listener implements DownloadUtil.OnDownloadListener {
        /**
         * Opens on the first terminal callback, whether success or failed.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * A concurrent list because callbacks add to it on another thread while the test thread
         * reads it later.
         */
        final List<Object> events = new CopyOnWriteArrayList<>();

        @Override
        public void onDownloadSuccess() {
            events.add("success");
            done.countDown();
        }

        @Override
        public void onDownloading(int progress) {
            events.add(progress);
        }

        @Override
        public void onDownloadFailed() {
            events.add("failed");
            done.countDown();
        }
    }

    private static Listener download(String url) throws InterruptedException {
        Listener listener = new Listener();
        DownloadUtil.get().download(url, listener);
        // Fails the test if neither terminal callback arrives within ten seconds.
        assertTrue(listener.done.await(10, TimeUnit.SECONDS));
        return listener;
    }

    @Test
    public void downloadSavesTheBodyUnderHaibao() throws Exception {
        // 5120 bytes with a single non-zero byte, so the content comparison catches a corrupted or
        // shifted write.
        byte[] body = new byte[5120];
        body[4000] = 7;
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        server.start();
        String url = server.url("/posters/red.png").toString();
        Listener listener = download(url);
        server.shutdown();

        assertEquals("success", listener.events.get(listener.events.size() - 1));
        // The progress event just before success must be 5 for this 5120-byte body.
        assertEquals(5, listener.events.get(listener.events.size() - 2));
        // The file is named after the url's last path segment and saved under haibao in external
        // storage.
        File saved = new File(Environment.getExternalStorageDirectory(), "haibao/red.png");
        assertEquals(saved, DownloadUtil.get().getFile(url));
        assertArrayEquals(body, Files.readAllBytes(saved.toPath()));

        // Worked cases: (red url, red url) gives 2, (red url, "other.png") gives 1, and (blue url,
        // "other.png"), where no blue file exists, gives 0.
        assertEquals(2, DownloadUtil.get().getFileStatusType(url, url));
        assertEquals(1, DownloadUtil.get().getFileStatusType(url, "other.png"));
        assertEquals(0, DownloadUtil.get().getFileStatusType(url.replace("red", "blue"), "other.png"));
    }

    @Test
    public void downloadFromNothingFails() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        // The server is shut down before the request, so the connection is refused.
        String url = server.url("/gone.png").toString();
        server.shutdown();
        // A refused connection yields only a failure event, with no progress.
        assertEquals(List.of("failed"), download(url).events);
    }

    @Test
    public void failedDownloadsLeaveNoFile() throws Exception {
        MockWebServer server = new MockWebServer();
        // Three responses are served in order: a 404, a body cut off mid-transfer, then a good one
        // for the last case.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not found"));
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[5120]))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        server.enqueue(new MockResponse().setBody("poster"));
        server.start();
        String missing = server.url("/missing.png").toString();
        assertEquals(List.of("failed"), download(missing).events);
        // A 404 must leave no file behind.
        assertFalse(DownloadUtil.get().getFile(missing).exists());

        String broken = server.url("/broken.png").toString();
        List<Object> events = download(broken).events;
        // The cut-off body may report progress first, but it must end in failure and leave no
        // partial file.
        assertEquals("failed", events.get(events.size() - 1));
        assertFalse(DownloadUtil.get().getFile(broken).exists());

        // External storage is pointed beneath a regular file, so the target directory cannot be
        // created and even the good third response ends in failure.
        File notADirectory = File.createTempFile("storage", null);
        ShadowEnvironment.setExternalStorageDirectory(new File(notADirectory, "sd").toPath());
        assertEquals(List.of("failed"), download(server.url("/later.png").toString()).events);
        server.shutdown();
    }
}
