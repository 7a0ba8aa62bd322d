package routines;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Remplaçant de la routine de dates de l'hôte d'intégration de données qui appelle cette
 * bibliothèque : seule la méthode appelée par SUP et PLU.
 */
public class TalendDate {

	/**
	 * Formatage d'une date selon le motif donné
	 * @param pattern - motif SimpleDateFormat, par exemple "yyyyMMdd"
	 * @param date - date à formater
	 * @return la date formatée
	 */
	public static String formatDate(String pattern, Date date) {
		return new SimpleDateFormat(pattern).format(date);
	}
}
