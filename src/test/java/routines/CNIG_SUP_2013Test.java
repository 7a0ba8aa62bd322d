/*
 * Tests the SUP 2013 lot naming routine. It builds "SIREN_category_department_yyyyMMdd" folder
 * names, reads each part back and checks that bad input is rejected. It also covers the code lists
 * and the ordering of strings without regard to case or accents.
 */
package routines;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class CNIG_SUP_2013Test {

	@Test
	public void dossierDuLot() throws Exception {
		String nom = CNIG_SUP_2013.NomDossier("123456789", "AC1", "075", new SimpleDateFormat("yyyyMMdd").parse("20161122"));
		assertEquals("123456789_AC1_75_20161122", nom);
		String dossier = CNIG_SUP_2013.dossierSUPFromPath("/data/lots/" + nom + "/");
		assertEquals(nom, dossier);
		assertEquals("123456789", CNIG_SUP_2013.extractSirenGestionnaireSup(dossier));
		assertEquals("AC1", CNIG_SUP_2013.extractCategorieSup(dossier));
		assertEquals("20161122", CNIG_SUP_2013.extractDateSup(dossier));
		assertEquals("075", CNIG_SUP_2013.extractMaillageSup(dossier));
	}

	@Test
	public void maillage() {
		// A short department is left-padded to three characters ("2A" gives "02A"), three
		// characters stay as they are, and "fr" is returned unchanged.
		assertEquals("02A", CNIG_SUP_2013.extractMaillageSup("123456789_AC1_2A_20161122"));
		assertEquals("971", CNIG_SUP_2013.extractMaillageSup("123456789_AC1_971_20161122"));
		assertEquals("fr", CNIG_SUP_2013.extractMaillageSup("123456789_AC1_fr_20161122"));
	}

	@Test
	public void dossierInvalide() {
		java.util.Date date = new java.util.Date();
		// Each call here breaks one rule: an 8-digit SIREN, a null category, department "0", and a
		// null date.
		assertThrows(IllegalArgumentException.class, () -> CNIG_SUP_2013.NomDossier("12345678", "AC1", "075", date));
		assertThrows(IllegalArgumentException.class, () -> CNIG_SUP_2013.NomDossier("123456789", null, "075", date));
		assertThrows(IllegalArgumentException.class, () -> CNIG_SUP_2013.NomDossier("123456789", "AC1", "0", date));
		assertThrows(IllegalArgumentException.class, () -> CNIG_SUP_2013.NomDossier("123456789", "AC1", "075", null));
		// A date part of only six digits makes even category extraction fail, so the whole name is
		// checked, not only the part asked for.
		assertThrows(IllegalArgumentException.class, () -> CNIG_SUP_2013.extractCategorieSup("123456789_AC1_75_201611"));
		// A null name gives NullPointerException here, not the IllegalArgumentException that
		// NomDossier throws.
		assertThrows(NullPointerException.class, () -> CNIG_SUP_2013.extractSirenGestionnaireSup(null));
	}

	@Test
	public void listesDeCodesEtOrdre() {
		assertTrue(CNIG_SUP_2013.IsValidPM1CodeAlea("16"));
		assertFalse(CNIG_SUP_2013.IsValidPM1CodeAlea("19"));
		assertTrue(CNIG_SUP_2013.IsValidPM3CodeAlea("25"));
		assertFalse(CNIG_SUP_2013.IsValidPM3CodeAlea("10"));
		// C1 codes are case-sensitive: lowercase "t" is rejected.
		assertTrue(CNIG_SUP_2013.IsValidC1("F"));
		assertFalse(CNIG_SUP_2013.IsValidC1("t"));
		// compare ignores case and accents: "Eau" equals "éau", and "été" sorts before "Eve" as
		// "ete" does before "eve".
		assertEquals(0, CNIG_SUP_2013.compare("Eau", "éau"));
		assertTrue(CNIG_SUP_2013.compare("été", "Eve") < 0);
		assertThrows(IllegalArgumentException.class, () -> CNIG_SUP_2013.IsValidC1(null));
		assertThrows(IllegalArgumentException.class, () -> CNIG_SUP_2013.IsValidPM1CodeAlea(null));
		// A second argument that is not a String is rejected with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> CNIG_SUP_2013.compare("a", 1));
	}
}
