/*
 * Tests SchemaMapper on schema strings of "name#type#length|" entries. Names are paired with the
 * required schema, SQL casts are built, extra fields are listed, and validateSchema prints its
 * report. The tests also cover missing, malformed and unsupported fields.
 */
package routines;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;

public class SchemaMapperTest {

	/**
	 * A Real length "6.3" turns into numeric(6,3) in the SQL.
	 */
	private static final String OBLIGATOIRE = "IdGen#Integer#18.0|nomGen#String#100.0|H#Real#6.3|";

	@Test
	public void mappingEtSql() throws Exception {
		// Names match without regard to case. Only differing types get a CAST: String IDGEN
		// becomes integer(18) and String H becomes numeric(6,3). nomGen is String on both sides,
		// so it is only renamed, although its lengths differ (80 against 100).
		SchemaMapper mapper = new SchemaMapper(OBLIGATOIRE, "IDGEN#String#18.0|nomgen#String#80.0|H#String#10.0|extra#Integer#4.0|");
		assertEquals("CAST(IDGEN AS integer(18)) AS IdGen, nomgen AS nomGen, CAST(H AS numeric(6,3)) AS H",
				mapper.ogrSqlAllColumns());
		assertEquals(1, mapper.getExtraFields().size());
		assertEquals("extra", mapper.getExtraFields().get(0).getName());
	}

	@Test
	public void champManquant() {
		// The string constructor fails at once and names the missing field.
		NullPointerException e = assertThrows(NullPointerException.class,
				() -> new SchemaMapper(OBLIGATOIRE, "IdGen#Integer#18.0|H#Real#6.3|"));
		assertTrue(e.getMessage().contains("nomGen"));

		List<FieldOfSchema> reel = SchemaMapper.buildFieldsArrayListFromSchema("IdGen#Integer#18.0|H#Real#6.3|");
		// The list constructor keeps going. The pair for nomGen (index 1, in required-schema
		// order) holds null, and the SQL then fails naming "[nomGen]".
		SchemaMapper mapper = new SchemaMapper(SchemaMapper.buildFieldsArrayListFromSchema(OBLIGATOIRE), reel);
		assertNull(mapper.getPairs().get(1).getValue());
		e = assertThrows(NullPointerException.class, mapper::ogrSqlAllColumns);
		assertTrue(e.getMessage().contains("[nomGen]"));
	}

	@Test
	public void validateSchema() {
		SchemaMapper mapper = new SchemaMapper(SchemaMapper.buildFieldsArrayListFromSchema(OBLIGATOIRE),
				SchemaMapper.buildFieldsArrayListFromSchema("idgen#Integer#18.0|H#String#6.3|"));
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// validateSchema prints to System.out, so output is captured, and the finally block
		// restores the stream even if the call throws.
		System.setOut(new PrintStream(sortie, true));
		try {
			mapper.validateSchema();
		} finally {
			System.setOut(out);
		}
		String lignes = sortie.toString();
		// "idgen" still pairs with IdGen, so naming is flagged while its type passes. A missing
		// field is FATAL.
		assertTrue(lignes.contains("ERROR: Champ [IdGen]: nommage [idgen] non conforme"));
		assertTrue(lignes.contains("OK: Champ [IdGen (Integer)]: typage conforme"));
		assertTrue(lignes.contains("FATAL: Champ [nomGen] absent"));
		assertTrue(lignes.contains("OK: Champ [H]: nommage conforme"));
		assertTrue(lignes.contains("ERROR: Champ [H (Real)]: typage (String) non conforme"));
	}

	@Test
	public void schemasMalFormes() {
		// Empty entries and entries without a length are dropped, leaving only "a".
		assertEquals(1, SchemaMapper.buildFieldsArrayListFromSchema("||a#String#1.0|b#String|").size());
		// A field with an empty name pairs with nothing, so the constructor throws
		// NullPointerException.
		assertThrows(NullPointerException.class, () -> new SchemaMapper(SchemaMapper.buildFieldsArrayListFromSchema(OBLIGATOIRE),
				SchemaMapper.buildFieldsArrayListFromSchema("#String#1.0|")));
		SchemaMapper mapper = new SchemaMapper("A#Boolean#1.0|", "A#String#1.0|");
		// No SQL cast exists for Boolean.
		assertThrows(UnsupportedOperationException.class, mapper::ogrSqlAllColumns);
	}
}
