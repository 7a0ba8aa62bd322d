/*
 * Tests SUP helpers for folder and file names, lot type tests, date formatting and integer
 * parsing, along with the inputs they reject.
 */
package routines;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class SUPTest {

	@Test
	public void nomsDeFichiersEtDossiers() throws Exception {
		assertEquals("075_SUP", SUP.nomSousRepertoireSUP("075"));
		assertEquals("AC1", SUP.CodeSUPFromFileName("AC1_sup.shp", "", "_"));
		// The prefix "SUP_" is skipped, and the code ends at the next "_".
		assertEquals("PM1", SUP.CodeSUPFromFileName("SUP_PM1_gen.tab", "SUP_", "_"));
		assertEquals("ASSIETTE", SUP.LayerFromFileName("Assiette.shp", "SHP"));
		assertTrue(SUP.isPLU("25056_PLU_20170101"));
		assertTrue(SUP.isPOS("25056_POS_20170101"));
		assertTrue(SUP.isCC("25056_CC_20170101"));
		assertFalse(SUP.isPLU("PLU_20170101"));
		assertFalse(SUP.isCC(null));
		assertEquals("20161122", SUP.CNIG_Date("2016-11-22"));
		// A full ISO date becomes yyyyMMdd, but a partial "2016-11" is returned as is.
		assertEquals("2016-11", SUP.CNIG_Date("2016-11"));
		assertEquals("22/11/2016", SUP.CNIG_Date(new SimpleDateFormat("yyyyMMdd").parse("20161122"), "dd/MM/yyyy"));
		assertNull(SUP.CNIG_Date(null, "yyyyMMdd"));
		assertEquals(Integer.valueOf(42), SUP.toInt("42"));
		assertNull(SUP.toInt(null));
	}

	@Test
	public void nomsInvalides() {
		assertThrows(Exception.class, () -> SUP.nomSousRepertoireSUP(null));
		// A one-letter code such as "A" is rejected.
		assertThrows(Exception.class, () -> SUP.CodeSUPFromFileName("A_sup.shp", "", "_"));
		assertThrows(Exception.class, () -> SUP.LayerFromFileName("Assiette.tab", "shp"));
		assertThrows(NumberFormatException.class, () -> SUP.toInt("4x"));
	}
}
