package routines;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javafx.util.Pair;

/**
 * Checks each pair of the SchemaMapper against the selected options and counts the outcomes per
 * DiagnosticChamps.
 */
public class ValidateurChamps {

	public enum OptionsValidateur {

		/**
		 * (1) présence de champ ? vérification du contenu du champ logiquement
		 * à null ou sans valeur
		 */
		PresenceChamp,

		/**
		 * contrôle du nommage du champ donc un test equalsName
		 */
		NommageChamp,

		/**
		 * (3) contrôle de typage
		 */
		TypageChamp,

		/**
		 * 
		 * (4) contrôle de longueur
		 */
		LongueurChamp

	};

	public enum DiagnosticChamps {

		/**
		 * (1)
		 */
		ChampPresent,

		/**
		 * (1)
		 */
		ChampAbsent,

		/**
		 * (2+)
		 */
		NommageChampOK,

		/**
		 * (2-)
		 */
		NommageChampIncorrect,

		/**
		 * (3+)
		 */
		TypageChampOK,

		/**
		 * (3-)
		 */
		TypageChampIncorrect,

		/**
		 * (4-)
		 */
		ChampSousDimensionne,

		/**
		 * (4 plus ou moins)
		 */
		LongueurChampConforme,

		/**
		 * (4-) ?
		 */
		ChampSurDimensionne

	};

	/**
	 * principe : toutes les options sélectionnées produisent, pour chaque paire
	 * du SchemaMapper, un EnumSet<DiagnosticChamps>.
	 * 
	 * On peut demander le total de différents DiagnosticChamps
	 * {@link #getNumberOf}. Les diagnostics sont recalculés à la demande.
	 * L'exception UnsupportedOperationException résulte d'une demande portant
	 * sur un DiagnosticChamps dont l'option n'est pas sélectionnée.
	 */
	private boolean pleaseUpdateMe = true;
	protected EnumSet<OptionsValidateur> _optionsValidateur;
	protected SchemaMapper _mapper;
	protected List<EnumSet<DiagnosticChamps>> _diagnosticChamps;

	// GETTERS

	/**
	 * le mapper est figé par le constructeur.
	 * 
	 * {@link SchemaMapper }
	 * */

	public final SchemaMapper getMapper() {
		return _mapper;
	}

	/**
	 * Les options ne sont pas figées.
	 * 
	 * {@link OptionsValidateur }
	 * */
	public final EnumSet<OptionsValidateur> getOptionsValidateur() {
		return _optionsValidateur;
	}

	/**
	 * les diagnostics calculés, un par paire du mapper
	 * 
	 * {@link DiagnosticChamps }
	 * */
	public final List<EnumSet<DiagnosticChamps>> getDiagnosticChamps() {
		if (pleaseUpdateMe) {
			updateMe();
		}
		return _diagnosticChamps;
	}

	/**
	 * possibles ajouts d'options
	 */
	public void addOption(OptionsValidateur e) {
		_optionsValidateur.add(e);
		pleaseUpdateMe=true;
	}

	/*
	 * La mise à jour des diagnostics est réalisée à la demande, notamment après
	 * un addOption.
	 */
	public void updateMe() {
		_diagnosticChamps = new ArrayList<EnumSet<DiagnosticChamps>>();
		// The list follows the order of getPairs(), one EnumSet per pair, empty when no option
		// applies.
		for (Pair<FieldOfSchema, FieldOfSchema> aPair : this.getMapper().getPairs()) {
			FieldOfSchema mandatory = aPair.getKey();
			FieldOfSchema actual = aPair.getValue();
			EnumSet<DiagnosticChamps> diagnostic = EnumSet.noneOf(DiagnosticChamps.class);
			if (this._optionsValidateur.contains(OptionsValidateur.PresenceChamp)) {
				// Tous les contrôles sous-entendent une présence préalable.
				diagnostic.add(actual == null || actual.hasNullContent() ? DiagnosticChamps.ChampAbsent : DiagnosticChamps.ChampPresent);
			}
			// The name, type and length checks are skipped when either side is null or the actual
			// field has null content, so those counts can be lower than the number of pairs.
			if (this._optionsValidateur.contains(OptionsValidateur.NommageChamp) && mandatory != null && actual != null && !actual.hasNullContent()) {
				diagnostic.add(mandatory.equalsName(actual) ? DiagnosticChamps.NommageChampOK : DiagnosticChamps.NommageChampIncorrect);
			}
			if (this._optionsValidateur.contains(OptionsValidateur.TypageChamp) && mandatory != null && actual != null && !actual.hasNullContent()) {
				diagnostic.add(mandatory.equalsType(actual) ? DiagnosticChamps.TypageChampOK : DiagnosticChamps.TypageChampIncorrect);
			}
			if (this._optionsValidateur.contains(OptionsValidateur.LongueurChamp) && mandatory != null && actual != null && !actual.hasNullContent()) {
				final double differenceLongueur = mandatory.compareLength(actual);
				// 1e-323 is near the smallest subnormal double, so this behaves as an exact zero
				// test on compareLength.
				if (Math.abs(differenceLongueur) < 1e-323) {
					diagnostic.add(DiagnosticChamps.LongueurChampConforme);
				} else if (differenceLongueur > 0) {
					diagnostic.add(DiagnosticChamps.ChampSousDimensionne);
				} else {
					diagnostic.add(DiagnosticChamps.ChampSurDimensionne);
					
				}
			}
			this._diagnosticChamps.add(diagnostic);
		}
		// The flag is cleared only here, so a new pair in the mapper is not seen until addOption
		// or an explicit updateMe.
		this.pleaseUpdateMe = false;
	}

	/**
	 * le nombre d'éléments d'un DiagnosticChamps donné.
	 * 
	 * pertineent pour les validations numériques ChampSousDimensionne, ChampSurDimensionne et 
	 * LongueurChampConforme
	 */
	public final int getNumberOf(DiagnosticChamps e) {
		// Recomputed lazily, so counts reflect the options at the time of the call.
		if (pleaseUpdateMe) {
			updateMe();
		}
		int count = 0;
		// Asking about a diagnostic whose option is not enabled throws instead of returning 0, so
		// a zero count always means a checked result.
		if (e.equals(DiagnosticChamps.ChampAbsent) && !this._optionsValidateur.contains(OptionsValidateur.PresenceChamp)) {
			throw new UnsupportedOperationException("Validateur non paramétré pour la fonctionnalité " + e + ", spécifier l'option " + OptionsValidateur.PresenceChamp);
		}
		if (e.equals(DiagnosticChamps.ChampPresent) && !this._optionsValidateur.contains(OptionsValidateur.PresenceChamp)) {
			throw new UnsupportedOperationException("Validateur non paramétré pour la fonctionnalité " + e + ", spécifier l'option " + OptionsValidateur.PresenceChamp);
		}
		if (e.equals(DiagnosticChamps.NommageChampOK) && !this._optionsValidateur.contains(OptionsValidateur.NommageChamp)) {
			throw new UnsupportedOperationException("Validateur non paramétré pour la fonctionnalité " + e + ", spécifier l'option " + OptionsValidateur.NommageChamp);
		}
		if (e.equals(DiagnosticChamps.NommageChampIncorrect) && !this._optionsValidateur.contains(OptionsValidateur.NommageChamp)) {
			throw new UnsupportedOperationException("Validateur non paramétré pour la fonctionnalité " + e + ", spécifier l'option " + OptionsValidateur.NommageChamp);
		}
		if (e.equals(DiagnosticChamps.TypageChampOK) && !this._optionsValidateur.contains(OptionsValidateur.TypageChamp)) {
			throw new UnsupportedOperationException("Validateur non paramétré pour la fonctionnalité " + e + ", spécifier l'option " + OptionsValidateur.TypageChamp);
		}
		if (e.equals(DiagnosticChamps.TypageChampIncorrect) && !this._optionsValidateur.contains(OptionsValidateur.TypageChamp)) {
			throw new UnsupportedOperationException("Validateur non paramétré pour la fonctionnalité " + e + ", spécifier l'option " + OptionsValidateur.TypageChamp);
		}
		if (e.equals(DiagnosticChamps.ChampSousDimensionne) && !this._optionsValidateur.contains(OptionsValidateur.LongueurChamp)) {
			throw new UnsupportedOperationException("Validateur non paramétré pour la fonctionnalité " + e + ", spécifier l'option " + OptionsValidateur.LongueurChamp);
		}
		if (e.equals(DiagnosticChamps.LongueurChampConforme) && !this._optionsValidateur.contains(OptionsValidateur.LongueurChamp)) {
			throw new UnsupportedOperationException("Validateur non paramétré pour la fonctionnalité " + e + ", spécifier l'option " + OptionsValidateur.LongueurChamp);
		}
		if (e.equals(DiagnosticChamps.ChampSurDimensionne) && !this._optionsValidateur.contains(OptionsValidateur.LongueurChamp)) {
			throw new UnsupportedOperationException("Validateur non paramétré pour la fonctionnalité " + e + ", spécifier l'option " + OptionsValidateur.LongueurChamp);
		}
		for (EnumSet<DiagnosticChamps> diagnostic : this.getDiagnosticChamps()) {
			if (diagnostic.contains(e)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 
	 * pour que ce soit gérable l'on manipule un set de champs qui ne sont pas
	 * {@link SchemaMapper compris dans le mapping}
	 * 
	 */
	public final int getNumberOfExtraFielfs() {
		return _mapper.getExtraFields().size();
	}

	public ValidateurChamps(final SchemaMapper mapper) {
		this._mapper = mapper;
		this._optionsValidateur = EnumSet.noneOf(OptionsValidateur.class);
		// PresenceChamp is always on from construction; addOption can only add options.
		this._optionsValidateur.add(OptionsValidateur.PresenceChamp);
		this.pleaseUpdateMe = true;
	}
}
