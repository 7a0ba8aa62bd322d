/*
 * Checks ValidateurChamps counts for a required schema against a delivered one. Presence is
 * counted from the start, while naming, typing and length counts are only available once their
 * options are added.
 */
package routines;

import static org.junit.Assert.*;
import static routines.ValidateurChamps.DiagnosticChamps.*;

import org.junit.Test;

import routines.ValidateurChamps.OptionsValidateur;

public class ValidateurChampsTest {

	@Test
	public void diagnostics() {
		SchemaMapper mapper = new SchemaMapper(
				SchemaMapper.buildFieldsArrayListFromSchema("IdGen#Integer#18.0|nomGen#String#100.0|TYPE#String#10.0|ADRESS#String#100.0|"),
				SchemaMapper.buildFieldsArrayListFromSchema("idgen#Integer#18.0|nomGen#String#50.0|TYPE#Integer#10.0|autre#String#5.0|"));
		ValidateurChamps validateur = new ValidateurChamps(mapper);
		// idgen, nomGen and TYPE pair with required fields and ADRESS has no match, giving 3
		// present and 1 absent.
		assertEquals(3, validateur.getNumberOf(ChampPresent));
		assertEquals(1, validateur.getNumberOf(ChampAbsent));
		// Before addOption, each detailed diagnostic throws.
		assertThrows(UnsupportedOperationException.class, () -> validateur.getNumberOf(NommageChampOK));
		assertThrows(UnsupportedOperationException.class, () -> validateur.getNumberOf(TypageChampIncorrect));
		assertThrows(UnsupportedOperationException.class, () -> validateur.getNumberOf(ChampSousDimensionne));

		validateur.addOption(OptionsValidateur.NommageChamp);
		validateur.addOption(OptionsValidateur.TypageChamp);
		validateur.addOption(OptionsValidateur.LongueurChamp);
		// idgen differs only in case, so naming gives 2 OK and 1 incorrect. TYPE is Integer
		// instead of String, so typing gives 1 incorrect. nomGen has length 50 against 100, so it
		// is undersized and the other two conform.
		assertEquals(2, validateur.getNumberOf(NommageChampOK));
		assertEquals(1, validateur.getNumberOf(NommageChampIncorrect));
		assertEquals(2, validateur.getNumberOf(TypageChampOK));
		assertEquals(1, validateur.getNumberOf(TypageChampIncorrect));
		assertEquals(1, validateur.getNumberOf(ChampSousDimensionne));
		assertEquals(2, validateur.getNumberOf(LongueurChampConforme));
		// "autre" matches no required field.
		assertEquals(1, validateur.getNumberOfExtraFielfs());
	}
}
