/*
 * Grades verb analyses with the shared logic and builds a conjugation table for the answered word.
 * gibBlockFuerForm keeps the mood, voice and tense of the requested form and varies only person
 * and number. It writes one line per Person, with one column per Numerus, each cell padded to the
 * length of the infinitive plus 8.
 */
package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikationVerb;
import de.elnolin.formentrainer.grammatik.Grammatik;
import de.elnolin.formentrainer.grammatik.Numerus;
import de.elnolin.formentrainer.grammatik.Person;
import de.elnolin.formentrainer.wortschatz.WorteintragVerb;
import de.elnolin.formentrainer.wortschatz.Wortschatz;

public class AnalyseSchiedsrichterVerben extends AnalyseSchiedsrichter<WorteintragVerb, FormSpezifikationVerb> {
	public AnalyseSchiedsrichterVerben(final Wortschatz<WorteintragVerb> wortschatz, final Grammatik<WorteintragVerb, FormSpezifikationVerb> grammatik,
			final Fragenquelle<WorteintragVerb, FormSpezifikationVerb> fragenquelle) {
		super(wortschatz, grammatik, fragenquelle);
	}

	@Override
	public String gibBlockFuerForm(final String katalogform, final FormSpezifikationVerb form) {
		// A form with no person or number gets no table, since the table varies exactly those two.
		if (form.getPerson() == null || form.getNumerus() == null) {
			return "";
		} else {
			final WorteintragVerb wort = wortschatz.findeWortFuerKatalogform(katalogform);
			if (wort == null) {
				return "";
			} else {
				final StringBuilder ergebnis = new StringBuilder();
				for (final Person person : Person.values()) {
					for (final Numerus numerus : Numerus.values()) {
						// For example, an infinitive of "amare" gives a cell width of 13, so
						// shorter forms line up in columns of that width.
						ergebnis.append(fuelleAufBisLaenge(
								grammatik.bildeForm(wort, bildeFormMitAndererPerson(form, person, numerus), true), wort
										.getInfinitiv().length() + 8));
					}
					ergebnis.append("\n");
				}
				return ergebnis.toString();
			}
		}
	}

	/**
	 * Copies mood, voice and tense from the original and sets the given person and number.
	 */
	private FormSpezifikationVerb bildeFormMitAndererPerson(final FormSpezifikationVerb original,
			final Person neuePerson, final Numerus neuerNumerus) {
		return new FormSpezifikationVerb(original.getModus(), original.getGenus(), original.getTempus(), neuePerson,
				neuerNumerus);
	}
}
