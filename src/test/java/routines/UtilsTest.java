/*
 * Tests Utils conversions: booleans and strings to "T"/"F", integer parsing, many date formats to
 * yyyyMMdd, and character encodings between strings and files.
 */
package routines;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void valeursDelimitees() throws Exception {
		assertEquals("T", Utils.ToString(Boolean.TRUE));
		assertEquals("F", Utils.ToString(Boolean.FALSE));
		assertNull(Utils.ToString((Boolean) null));
		// String matching is exact: "Oui" gives "T" but "OUI" gives "F".
		assertEquals("T", Utils.ToString("Oui"));
		assertEquals("F", Utils.ToString("OUI"));
		assertNull(Utils.ToString((String) null));
		assertEquals(12, Utils.parseInt("12"));
		// Unparsable text gives -1 instead of throwing.
		assertEquals(-1, Utils.parseInt("douze"));
		assertEquals("20161122", Utils.dateToyyyyMMddString(new SimpleDateFormat("yyyyMMdd").parse("20161122")));
	}

	@Test
	public void yyyyMMdd() throws Exception {
		// Day-first dates with "/" or ".", ISO dates with a time, a bare year (read as January 1)
		// and yyyyMMdd are all accepted.
		assertEquals("20161122", Utils.yyyyMMdd("22/11/2016"));
		assertEquals("20161122", Utils.yyyyMMdd("2016-11-22 12:00"));
		assertEquals("20161122", Utils.yyyyMMdd("22.11.2016"));
		assertEquals("20160101", Utils.yyyyMMdd("2016"));
		assertEquals("20161122", Utils.yyyyMMdd("20161122"));
		// A year with a month and no day gives an empty string, while underscores throw.
		assertEquals("", Utils.yyyyMMdd("2016-11"));
		assertNull(Utils.yyyyMMdd(null));
		assertThrows(Exception.class, () -> Utils.yyyyMMdd("22_11_2016"));
	}

	@Test
	public void encodages() throws Exception {
		assertEquals("N° École", Utils.MapinfoToShapeString("N° École"));
		assertEquals("€", Utils.MapinfoToShapeString("\u0080"));
		assertEquals("É", Utils.ToUTF8("É"));
		assertEquals("É", Utils.ToLatin1("É"));
		// Each character becomes its hex code followed by a space: "é" gives e9 and "A" gives 41.
		assertEquals("e9 41 ", Utils.GoodString("éA"));
		assertEquals("num?risation", Utils.numerisation());
		// The argument is ignored; the same fixed string comes back.
		assertEquals("âabcd", Utils.ToSomething("ignoré"));

		File source = File.createTempFile("latin1", ".txt");
		File destination = File.createTempFile("utf8", ".txt");
		try {
			Files.write(source.toPath(), "N° École\n".getBytes(StandardCharsets.ISO_8859_1));
			// The Latin-1 file is rewritten as UTF-8. trim() removes the newline before comparing,
			// and both temporary files are deleted in finally.
			Utils.ISOtoUTF8(source.getPath(), destination.getPath());
			assertEquals("N° École", new String(Files.readAllBytes(destination.toPath()), StandardCharsets.UTF_8).trim());
		} finally {
			source.delete();
			destination.delete();
		}
	}
}
