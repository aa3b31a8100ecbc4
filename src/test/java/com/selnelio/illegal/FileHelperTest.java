/*
 * Robolectric tests for FileHelper. Each one works on files in a JUnit TemporaryFolder, so nothing
 * is left after a test. They check that a saved config does not appear as plain text on disk but
 * reads back unchanged, and that reading a missing file gives "" and creates it. They also check
 * that plain text read as a config gives null, that repeated reads hold no file descriptors open,
 * and the byte layout that writeFileWithOutCode produces.
 */
package com.selnelio.illegal;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void configFileIsEncodedOnDiskAndReadBack() throws Exception {
        File file = new File(folder.getRoot(), "cfg.dat");
        // The non-ASCII name checks that multi-byte UTF-8 text survives encoding and decoding.
        String config = "{\"name\":\"玩家\",\"level\":7}";
        assertTrue(FileHelper.saveCfgFile(file.getPath(), config));
        // A plain copy on disk would contain the key "level" and fail here.
        assertFalse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("level"));
        assertEquals(config, FileHelper.readCfgFile(file.getPath()));
    }

    @Test
    public void missingFileReadsEmptyAndPlainTextReadsNull() throws Exception {
        File file = new File(folder.getRoot(), "missing.dat");
        assertEquals("", FileHelper.readFile(file.getPath()));
        // The file must now exist, because the next step writes unencoded bytes into it.
        assertTrue(file.exists());

        Files.write(file.toPath(), "not encoded".getBytes(StandardCharsets.UTF_8));
        assertNull(FileHelper.readCfgFile(file.getPath()));
    }

    @Test
    public void readingLeavesNoFileOpen() throws Exception {
        File file = new File(folder.getRoot(), "cfg.dat");
        assertTrue(FileHelper.saveCfgFile(file.getPath(), "{}"));
        // /proc/self/fd lists the process's open descriptors (Linux only). If each of the 100
        // reads leaked one, the count would rise by 100, past the margin of 50 that allows for
        // unrelated descriptors.
        int before = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 100; i++) {
            assertEquals("{}", FileHelper.readCfgFile(file.getPath()));
        }
        assertTrue(new File("/proc/self/fd").list().length - before < 50);
    }

    @Test
    public void writeFileWithOutCodeWritesFourCrlfsTheTimeThenTheData() throws Exception {
        File file = new File(folder.getRoot(), "log.txt");
        assertTrue(FileHelper.writeFileWithOutCode(RuntimeEnvironment.getApplication(), file.getPath(), "数据"));

        byte[] bytes = Files.readAllBytes(file.toPath());
        byte[] data = "数据".getBytes(StandardCharsets.UTF_8);
        assertEquals("\r\n\r\n\r\n\r\n", new String(bytes, 0, 8, StandardCharsets.US_ASCII));
        assertTrue(Arrays.equals(data, Arrays.copyOfRange(bytes, bytes.length - data.length, bytes.length)));
        // The bytes between the eight CRLF bytes and the data are the timestamp, decoded in the
        // platform charset. The regex wants a four-digit year, then two-digit month and day each
        // after any run of non-digits, then hh:mm:ss.
        String time = new String(bytes, 8, bytes.length - 8 - data.length, Charset.defaultCharset());
        assertTrue(time, time.matches("\\d{4}\\D+\\d{2}\\D+\\d{2}\\D+\\d{2}:\\d{2}:\\d{2}"));
    }
}
