/*
 * Drives the form helper in embedded mode through OberflaechenHilfe by typing into fields,
 * clicking buttons and choosing radio buttons, then compares the recorded "title: text" messages
 * with exact strings. Analysis tests type a form and read the last message. Synthesis tests fill
 * the word and form choices step by step and compare the whole message list at the end. Each test
 * works on its own shell, which tearDown disposes.
 */
package de.elnolin.formentrainer.main.test;

import de.elnolin.formentrainer.OberflaechenHilfe;
import de.elnolin.formentrainer.main.GUIFormenHilfe;
import de.elnolin.formentrainer.main.helper.BetriebModus;
import de.elnolin.formentrainer.main.helper.BetriebSprache;
import de.elnolin.formentrainer.main.helper.BetriebWortart;

import java.util.Arrays;

import org.junit.After;
import org.junit.Assert;
import org.junit.Test;

public class TestGUIFormenHilfe {
	/**
	 * JUnit 4 makes one instance per test method, so each test gets a new helper and shell.
	 */
	private final OberflaechenHilfe hilfe = new OberflaechenHilfe();

	@After
	public void tearDown() {
		hilfe.shell.dispose();
	}

	private void starte(BetriebModus modus, BetriebWortart wortart) {
		// Language is fixed to Latin, and the same file arguments are passed for every word class.
		new GUIFormenHilfe().run(modus, BetriebSprache.LATEIN, wortart, "Verben.txt", "", hilfe.rapSettings);
	}

	private String analysiere(String form) {
		// The result comes as a message, not as label text, so it is read with letzteMeldung.
		hilfe.tippe("Form:", form);
		hilfe.klicke("Analyse");
		return hilfe.letzteMeldung();
	}

	@Test
	public void analyseVerb() {
		starte(BetriebModus.ANALYSE, BetriebWortart.VERB);
		// Each matching form gives one line, indented by two spaces and ending with a newline.
		Assert.assertEquals("Analyseergebnis für vocat: Lösungen für 'vocat': \n"
				+ "  3. Pers. Sg. Ind. Präs. Akt.  von vocare\n", analysiere("vocat"));
		// agam has two readings, listed with the future indicative before the present subjunctive.
		Assert.assertEquals("Analyseergebnis für agam: Lösungen für 'agam': \n"
				+ "  1. Pers. Sg. Ind. Fut. 1 Akt.  von agere\n"
				+ "  1. Pers. Sg. Konj. Präs. Akt.  von agere\n", analysiere("agam"));
		// An unknown form still gives a message, just with no lines after the header.
		Assert.assertEquals("Analyseergebnis für vocit: Lösungen für 'vocit': \n", analysiere("vocit"));
	}

	@Test
	public void analyseSubstantiv() {
		starte(BetriebModus.ANALYSE, BetriebWortart.SUBSTANTIV);
		// domini matches three forms of dominus, expected in this order.
		Assert.assertEquals("Analyseergebnis für domini: Lösungen für 'domini': \n"
				+ "  Nom. Pl.  von dominus\n"
				+ "  Gen. Sg.  von dominus\n"
				+ "  Vok. Pl.  von dominus\n", analysiere("domini"));
		Assert.assertEquals("Analyseergebnis für casui: Lösungen für 'casui': \n"
				+ "  Dat. Sg.  von casus\n", analysiere("casui"));
	}

	@Test
	public void syntheseVerb() {
		starte(BetriebModus.SYNTHESE, BetriebWortart.VERB);
		// Clicking before any word is typed yields "Kein Wort angegeben", the first entry checked
		// below.
		hilfe.klicke("Synthese");
		hilfe.tippe("Der Infinitiv:", "vocere");
		hilfe.klicke("Synthese");
		hilfe.tippe("Der Infinitiv:", "vocare");
		// Only the person changes; the expected text shows singular, indicative, present and
		// active as the remaining defaults.
		hilfe.waehle("Person", "Dritte Person");
		hilfe.klicke("Synthese");
		// Perfect, plural and subjunctive together give vocaverint.
		hilfe.waehle("Tempus", "Perfekt");
		hilfe.waehle("Numerus", "Plural");
		hilfe.waehle("Modus", "Konjunktiv");
		hilfe.klicke("Synthese");
		// esse keeps the remaining choices and is switched to passive, which is reported as
		// invalid for that word.
		hilfe.tippe("Der Infinitiv:", "esse");
		hilfe.waehle("Genus", "Passiv");
		hilfe.klicke("Synthese");
		// Messages accumulate in click order, one per Synthese click, five in all.
		Assert.assertEquals(Arrays.asList("Kein Wort angegeben: Bitte gib ein Wort an!",
				"Ungültiges Wort: Das Wort vocere ist nicht bekannt.",
				"Syntheseergebnis für 3. Pers. Sg. Ind. Präs. Akt. von vocare: "
						+ "Die 3. Pers. Sg. Ind. Präs. Akt.  von vocare ist \"vocat\".",
				"Syntheseergebnis für 3. Pers. Pl. Konj. Perf. Akt. von vocare: "
						+ "Die 3. Pers. Pl. Konj. Perf. Akt.  von vocare ist \"vocaverint\".",
				"Ungültiges Wort: Die Form 3. Pers. Pl. Konj. Perf. Pass.  ist (für das Wort esse) ungültig."),
				hilfe.meldungen);
	}

	/**
	 * Auch "&lt;keiner&gt;" als Numerus ergibt die Meldung zur ungültigen Form statt eines Absturzes.
	 */
	@Test
	public void syntheseSubstantiv() {
		starte(BetriebModus.SYNTHESE, BetriebWortart.SUBSTANTIV);
		// Only the case is chosen; the expected message shows singular as the default number.
		hilfe.tippe("Das Substantiv:", "casus");
		hilfe.waehle("Kasus", "Genitiv");
		hilfe.klicke("Synthese");
		hilfe.waehle("Numerus", "Plural");
		hilfe.waehle("Kasus", "Dativ");
		hilfe.klicke("Synthese");
		// "<keiner>" leaves the number null, so the form text shrinks to "Dat. " and the form is
		// reported invalid.
		hilfe.waehle("Numerus", "<keiner>");
		hilfe.klicke("Synthese");
		// An empty word gives the same message as no word at all.
		hilfe.tippe("Das Substantiv:", "");
		hilfe.klicke("Synthese");
		Assert.assertEquals(Arrays.asList("Syntheseergebnis für Gen. Sg. von casus: Der Gen. Sg. von casus ist \"casus\".",
				"Syntheseergebnis für Dat. Pl. von casus: Der Dat. Pl. von casus ist \"casibus\".",
				"Ungültiges Wort: Die Form Dat.  ist (für das Wort casus) ungültig.",
				"Kein Wort angegeben: Bitte gib ein Wort an!"), hilfe.meldungen);
	}
}
