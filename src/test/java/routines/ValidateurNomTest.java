/*
 * Checks that estConforme matches a lowercase name against an uppercase pattern.
 */
package routines;

import static org.junit.Assert.*;

import org.junit.Test;

public class ValidateurNomTest {

	@Test
	public void estConforme() {
		assertTrue(ValidateurNom.estConforme("ac1_generateur_sup_s", "^AC1_GENERATEUR_SUP_[SLP]$"));
		assertFalse(ValidateurNom.estConforme("ac1_assiette_sup_s", "^AC1_GENERATEUR_SUP_[SLP]$"));
	}
}
