package routines;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidateurNom {

  /**
   * vrai si le nom, mis en majuscules, contient une correspondance de
   * l'expression régulière nommage
   * */
  public static boolean estConforme(String aVerifier, String nommage) {
	  
    Pattern pattern = Pattern.compile(nommage);
    // Only aVerifier is uppercased, so lowercase literals in nommage never match; find() accepts a
    // match anywhere in the name unless nommage is anchored.
    Matcher matcher = pattern.matcher(aVerifier.toUpperCase());
    return matcher.find();

  }

}
