package routines;

import org.apache.log4j.Logger;

/**
 * Gestion des erreurs : accès au logger racine
 */
public class GestionErreurs {
   
    /**
     * Gestionnaire des logs
     */
    public static Logger logger = Logger.getRootLogger();
       
}
