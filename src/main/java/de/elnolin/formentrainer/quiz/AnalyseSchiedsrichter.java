/*
 * Runs one quiz round at a time. stelleNeueFrage takes an Aufgabe from the Fragenquelle and
 * returns its built form for the user to analyse. pruefeAntwort then grades the user's catalogue
 * form and form specification against that task. Each graded answer, and each question replaced
 * without an answer, is reported back through feedback. Subclasses add gibBlockFuerForm, which
 * lays out a table of forms with fuelleAufBisLaenge.
 */
package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;
import de.elnolin.formentrainer.grammatik.Grammatik;
import de.elnolin.formentrainer.wortschatz.Worteintrag;
import de.elnolin.formentrainer.wortschatz.Wortschatz;

public abstract class AnalyseSchiedsrichter<W extends Worteintrag, F extends FormSpezifikation> {
	protected final Wortschatz<W> wortschatz;
	protected final Grammatik<W, F> grammatik;
	private final Fragenquelle<W, F> fragenquelle;

	private Aufgabe<W, F> aktuelleAufgabe;
	/**
	 * Set by pruefeAntwort and cleared for each new question, so an unanswered question is
	 * reported only once.
	 */
	private boolean antwortGegeben;

	public AnalyseSchiedsrichter(final Wortschatz<W> wortschatz, final Grammatik<W, F> grammatik,
			final Fragenquelle<W, F> fragenquelle) {
		this.wortschatz = wortschatz;
		this.grammatik = grammatik;
		this.fragenquelle = fragenquelle;
		aktuelleAufgabe = null;
		antwortGegeben = false;
	}

	public String stelleNeueFrage() {
		// A question left unanswered is reported with a null rating before it is replaced.
		if (aktuelleAufgabe != null && !antwortGegeben) {
			fragenquelle.feedback(aktuelleAufgabe, null);
		}
		aktuelleAufgabe = fragenquelle.neueAufgabe();
		antwortGegeben = false;

		// When the source gives no task, an empty string is returned in place of a form.
		if (aktuelleAufgabe == null) {
			return "";
		} else {
			return grammatik.bildeForm(aktuelleAufgabe.getWort(), aktuelleAufgabe.getForm(), false);
		}
	}

	/**
	 * Grades the answer from most to least specific. A missing question throws, and each result is
	 * reported to the source before it is returned.
	 */
	public AntwortBewertung pruefeAntwort(final String katalogform, final F form) {
		if (aktuelleAufgabe == null) {
			throw new IllegalStateException("Keine Frage offen!");
		} else {
			AntwortBewertung result;
			antwortGegeben = true;
			// Only an exact match of both the form and the word's catalogue form counts as
			// RICHTIG.
			if (aktuelleAufgabe.getForm().equals(form)
					&& aktuelleAufgabe.getWort().getKatalogform().equals(katalogform)) {
				result = AntwortBewertung.RICHTIG;
			} else {
				// An unknown catalogue form gives KATALOGFORM_UNBEKANNT, and a form the grammar
				// rejects for that word gives FORM_UNGUELTIG. Otherwise both forms are built and
				// compared as strings, so a different form that is spelled the same counts as
				// RICHTIGE_ALTERNATIVE.
				final W wortZurKatalogform = wortschatz.findeWortFuerKatalogform(katalogform);
				if (wortZurKatalogform == null) {
					result = AntwortBewertung.KATALOGFORM_UNBEKANNT;
				} else {
					if (grammatik.istFormFuerWortGueltig(form, wortZurKatalogform)) {
						String geantworteteForm = grammatik.bildeForm(wortZurKatalogform, form, false);
						String gefragteForm = grammatik.bildeForm(aktuelleAufgabe.getWort(), aktuelleAufgabe.getForm(),
								false);
						if (geantworteteForm.equals(gefragteForm)) {
							result = AntwortBewertung.RICHTIGE_ALTERNATIVE;
						} else {
							result = AntwortBewertung.FALSCH;
						}
					} else {
						result = AntwortBewertung.FORM_UNGUELTIG;
					}
				}
			}
			fragenquelle.feedback(aktuelleAufgabe, result);
			return result;
		}
	}

	/**
	 * Returns the current task itself, which is null before the first question.
	 */
	public Aufgabe<W, F> gibMusterloesung() {
		return aktuelleAufgabe;
	}

	public abstract String gibBlockFuerForm(final String katalogform, final F form);

	public String berechneFormFuerAntwort(final String katalogform, final F form) {
		return grammatik.bildeForm(wortschatz.findeWortFuerKatalogform(katalogform), form, false);
	}

	/**
	 * Pads with trailing spaces up to mindestlaenge, and a longer string is left unchanged. For
	 * example, "amo" with 6 gives "amo" plus three spaces.
	 */
	protected final String fuelleAufBisLaenge(final String original, final int mindestlaenge) {
		final StringBuilder result = new StringBuilder();
		result.append(original);
		while (result.length() < mindestlaenge) {
			result.append(" ");
		}
		return result.toString();
	}
}
