package routines;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidateurNom {

  private static Pattern pattern;
  private static Matcher matcher;

  /**
   * vrai si le nom, mis en majuscules, contient une correspondance de
   * l'expression régulière nommage
   * */
  public static boolean estConforme(String aVerifier, String nommage) {
	  
    // The pattern is compiled again on each call and stored in shared static fields, so concurrent
    // calls can overwrite each other's matcher.
    pattern = Pattern.compile(nommage);
    // Only aVerifier is uppercased, so lowercase literals in nommage never match; find() accepts a
    // match anywhere in the name unless nommage is anchored.
    matcher = pattern.matcher(aVerifier.toUpperCase());
    return matcher.find();

  }

}
