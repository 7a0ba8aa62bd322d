/*
 * Pairs the fields of a required schema with those of a supplied schema by name, ignoring case. It
 * then prints the differences to standard output and builds a SQL column list that casts and
 * renames the supplied fields to match the required ones. Schemas arrive as FieldOfSchema lists or
 * as strings parsed by buildFieldsArrayListFromSchema. A constructor fills _pairs with one entry
 * per required field, in required order, and leaves unmatched supplied fields in _extra.
 * validateSchema and ogrSqlAllColumns only read _pairs, so they must run after construction.
 */
package routines;

import java.util.ArrayList;
import java.util.List;

import javafx.util.Pair;

public class SchemaMapper {

	/**
	 * Supplied fields that no required field claimed. This is the list that was passed in, so
	 * matching removes elements from the caller's own list.
	 */
	protected List<FieldOfSchema> _extra;

	/**
	 * The key is the required field. The value is the matched supplied field, or null when none
	 * matched.
	 */
	protected List<Pair<FieldOfSchema, FieldOfSchema>> _pairs;

	public final List<Pair<FieldOfSchema, FieldOfSchema>> getPairs() {
		return this._pairs;
	}

	public final List<FieldOfSchema> getExtraFields() {
		return this._extra;
	}

	public static List<FieldOfSchema> buildFieldsArrayListFromSchema(
			String aSchema) {
		List<FieldOfSchema> fieldsArrayList = new ArrayList<FieldOfSchema>();
		// Entries such as "IdSup#Integer#18.0" are separated by "|". Empty entries from leading or
		// doubled pipes are skipped.
		String[] fieldsArray = aSchema.split("\\|");
		for (String aField : fieldsArray) {
			if (aField.length() == 0)
				continue;
			// The limit of 3 keeps any further "#" inside the third part. Entries with fewer than
			// three parts are dropped without notice, and the three parts go to FieldOfSchema in
			// their order.
			String[] theFieldParts = aField.split("#", 3);
			if (theFieldParts.length == 3) {
				fieldsArrayList.add(new FieldOfSchema(theFieldParts[0],
						theFieldParts[1], theFieldParts[2]));
			}
		}
		return fieldsArrayList;
	}

	/*
	 * 
	 * Controle de chaque champ
	 * 
	 * Anomalie FATAL --> le champ doit être ajouté NOMMAGE conforme ? ERROR:
	 * si NON --> le champ doit être renommé TYPAGE conforme ? ERROR: si NON -->
	 * le champ doit être retypé
	 */

	public final void validateSchemaColumn(FieldOfSchema mandatory,
			FieldOfSchema actual) {

		// An absent field is reported as FATAL, and the name and type checks are skipped for it.
		if (actual == null) {
			System.out.println("FATAL: Champ [" + mandatory.getName()
					+ "] absent");
			return;
		}

		if (!(mandatory.equalsName(actual))) {
			System.out.println("ERROR: Champ [" + mandatory.getName()
					+ "]: nommage [" + actual.getName()
					+ "] non conforme (Minuscules/Majuscules)");
		} else {
			System.out.println("OK: Champ [" + mandatory.getName()
					+ "]: nommage conforme");
		}

		if (!(mandatory.equalsType(actual))) {
			System.out.println("ERROR: Champ [" + mandatory.getName() + " ("
					+ mandatory.getType() + ")]: typage (" + actual.getType()
					+ ") non conforme (Minuscules/Majuscules)");
		} else {
			System.out.println("OK: Champ [" + mandatory.getName() + " ("
					+ mandatory.getType() + ")]: typage conforme");
		}

	}

	/*
	 * 
	 * Controle du schema tout entier Synchronisation des champs obligatoire et
	 * attendu
	 * 
	 * S'il reste des champs "attendu" seul = des champs en trop
	 */

	public final void validateSchema() {
		// Pairs are checked in required-field order. Fields left in _extra are not reported here.
		for (Pair<FieldOfSchema, FieldOfSchema> aPair : _pairs) {
			FieldOfSchema aMandatoryField = aPair.getKey();
			FieldOfSchema anActualField = aPair.getValue();

			if (aMandatoryField == null) {
				throw new NullPointerException(
						"Un champ obligatoire apparaît comme null");
			}

			this.validateSchemaColumn(aMandatoryField, anActualField);
		}
	}

	/*
	 * 
	 * Synchronisation des champs obligatoire et attendu
	 * 
	 * S'il reste des champs "attendu" seul = des champs en trop
	 */

	public SchemaMapper(List<FieldOfSchema> mandatory,
			List<FieldOfSchema> actual) {

		_extra = actual;
		_pairs = new ArrayList<Pair<FieldOfSchema, FieldOfSchema>>();
		for (FieldOfSchema aMandatoryField : mandatory) {
			boolean found = false;

			// Linear scan in which the first supplied field whose name matches, ignoring case, is
			// claimed. A second supplied field with the same name stays in _extra. The name checks
			// below run only while _extra still holds fields.
			for (FieldOfSchema anActualField : _extra) {

				String aMandatoryName = aMandatoryField.getName();
				String anActualName = anActualField.getName();

				if (anActualName == null) {
					throw new NullPointerException("actual name is null");
				}

				if (anActualName.isEmpty()) {
					throw new NullPointerException("actual name is empty");
				}

				if (aMandatoryName == null) {
					throw new NullPointerException("mandatory name is null");
				}

				if (aMandatoryName.isEmpty()) {
					throw new NullPointerException("mandatory name is empty");
				}

				if (anActualName.equalsIgnoreCase(aMandatoryName)) {
					found = true;

					_pairs.add(new Pair<FieldOfSchema, FieldOfSchema>(
							aMandatoryField, anActualField));
					_extra.remove(anActualField);

					// Leaving the loop right after remove avoids a ConcurrentModificationException
					// from the for-each iterator.
					break;
				}
			}

			if (!found) {
				_pairs.add(new Pair<FieldOfSchema, FieldOfSchema>(
						aMandatoryField, null));
			}
		}

	}

	public SchemaMapper(String mandatorySchema, String actualSchema) {

		List<FieldOfSchema> mandatory = SchemaMapper
				.buildFieldsArrayListFromSchema(mandatorySchema);
		List<FieldOfSchema> actual = SchemaMapper
				.buildFieldsArrayListFromSchema(actualSchema);

		_extra = actual;
		_pairs = new ArrayList<Pair<FieldOfSchema, FieldOfSchema>>();
		for (FieldOfSchema aMandatoryField : mandatory) {
			boolean found = false;

			for (FieldOfSchema anActualField : _extra) {

				String aMandatoryName = aMandatoryField.getName();
				String anActualName = anActualField.getName();

				if (anActualName.equalsIgnoreCase(aMandatoryName)) {
					found = true;

					_pairs.add(new Pair<FieldOfSchema, FieldOfSchema>(
							aMandatoryField, anActualField));
					_extra.remove(anActualField);

					break;
				}
			}

			if (!found) {
				_pairs.add(new Pair<FieldOfSchema, FieldOfSchema>(
						aMandatoryField, null));

				// Unlike the list constructor, a required field without a match ends construction
				// with a NullPointerException.
				throw new NullPointerException("champ non identifié pour le champ "+aMandatoryField.getName());
			}
		}

	}

	/*
	 * 
	 * Contruction SQL du champ
	 */

	public final String ogrSqlType(FieldOfSchema aField)
			throws UnsupportedOperationException {

		String sql = "";

		String aFieldType = aField.getType();
		String aLength = aField.getLength();
		// Length reads as "18.0"; without a dot, as in "10", the precision is 0.
		String[] lengthParts = aLength.split("\\.", 2);

		String length = lengthParts[0];
		String precision = lengthParts.length > 1 ? lengthParts[1] : "0";

		// validates that the length is numeric
		Integer.parseInt(length);

		// Type "Real" with length "14.6" gives "numeric(14,6)". Type "Integer" with length "18.0"
		// gives "integer(18)".
		if ("Integer".equals(aFieldType)) {
			sql += "integer(" + length + ")";
		} else if ("String".equals(aFieldType)) {
			sql += "character(" + length + ")";
		} else if ("Real".equals(aFieldType)) {
			sql += "numeric(" + length + "," + precision + ")";
		} else if ("Date".equals(aFieldType)) {
			sql += "date(" + length + ")";
		} else if ("Time".equals(aFieldType)) {
			sql += "time(" + length + ")";
		} else if ("DateTime".equals(aFieldType)) {
			sql += "timestamp(" + length + ")";
		} else {
			throw new UnsupportedOperationException("Champ ["
					+ aField.getName() + "], ogrSqlType non implémenté pour le type "
					+ aFieldType);
		}

		return sql;
	}

	/*
	 * 
	 * Contruction SQL de la colonne
	 */

	public final String ogrSqlOneColumn(FieldOfSchema mandatory,
			FieldOfSchema actual) {

		String sql = "";

		// Example: a supplied "idsup" whose type differs from the required IdSup Integer 18.0
		// gives "CAST(idsup AS integer(18)) AS IdSup".
		if (mandatory.equalsType(actual)) {
			sql += actual.getName();
		} else {
			sql += "CAST(" + actual.getName() + " AS " + ogrSqlType(mandatory)
					+ ")";
		}

		sql += " AS " + mandatory.getName();

		return sql;
	}

	/*
	 * 
	 * Contruction SQL du schema
	 */

	public final String ogrSqlAllColumns() {
		String sql = "";

		int columns = 0;

		for (Pair<FieldOfSchema, FieldOfSchema> aPair : _pairs) {
			FieldOfSchema aMandatoryField = aPair.getKey();
			FieldOfSchema anActualField = aPair.getValue();

			if (aMandatoryField == null) {
				throw new NullPointerException(
						"Un champ obligatoire apparaît comme null");
			}

			// Every required field needs a match, so the output has one column per required field
			// in required order, and _extra fields are left out.
			if (anActualField == null) {
				throw new NullPointerException(
						"Aucun champ du schéma ne peut être associé au champ obligatoire ["
								+ aMandatoryField.getName() + "]");
			}

			// The counter keeps the ", " separator off the first column. An empty _pairs gives "".
			if (columns != 0)
				sql += ", ";

			sql += this.ogrSqlOneColumn(aMandatoryField, anActualField);

			columns++;
		}

		return sql;
	}

}
