/*
 * Builds one quiz controller from the chosen mode, language and word type and runs its game. main
 * reads these settings through PropertyHelper; run asks baueController for a controller and then
 * calls fuehreSpielDurch on it. baueController picks the analysis or synthesis builder by mode,
 * and each of them switches on language, then on word type. Only Latin verbs and nouns get a
 * controller; every other combination throws IllegalArgumentException. A FragenquelleZufallKatalog
 * joins the vocabulary, a Formeniterator whose excluder reads the lesson file, and a grammar;
 * analysis adds a Schiedsrichter, a quiz model and a display factory.
 */
package de.elnolin.formentrainer.main;

import de.elnolin.formentrainer.grammatik.FormSpezifikationSubstantiv;
import de.elnolin.formentrainer.grammatik.FormSpezifikationVerb;
import de.elnolin.formentrainer.grammatik.GrammatikLateinSubstantive;
import de.elnolin.formentrainer.grammatik.GrammatikLateinVerben;
import de.elnolin.formentrainer.gui.AnalyseQuizAnzeigeSubstantiv;
import de.elnolin.formentrainer.gui.AnalyseQuizAnzeigeVerb;
import de.elnolin.formentrainer.gui.AnalyseQuizController;
import de.elnolin.formentrainer.gui.QuizAnzeige;
import de.elnolin.formentrainer.gui.QuizController;
import de.elnolin.formentrainer.gui.QuizModellSubstantiv;
import de.elnolin.formentrainer.gui.QuizModellVerb;
import de.elnolin.formentrainer.gui.SyntheseQuizController;
import de.elnolin.formentrainer.helper.PropertyHelper;
import de.elnolin.formentrainer.helper.RAPSettings;
import de.elnolin.formentrainer.main.helper.BetriebModus;
import de.elnolin.formentrainer.main.helper.BetriebSprache;
import de.elnolin.formentrainer.main.helper.BetriebWortart;
import de.elnolin.formentrainer.quiz.AnalyseSchiedsrichter;
import de.elnolin.formentrainer.quiz.AnalyseSchiedsrichterSubstantive;
import de.elnolin.formentrainer.quiz.AnalyseSchiedsrichterVerben;
import de.elnolin.formentrainer.quiz.FormenAusschliesserSubstantivAusDatei;
import de.elnolin.formentrainer.quiz.FormenAusschliesserVerbAusDatei;
import de.elnolin.formentrainer.quiz.FormeniteratorSubstantiv;
import de.elnolin.formentrainer.quiz.FormeniteratorVerb;
import de.elnolin.formentrainer.quiz.Fragenquelle;
import de.elnolin.formentrainer.quiz.FragenquelleZufallKatalog;
import de.elnolin.formentrainer.wortschatz.AbstrakterWortschatzVerben;
import de.elnolin.formentrainer.wortschatz.WorteintragSubstantiv;
import de.elnolin.formentrainer.wortschatz.WorteintragVerb;
import de.elnolin.formentrainer.wortschatz.WortschatzAusDateiVerben;
import de.elnolin.formentrainer.wortschatz.WortschatzFixSubstantive;
import de.elnolin.formentrainer.wortschatz.WortschatzFixVerben;

public class GUIFormentrainer {

	/**
	 * Holds the controller from the latest run call; it is set before the game starts and replaced
	 * on each run.
	 */
	private QuizController controller;

	public static void main(final String[] args) {
		// Stored first, since the PropertyHelper getters read this static field.
		PropertyHelper.args = args;

		final BetriebModus modus = BetriebModus.finde(PropertyHelper.getModus());
		final BetriebSprache sprache = BetriebSprache.finde(PropertyHelper.getSprache());
		final BetriebWortart wortart = BetriebWortart.finde(PropertyHelper.getWortart());
		final String wortschatzdatei = PropertyHelper.getWortschatzDatei();
		final String lektionendatei = PropertyHelper.getFormenAusschliesserDatei();

		// The no-argument RAPSettings selects desktop mode with a DefaultMessageOpener.
		new GUIFormentrainer().run(modus, sprache, wortart, wortschatzdatei, lektionendatei, new RAPSettings());
	}

	public void run(final BetriebModus modus, final BetriebSprache sprache, final BetriebWortart wortart,
			final String wortschatzdatei, final String lektionendatei, RAPSettings rapSettings) {
		// Building comes before the game, so an unsupported combination throws here and no game
		// starts.
		controller = baueController(modus, sprache, wortart, wortschatzdatei, lektionendatei, rapSettings);

		controller.fuehreSpielDurch();
	}

	private QuizController baueController(final BetriebModus modus, final BetriebSprache sprache,
			final BetriebWortart wortart, final String wortschatzDatei, final String formenAusschliesserDatei,
			RAPSettings rapSettings) {
		switch (modus) {
		case ANALYSE:
			return baueAnalyseController(sprache, wortart, wortschatzDatei, formenAusschliesserDatei,rapSettings);
		case SYNTHESE:
			return baueSyntheseController(sprache, wortart, wortschatzDatei, formenAusschliesserDatei,rapSettings);
		default:
			// Any mode other than ANALYSE and SYNTHESE ends here.
			throw new IllegalArgumentException("Unbekannter Modus: " + modus);
		}
	}

	private QuizController baueSyntheseController(final BetriebSprache sprache, final BetriebWortart wortart,
			final String wortschatzDatei, final String formenAusschliesserDatei, RAPSettings rapSettings) {

		switch (sprache) {
		case LATEIN:
			switch (wortart) {
			case VERB:{
				// One grammar instance is handed to both the controller and the question source.
				final GrammatikLateinVerben grammatik = new GrammatikLateinVerben();
				// The verb vocabulary comes from baueWortschatzVerben, so the path decides between
				// file and fixed words.
				return new SyntheseQuizController<>(grammatik, baueFragenquelleLateinVerb(grammatik,
						baueWortschatzVerben(wortschatzDatei, rapSettings), formenAusschliesserDatei), rapSettings);
			}
			case SUBSTANTIV:{
				final GrammatikLateinSubstantive grammatik = new GrammatikLateinSubstantive();
				// Nouns always use the fixed vocabulary, so wortschatzDatei is ignored here; only
				// the lesson file reaches the excluder.
				return new SyntheseQuizController<>(grammatik, new FragenquelleZufallKatalog<>(
						new WortschatzFixSubstantive(), new FormeniteratorSubstantiv(
								new FormenAusschliesserSubstantivAusDatei(formenAusschliesserDatei)),grammatik), rapSettings);
			}
			default:
				// Any other word type has no Latin synthesis setup.
				throw new IllegalArgumentException("Keine Synthese-Konfiguration fuer " + wortart + " in " + sprache);
			}
		case GRIECHISCH:
			// Greek has no synthesis setup: every word type, listed or not, throws.
			switch (wortart) {
			case VERB:
				throw new IllegalArgumentException("Keine Synthese-Konfiguration fuer " + wortart + " in " + sprache);
			case SUBSTANTIV:
				throw new IllegalArgumentException("Keine Synthese-Konfiguration fuer " + wortart + " in " + sprache);
			default:
				throw new IllegalArgumentException("Keine Synthese-Konfiguration fuer " + wortart + " in " + sprache);
			}
		default:
			// Any other language throws before its word type is looked at.
			throw new IllegalArgumentException("Kein Wortschatz fuer " + sprache);
		}
	}

	private QuizController baueAnalyseController(final BetriebSprache sprache, final BetriebWortart wortart,
			final String wortschatzDatei, final String formenAusschliesserDatei, final RAPSettings rapSettings) {

		switch (sprache) {
		case LATEIN:
			switch (wortart) {
			case VERB: {
				// The same vocabulary object goes to the question source and to the
				// AnalyseSchiedsrichterVerben, so both work on one word list.
				final AbstrakterWortschatzVerben wortschatz = baueWortschatzVerben(wortschatzDatei, rapSettings);
				final GrammatikLateinVerben grammatik = new GrammatikLateinVerben();
				final Fragenquelle<WorteintragVerb, FormSpezifikationVerb> fragenquelle = baueFragenquelleLateinVerb(
						grammatik, wortschatz, formenAusschliesserDatei);
				final AnalyseSchiedsrichter<WorteintragVerb, FormSpezifikationVerb> schiedsrichter = new AnalyseSchiedsrichterVerben(
						wortschatz, grammatik, fragenquelle);
				// The model is created here so that the controller and the display built later by
				// the factory share one instance.
				final QuizModellVerb modell = new QuizModellVerb();
				// The display needs a controller, which does not exist until this constructor
				// returns, so a factory is passed that gets the controller as an argument.
				return new AnalyseQuizController<>(schiedsrichter, modell, new AnalyseQuizController.AnzeigeFactory() {

					@Override
					public QuizAnzeige<?> baueAnzeige(final QuizController controller) {
						return new AnalyseQuizAnzeigeVerb(controller, modell, rapSettings);
					}
				}, rapSettings);
			}
			case SUBSTANTIV: {
				final GrammatikLateinSubstantive grammatik = new GrammatikLateinSubstantive();
				// As in synthesis, nouns use the fixed vocabulary and wortschatzDatei is not read.
				final WortschatzFixSubstantive wortschatz = new WortschatzFixSubstantive();
				final FragenquelleZufallKatalog<WorteintragSubstantiv, FormSpezifikationSubstantiv> fragenquelle = new FragenquelleZufallKatalog<>(
						wortschatz, new FormeniteratorSubstantiv(
								new FormenAusschliesserSubstantivAusDatei(formenAusschliesserDatei)),grammatik);
				// The vocabulary, grammar and question source here are again single instances
				// shared with the AnalyseSchiedsrichterSubstantive.
				final AnalyseSchiedsrichter<WorteintragSubstantiv, FormSpezifikationSubstantiv> schiedsrichter = new AnalyseSchiedsrichterSubstantive(
						wortschatz, grammatik, fragenquelle);
				final QuizModellSubstantiv modell = new QuizModellSubstantiv();
				return new AnalyseQuizController<WorteintragSubstantiv, FormSpezifikationSubstantiv>(schiedsrichter,
						modell, new AnalyseQuizController.AnzeigeFactory() {

							@Override
							public QuizAnzeige<?> baueAnzeige(final QuizController controller) {
								return new AnalyseQuizAnzeigeSubstantiv(controller, modell, rapSettings);
							}
						}, rapSettings);
			}
			default:
				// Other Latin word types throw and no controller is built.
				throw new IllegalArgumentException("Keine Synthese-Konfiguration fuer " + wortart + " in " + sprache);
			}
		// Greek again throws for every word type.
		case GRIECHISCH:
			switch (wortart) {
			case VERB:
				throw new IllegalArgumentException("Keine Synthese-Konfiguration fuer " + wortart + " in " + sprache);
			case SUBSTANTIV:
				throw new IllegalArgumentException("Keine Synthese-Konfiguration fuer " + wortart + " in " + sprache);
			default:
				throw new IllegalArgumentException("Keine Synthese-Konfiguration fuer " + wortart + " in " + sprache);
			}
		default:
			throw new IllegalArgumentException("Kein Wortschatz fuer " + sprache);
		}
	}

	/**
	 * Baut den Wortschatz: aus Datei, oder fest, wenn keine Datei angegeben
	 * ist.
	 */
	private AbstrakterWortschatzVerben baueWortschatzVerben(final String wortschatzDatei, final RAPSettings rapSettings) {
		// Prints the path even when it is null, as Wortschatz aus Datei null.
		System.out.println("Wortschatz aus Datei " + wortschatzDatei);
		// Only null picks the fixed verbs; PropertyHelper yields an empty string, not null, for an
		// unset key, so from main an unset path still reaches WortschatzAusDateiVerben.
		return wortschatzDatei == null ? new WortschatzFixVerben() : new WortschatzAusDateiVerben(wortschatzDatei, rapSettings);
	}

	private FragenquelleZufallKatalog<WorteintragVerb, FormSpezifikationVerb> baueFragenquelleLateinVerb(
			final GrammatikLateinVerben grammatik, final AbstrakterWortschatzVerben woerter,
			final String formenAusschliesserDatei) {
		// Each call builds a new FormenAusschliesserVerbAusDatei from the lesson file and wraps it
		// in a FormeniteratorVerb for the question source.
		return new FragenquelleZufallKatalog<>(woerter, new FormeniteratorVerb(
				new FormenAusschliesserVerbAusDatei(formenAusschliesserDatei)), grammatik);
	}

}
