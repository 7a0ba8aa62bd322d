/*
 * Tests the SUP 2016 naming routine. It builds the lot name and reads parts back from a file name
 * that ends in ".zip", and it checks that category matching is case-sensitive.
 */
package routines;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class CNIG_SUP_2016Test {

	@Test
	public void dossierDuLot() throws Exception {
		assertEquals("123456789_PM1_75_20161122",
				CNIG_SUP_2016.NomDossier("123456789", "PM1", "075", new SimpleDateFormat("yyyyMMdd").parse("20161122")));
		// The ".zip" extension must not disturb extraction, and department "75" is read back as
		// "075".
		String fichier = "123456789_PM1_75_20161122.zip";
		assertEquals("123456789", CNIG_SUP_2016.extractSirenGestionnaireSup(fichier));
		assertEquals("PM1", CNIG_SUP_2016.extractCategorieSup(fichier));
		assertEquals("20161122", CNIG_SUP_2016.extractDateSup(fichier));
		assertEquals("075", CNIG_SUP_2016.extractMaillageSup(fichier));
		assertTrue(CNIG_SUP_2016.MatchesCategorie("PM1", "PM1"));
		assertFalse(CNIG_SUP_2016.MatchesCategorie("PM1", "pm1"));
	}

	@Test
	public void nomTropCourt() {
		// The date part "2016" before ".zi" is too short, so this throws. Unlike the 2013 routine,
		// null gives IllegalArgumentException here.
		assertThrows(IllegalArgumentException.class, () -> CNIG_SUP_2016.extractDateSup("123456789_PM1_75_2016.zi"));
		assertThrows(IllegalArgumentException.class, () -> CNIG_SUP_2016.extractSirenGestionnaireSup(null));
	}
}
