/*
 * Tests the quiz program in embedded mode for analysis and synthesis of verbs and nouns. Since the
 * questions vary, each test first answers wrongly, takes the model solution from the recorded
 * messages, then gives that solution and expects "Richtig!". OberflaechenHilfe records the
 * messages and reads the question and rating labels next to their captions. Each test works on its
 * own shell, which tearDown disposes.
 */
package de.elnolin.formentrainer.main.test;

import de.elnolin.formentrainer.OberflaechenHilfe;
import de.elnolin.formentrainer.grammatik.FormSpezifikationSubstantiv;
import de.elnolin.formentrainer.grammatik.FormSpezifikationVerb;
import de.elnolin.formentrainer.grammatik.GrammatikLateinSubstantive;
import de.elnolin.formentrainer.grammatik.GrammatikLateinVerben;
import de.elnolin.formentrainer.main.GUIFormentrainer;
import de.elnolin.formentrainer.main.helper.BetriebModus;
import de.elnolin.formentrainer.main.helper.BetriebSprache;
import de.elnolin.formentrainer.main.helper.BetriebWortart;
import de.elnolin.formentrainer.quiz.Aufgabe;
import de.elnolin.formentrainer.quiz.FormenAusschliesserAllesDurchlassen;
import de.elnolin.formentrainer.quiz.FormeniteratorSubstantiv;
import de.elnolin.formentrainer.quiz.FormeniteratorVerb;
import de.elnolin.formentrainer.wortschatz.WorteintragSubstantiv;
import de.elnolin.formentrainer.wortschatz.WorteintragVerb;
import de.elnolin.formentrainer.wortschatz.WortschatzFixSubstantive;
import de.elnolin.formentrainer.wortschatz.WortschatzFixVerben;

import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Assert;
import org.junit.Test;

public class TestGUIFormentrainer {
	/**
	 * Rating text expected when the typed catalogue word is not in the vocabulary.
	 */
	private static final String UNBEKANNT = "Das Wort kenne ich nicht. Suche eine Lösung mit einem anderen.";

	private final OberflaechenHilfe hilfe = new OberflaechenHilfe();

	@After
	public void tearDown() {
		hilfe.shell.dispose();
	}

	private void starte(BetriebModus modus, BetriebWortart wortart, String wortschatzDatei) {
		// The vocabulary file name is passed through; the noun tests pass an empty name.
		new GUIFormentrainer().run(modus, BetriebSprache.LATEIN, wortart, wortschatzDatei, "", hilfe.rapSettings);
	}

	/**
	 * Eine falsche Antwort bringt die Musterlösung; sie wird gegeben und gilt als richtig.
	 */
	@Test
	public void analyseVerb() {
		starte(BetriebModus.ANALYSE, BetriebWortart.VERB, "Verben.txt");
		String gefragt = hilfe.frage();
		// The typed infinitive depends on the question, and the test expects this first answer to
		// be rated false.
		hilfe.tippe("Der Infinitiv:", gefragt.equals("voco") ? "esse" : "vocare");
		hilfe.klicke("Antwort prüfen");
		Assert.assertEquals("Falsch!", hilfe.bewertung());
		// The model solution is the first message; the rejection of the wrong answer follows it.
		String musterloesung = hilfe.meldungen.get(0);
		Assert.assertTrue(musterloesung.startsWith("Richtige Lösung: Die richtige Lösung fuer '" + gefragt + "' ist:"));
		Assert.assertTrue(hilfe.letzteMeldung().startsWith("Falsche Antwort: Deine Lösung ergäbe die Form '"));

		// Rebuilds the task from the message by running every valid form of every fixed verb
		// through the grammar and keeping the first whose formatted text appears in the message as
		// its own indented line.
		Aufgabe<WorteintragVerb, FormSpezifikationVerb> loesung = OberflaechenHilfe.musterloesung(musterloesung,
				new WortschatzFixVerben(), new FormeniteratorVerb(new FormenAusschliesserAllesDurchlassen<>()),
				new GrammatikLateinVerben());
		FormSpezifikationVerb form = loesung.getForm();
		hilfe.tippe("Der Infinitiv:", loesung.getWort().getInfinitiv());
		// A null person or number maps to the "<keine>" or "<keiner>" radio button.
		hilfe.waehle("Person", form.getPerson() == null ? "<keine>" : form.getPerson().getGUILabel());
		hilfe.waehle("Numerus", form.getNumerus() == null ? "<keiner>" : form.getNumerus().getGUILabel());
		hilfe.waehle("Tempus", form.getTempus().getGUILabel());
		hilfe.waehle("Genus", form.getGenus().getGUILabel());
		hilfe.waehle("Modus", form.getModus().getGUILabel());
		hilfe.klicke("Antwort prüfen");
		Assert.assertEquals("Richtig!", hilfe.bewertung());

		// Only the infinitive changes; the form choices from the correct answer stay selected.
		hilfe.tippe("Der Infinitiv:", "vocere");
		hilfe.klicke("Antwort prüfen");
		Assert.assertEquals(UNBEKANNT, hilfe.bewertung());

		// ein Deponens im Aktiv ist keine gültige Form
		hilfe.tippe("Der Infinitiv:", "sequi");
		// The form is otherwise the correct answer from above, with only the voice set to active.
		hilfe.waehle("Genus", "Aktiv");
		hilfe.klicke("Antwort prüfen");
		Assert.assertEquals("Falsch!", hilfe.bewertung());
		Assert.assertTrue(hilfe.meldungen.contains("Falsche Antwort: Deine Form ist ungültig."));

		// A new question resets the rating to "Keine Antwort" and clears the infinitive field.
		hilfe.klicke("Neue Frage");
		Assert.assertEquals("Keine Antwort", hilfe.bewertung());
		Assert.assertEquals("", ((Text) hilfe.neben("Der Infinitiv:")).getText());
	}

	/**
	 * Auch "&lt;keiner&gt;" als Numerus ergibt "Deine Form ist ungültig." statt eines Absturzes.
	 */
	@Test
	public void analyseSubstantiv() {
		// The model solution is looked up in WortschatzFixSubstantive below, so the asked word
		// must be one of those fixed nouns.
		starte(BetriebModus.ANALYSE, BetriebWortart.SUBSTANTIV, "");
		String gefragt = hilfe.frage();
		// As with verbs, the typed nominative depends on the question, so the first answer is
		// expected to be false.
		hilfe.tippe("Der Nominativ:", gefragt.equals("dominus") ? "domina" : "dominus");
		hilfe.klicke("Antwort prüfen");
		Assert.assertEquals("Falsch!", hilfe.bewertung());

		Aufgabe<WorteintragSubstantiv, FormSpezifikationSubstantiv> loesung = OberflaechenHilfe.musterloesung(
				hilfe.meldungen.get(0), new WortschatzFixSubstantive(),
				new FormeniteratorSubstantiv(new FormenAusschliesserAllesDurchlassen<>()),
				new GrammatikLateinSubstantive());
		hilfe.tippe("Der Nominativ:", loesung.getWort().getNominativ());
		hilfe.waehle("Kasus", loesung.getForm().getKasus().getGUILabel());
		// The lookup keeps only forms the grammar accepts for the word, and a noun form without a
		// number is not accepted, so getNumerus is not null here.
		hilfe.waehle("Numerus", loesung.getForm().getNumerus().getGUILabel());
		hilfe.klicke("Antwort prüfen");
		Assert.assertEquals("Richtig!", hilfe.bewertung());

		// Changing only the number to "<keiner>" turns the correct answer into an invalid form.
		hilfe.waehle("Numerus", "<keiner>");
		hilfe.klicke("Antwort prüfen");
		Assert.assertEquals("Falsch!", hilfe.bewertung());
		Assert.assertEquals("Falsche Antwort: Deine Form ist ungültig.", hilfe.letzteMeldung());

		// dominos is an inflected form, not a nominative in the vocabulary, so it is rated
		// unknown.
		hilfe.tippe("Der Nominativ:", "dominos");
		hilfe.klicke("Antwort prüfen");
		Assert.assertEquals(UNBEKANNT, hilfe.bewertung());
	}

	@Test
	public void syntheseVerb() {
		starte(BetriebModus.SYNTHESE, BetriebWortart.VERB, "Verben.txt");
		// Both word classes share the same synthesis flow.
		pruefeSynthese();
	}

	@Test
	public void syntheseSubstantiv() {
		starte(BetriebModus.SYNTHESE, BetriebWortart.SUBSTANTIV, "");
		pruefeSynthese();
	}

	/**
	 * Gefragt ist z.B. "3. Pers. Sg. Ind. Präs. Akt.  von vocare"; eine falsche Antwort zeigt die
	 * Musterlösung, die dann richtig ist.
	 */
	private void pruefeSynthese() {
		// The question must end in a dot, spaces, "von" and a lowercase word, e.g. "3. Pers. Sg.
		// Ind. Präs. Akt.  von vocare"; the question text doubles as the failure message.
		Assert.assertTrue(hilfe.frage(), hilfe.frage().matches(".+\\. +von [a-z]+"));
		hilfe.tippe("Die gebildete Form:", "xyz");
		hilfe.klicke("Antwort prüfen");
		Assert.assertEquals("Falsch!", hilfe.bewertung());
		Assert.assertEquals("Falsche Antwort: Deine Antwort ist falsch.", hilfe.letzteMeldung());
		// Reduces the first message to the quoted solution, e.g. 'Musterlösung: Die richtige
		// Lösung lautet "vocat".' becomes vocat; if the pattern does not match, the whole message
		// is kept.
		String musterloesung = hilfe.meldungen.get(0).replaceFirst("Musterlösung: Die richtige Lösung lautet \"(.+)\"\\.", "$1");

		hilfe.tippe("Die gebildete Form:", musterloesung);
		hilfe.klicke("Antwort prüfen");
		Assert.assertEquals("Richtig!", hilfe.bewertung());

		// A new question resets the rating to "Keine Antwort".
		hilfe.klicke("Neue Frage");
		Assert.assertEquals("Keine Antwort", hilfe.bewertung());
	}

	/**
	 * Nach den Meldungen zur fehlenden Datei und zur fehlenden Frage steht das Quiz ohne Frage da.
	 */
	@Test
	public void fehlendeWortschatzDatei() {
		starte(BetriebModus.ANALYSE, BetriebWortart.VERB, "fehlt.txt");
		Assert.assertEquals(2, hilfe.meldungen.size());
		// Only the start of the read error is checked, up to the file name as it was passed; any
		// further text is ignored.
		Assert.assertTrue(hilfe.meldungen.get(0).startsWith(
				"Fehler beim Lesen der Wortschatz-Datei: Die Wortschatz-Datei existiert nicht: fehlt.txt"));
		Assert.assertEquals("Keine Frage: Es gibt keine anderen Fragen mehr!", hilfe.letzteMeldung());
		Assert.assertEquals("", hilfe.frage());
	}
}
