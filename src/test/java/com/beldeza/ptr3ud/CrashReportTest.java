/*
 * Checks how XReportTask reports native tombstones against StubServer under Robolectric. The
 * tombstone helper writes the crash files, and a crashhardwaremsg.ini holding INI supplies the
 * device fields. posted reads the sent parameters back from the line StubServer prints, and Probe
 * exposes the task's maptosign map and getSign. StubServer.server is static and shared, so a test
 * that replaces the /crash handler sets swapped. restoreCrashServer then puts back a handler that
 * forwards to StubServer's private record method.
 */
package com.beldeza.ptr3ud;

import android.app.Application;

import com.mu.update.ConfigInfo;
import com.renreria.crash.ZDCrash;
import com.renreria.crash.task.XReportTask;
import com.sun.net.httpserver.HttpExchange;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;
import xcrash.XCrash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Native tombstones left by an earlier run are reported to the crash server (XReportTask). */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    private static final String NAME = "tombstone_00001577777777000000_1.0__com.beldeza.ptr3ud.native.xcrash";
    /**
     * A single frame line; the tests expect it back in the content without the indent the
     * tombstone section adds.
     */
    private static final String BACKTRACE = "#00 pc 0000000000001234  /x/libgame.so (crash+16)\n";
    /**
     * Its values reappear in the post: appversion, model, osversion and crashtime in the sign, and
     * thread, stack and storageavailable as plain fields.
     */
    private static final String INI = "{\"app_version\":\"1.0.0\",\"device_model\":\"Pixel7\",\"os_version\":\"14\","
            + "\"crash_time\":\"1577777777000\",\"stack\":\"java.lang.Stack\",\"thread_name\":\"GLThread\","
            + "\"memory_available\":\"1024\",\"storage_available\":\"2048\",\"sd_available\":\"0\"}";

    /**
     * Only grows, so each tombstone written gets a new file name.
     */
    private static int count;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by refuseCrashReports, so restoreCrashServer reinstalls the recording handler only after
     * a swap.
     */
    private boolean swapped;

    /** Exposes what XReportTask keeps for the post. */
    static class Probe extends XReportTask {
        Probe(String logPath) {
            super(logPath);
        }

        IdentityHashMap<String, String> map() {
            return maptosign;
        }

        String sign(Map<String, String> map) {
            return getSign(map);
        }
    }

    @After
    public void restoreCrashServer() throws Exception {
        if (!swapped) {
            return;
        }
        // record is private, so it is reached by reflection. Reflection errors are wrapped in
        // IOException, the checked type a handler may throw.
        Method record = StubServer.class.getDeclaredMethod("record", HttpExchange.class, String.class);
        record.setAccessible(true);
        StubServer.server.removeContext("/crash");
        StubServer.server.createContext("/crash", exchange -> {
            try {
                record.invoke(null, exchange, "/crash");
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        });
    }

    @Test
    public void launchReportsTombstoneSignedAndDeletesIt() throws Exception {
        // The tombstone goes to XCrash's log dir, or to files/xcrash when none is set.
        String logDir = XCrash.getLogDir() != null ? XCrash.getLogDir() : new File(app.getFilesDir(), "xcrash").getPath();
        File tombstone = tombstone(new File(logDir), "aaaa 1111\n", BACKTRACE);
        Files.writeString(new File(app.getFilesDir(), "crashhardwaremsg.ini").toPath(), INI);
        Harness.clearOut();

        Harness.launch();

        Harness.awaitOut("StubServer /crash ");
        Map<String, String> posted = posted();
        // The signed fields are appversion, crashtime, exceptiontype, model, osversion and
        // packagename, sorted by key and joined as key=value with &. content, thread, stack and
        // the other fields are posted but not signed.
        assertEquals(md5("appversion=1.0.0&crashtime=1577777777000&exceptiontype=2&model=Pixel7&osversion=14"
                + "&packagename=com.beldeza.ptr3ud"), posted.get("sign"));
        // The content is the stack section, four newlines, then the backtrace, with section
        // indents removed and URL-encoded: "aaaa 1111\n" + "\n\n\n\n" + BACKTRACE. It stays
        // encoded because posted keeps values as printed.
        assertEquals(URLEncoder.encode("aaaa 1111\n\n\n\n\n" + BACKTRACE, "utf-8"), posted.get("content"));
        assertEquals("2", posted.get("exceptiontype"));
        assertEquals("GLThread", posted.get("thread"));
        assertEquals("java.lang.Stack", posted.get("stack"));
        assertEquals("2048", posted.get("storageavailable"));
        assertEquals(ConfigInfo.pId, posted.get("platform_id"));
        // The deletion is awaited rather than checked at once, since it is not finished when the
        // post line appears.
        assertTrue("tombstone not deleted after success", Harness.await(() -> !tombstone.exists()));
    }

    @Test
    public void refusedReportIsTriedRepeatTimesAndKeptNothingSentWithoutIniOrBacktrace() throws Exception {
        AtomicInteger posts = refuseCrashReports();
        // ZDCrash is initialised directly because no launch runs here; doAction is called on each
        // task itself.
        ZDCrash.getInstance().init(app, "p1");
        File dir = new File(app.getFilesDir(), "pending");
        File ini = new File(app.getFilesDir(), "crashhardwaremsg.ini");
        ini.delete();

        new XReportTask(tombstone(dir, "", BACKTRACE).getPath()).doAction();
        assertEquals("no ini: nothing sent", 0, posts.get());

        Files.writeString(ini.toPath(), INI);
        // A null backtrace makes the tombstone helper leave out the backtrace section entirely.
        new XReportTask(tombstone(dir, "aaaa 1111\n", null).getPath()).doAction();
        assertEquals("no backtrace: nothing sent", 0, posts.get());

        File tombstone = tombstone(dir, "", BACKTRACE);
        new XReportTask(tombstone.getPath()).doAction();
        // One doAction against the refusing server makes three posts, and the file stays on disk.
        assertEquals("posts when the server refuses", 3, posts.get());
        assertTrue("tombstone kept after refusal", tombstone.exists());
    }

    @Test
    public void stackIsCappedAt2000Characters() throws Exception {
        Files.writeString(new File(app.getFilesDir(), "crashhardwaremsg.ini").toPath(), INI);
        File dir = new File(app.getFilesDir(), "cap");
        // Each line is 39 digits plus a newline, 40 characters. 50 lines are exactly 2000
        // characters and pass whole. 51 lines are 2040 and are cut to their first 2000, with
        // "\n......" appended.
        for (int lines : new int[]{50, 51}) {
            StringBuilder stack = new StringBuilder();
            for (int i = 0; i < lines; i++) {
                stack.append(String.format("%039d", i)).append('\n');
            }
            Probe task = new Probe(tombstone(dir, stack.toString(), BACKTRACE).getPath());
            task.reportCrash(app, 3, null);
            // maptosign holds the content URL-encoded, as it is posted, hence the decode before
            // comparing.
            String content = URLDecoder.decode(task.map().get("content"), "utf-8");
            String expected = lines == 50 ? stack.toString() : stack.substring(0, 2000) + "\n......";
            assertEquals(expected + "\n\n\n\n" + BACKTRACE, content);
        }
    }

    @Test
    public void signIsMd5OfEntriesSortedByKeyThenValueWhateverTheirOrder() throws Exception {
        Probe task = new Probe("unused");
        Map<String, String> one = new LinkedHashMap<>();
        one.put("z", "9");
        // A null value signs as empty, which is the a= in the expected string.
        one.put("a", null);
        one.put("k", "1");
        Map<String, String> other = new LinkedHashMap<>();
        other.put("k", "1");
        other.put("a", null);
        other.put("z", "9");
        // Keys are sorted whatever the insertion order: z, a, k goes in and a=&k=1&z=9 is hashed.
        assertEquals(md5("a=&k=1&z=9"), task.sign(one));
        assertEquals(task.sign(one), task.sign(other));

        // the same key twice (IdentityHashMap): the values decide the order
        String k1 = new String("k");
        // new String makes two distinct k objects, so IdentityHashMap keeps both entries.
        String k2 = new String("k");
        Map<String, String> twice = new IdentityHashMap<>();
        twice.put(k1, "1");
        twice.put(k2, "2");
        Map<String, String> swappedValues = new IdentityHashMap<>();
        swappedValues.put(k1, "2");
        swappedValues.put(k2, "1");
        assertEquals(md5("k=1&k=2"), task.sign(twice));
        assertEquals(task.sign(twice), task.sign(swappedValues));
    }

    /** A native tombstone as xCrash writes it (only the sections XReportTask reads). */
    private static File tombstone(File dir, String stack, String backtrace) throws IOException {
        dir.mkdirs();
        // The counter goes after 1.0, so the first file is
        // tombstone_00001577777777000000_1.0.1__com.beldeza.ptr3ud.native.xcrash.
        File file = new File(dir, NAME.replace("_1.0_", "_1.0." + (++count) + "_"));
        StringBuilder text = new StringBuilder("Crash type: 'native'\n\n");
        if (backtrace != null) {
            // Each non-empty line gets a four-space indent, as section bodies have. The (?=.)
            // lookahead skips empty lines and the trailing end, so no indent-only line is added.
            text.append("backtrace:\n").append(backtrace.replaceAll("(?m)^(?=.)", "    ")).append('\n');
        }
        // An empty stack leaves out the stack section, as in the refused-report cases.
        if (!stack.isEmpty()) {
            text.append("stack:\n").append(stack.replaceAll("(?m)^(?=.)", "    ")).append('\n');
        }
        Files.writeString(file.toPath(), text);
        return file;
    }

    /** The crash server stand-in now answers ret 1 and counts the posts. */
    private AtomicInteger refuseCrashReports() {
        Harness.clearOut(); // starts the stub server
        AtomicInteger posts = new AtomicInteger();
        StubServer.server.removeContext("/crash");
        swapped = true;
        StubServer.server.createContext("/crash", exchange -> {
            // The body is drained before replying. The refusal is carried by ret 1 in a 200
            // response, not by the HTTP status.
            exchange.getRequestBody().readAllBytes();
            posts.incrementAndGet();
            byte[] body = "{\"ret\":1,\"msg\":\"refused\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        return posts;
    }

    /** The params of the crash report the stub server printed ("StubServer /crash k=v k=v ... -> answer"). */
    private static Map<String, String> posted() {
        String out = Harness.out();
        int start = out.indexOf("StubServer /crash ");
        // Only the first /crash line is read, and it must exist or substring throws. Tokens split
        // on spaces that have no = or start with it, such as the path and the arrow, are dropped.
        String line = out.substring(start, out.indexOf('\n', start));
        Map<String, String> params = new HashMap<>();
        for (String pair : line.split(" ")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // %032x pads to 32 hex digits, keeping leading zeros that the BigInteger value drops.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
