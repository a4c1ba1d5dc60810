/*
 * Grades noun analyses with the shared logic and builds a declension table for the answered word.
 * gibBlockFuerForm ignores the requested form and writes one line per Kasus, with one column per
 * Numerus. Each cell is padded to the length of the nominative plus 8 so the columns line up.
 */
package de.elnolin.formentrainer.quiz;

import de.elnolin.formentrainer.grammatik.FormSpezifikationSubstantiv;
import de.elnolin.formentrainer.grammatik.Grammatik;
import de.elnolin.formentrainer.grammatik.Kasus;
import de.elnolin.formentrainer.grammatik.Numerus;
import de.elnolin.formentrainer.wortschatz.WorteintragSubstantiv;
import de.elnolin.formentrainer.wortschatz.Wortschatz;

public class AnalyseSchiedsrichterSubstantive extends AnalyseSchiedsrichter<WorteintragSubstantiv, FormSpezifikationSubstantiv> {
	public AnalyseSchiedsrichterSubstantive(final Wortschatz<WorteintragSubstantiv> wortschatz, final Grammatik<WorteintragSubstantiv, FormSpezifikationSubstantiv> grammatik,
			final Fragenquelle<WorteintragSubstantiv, FormSpezifikationSubstantiv> fragenquelle) {
		super(wortschatz, grammatik, fragenquelle);
	}

	@Override
	public String gibBlockFuerForm(final String katalogform, final FormSpezifikationSubstantiv form) {
		final WorteintragSubstantiv wort = wortschatz.findeWortFuerKatalogform(katalogform);
		// An unknown catalogue form yields an empty block instead of a table.
		if (wort == null) {
			return "";
		} else {
			final StringBuilder ergebnis = new StringBuilder();
			for (final Kasus kasus : Kasus.values()) {
				for (final Numerus numerus : Numerus.values()) {
					// For example, a nominative of "rosa" gives a cell width of 12, so every form
					// shorter than 12 characters is padded to that width.
					ergebnis.append(fuelleAufBisLaenge(
							grammatik.bildeForm(wort, new FormSpezifikationSubstantiv(kasus, numerus), true), wort
									.getNominativ().length() + 8));
				}
				ergebnis.append("\n");
			}
			return ergebnis.toString();
		}
	}
}
