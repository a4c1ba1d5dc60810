/*
 * Runs the embedding example on a test shell, passing the helper's opener so messages are
 * recorded. The test goes from the selector into a quiz, back, and into the form helper. The back
 * button runs the last Runnable that the programs pushed through the handler built in bette.
 */
package de.elnolin.formentrainer.main.test;

import de.elnolin.formentrainer.OberflaechenHilfe;
import de.elnolin.formentrainer.main.RAPBeispiel;

import org.junit.Assert;
import org.junit.Test;

public class TestRAPBeispiel {

	/**
	 * Formentrainer, Substantiv, Synthese im selben Fenster; "Zurück" bringt die Auswahl wieder,
	 * aus der die Formenhilfe, Verb, Analyse startet.
	 */
	@Test
	public void eingebettetUndZurueck() {
		OberflaechenHilfe hilfe = new OberflaechenHilfe();
		new RAPBeispiel().bette(hilfe.shell, hilfe.opener);
		hilfe.waehleEintrag("Programm:", 0);
		hilfe.waehleEintrag("Wortart:", 1);
		// The combo indices 0, 1 and 1 start the quiz for nouns in synthesis mode.
		hilfe.waehleEintrag("Modus:", 1);
		hilfe.klicke("Start!");
		// A synthesis question names the word after " von ".
		Assert.assertTrue(hilfe.frage().contains(" von "));

		hilfe.tippe("Die gebildete Form:", "xyz");
		hilfe.klicke("Antwort prüfen");
		Assert.assertTrue(hilfe.meldungen.get(0).startsWith("Musterlösung: Die richtige Lösung lautet \""));
		Assert.assertEquals("Falsche Antwort: Deine Antwort ist falsch.", hilfe.letzteMeldung());

		// After "Zurück" the quiz widgets are gone and the selector's combos can be used again.
		hilfe.klicke("Zurück");
		Assert.assertNull(hilfe.finde("Antwort prüfen"));
		hilfe.waehleEintrag("Programm:", 1);
		hilfe.waehleEintrag("Wortart:", 0);
		hilfe.waehleEintrag("Modus:", 0);
		// The second start uses the same parent, so the form helper appears in place of the
		// selector.
		hilfe.klicke("Start!");
		hilfe.tippe("Form:", "vocat");
		hilfe.klicke("Analyse");
		Assert.assertEquals("Analyseergebnis für vocat: Lösungen für 'vocat': \n"
				+ "  3. Pers. Sg. Ind. Präs. Akt.  von vocare\n", hilfe.letzteMeldung());
		hilfe.shell.dispose();
	}
}
