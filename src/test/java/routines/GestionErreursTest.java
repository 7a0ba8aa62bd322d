/*
 * Checks that GestionErreurs.logger is the log4j root logger itself.
 */
package routines;

import static org.junit.Assert.*;

import org.apache.log4j.Logger;
import org.junit.Test;

public class GestionErreursTest {

	@Test
	public void loggerRacine() {
		assertSame(Logger.getRootLogger(), GestionErreurs.logger);
	}
}
