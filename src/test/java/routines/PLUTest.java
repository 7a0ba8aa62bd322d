/*
 * Tests how PLU reads PLU, POS and CC folder names out of paths, takes the five-character commune
 * code, and formats dates.
 */
package routines;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class PLUTest {

	@Test
	public void dossiersPLUetCC() throws Exception {
		// The folder name is found even when a subfolder follows it in the path.
		assertEquals("25056_PLU_20170101", PLU.nomSousRepertoirePLU("/lots/25056_PLU_20170101/Pieces", "/"));
		// The separator argument is a regular expression matching one backslash.
		assertEquals("25057_POS_20170101", PLU.nomSousRepertoirePLU("C:\\lots\\25057_POS_20170101", "\\\\"));
		assertNull(PLU.nomSousRepertoirePLU("/lots/25056_CC_20170101", "/"));
		assertEquals("25056_CC_20170101", PLU.nomSousRepertoireCC("/lots/25056_CC_20170101/", "/"));
		assertNull(PLU.nomSousRepertoireCC(null, "/"));
		assertEquals("25056", PLU.getCCCCC("25056_PLU_20170101"));
		// A name shorter than five characters gives null instead of throwing.
		assertNull(PLU.getCCCCC("2505"));
		assertTrue(PLU.isPLU("25056_PLU_20170101"));
		assertTrue(PLU.isPOS("25056_POS_20170101"));
		assertTrue(PLU.isCC("25056_CC_20170101"));
		assertFalse(PLU.isPLU("25056_POS_20170101"));
		assertEquals("20170101", PLU.CNIG_Date(new SimpleDateFormat("yyyyMMdd").parse("20170101"), "yyyyMMdd"));
	}
}
