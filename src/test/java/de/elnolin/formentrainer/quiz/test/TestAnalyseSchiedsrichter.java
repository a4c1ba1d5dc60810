/*
 * Checks each rating the verb analysis referee gives. Its question source always returns the same
 * task, agam, so the asked form is known in advance. The feedback callback ignores the results it
 * receives. An answer can only be checked after a question has been put.
 */
package de.elnolin.formentrainer.quiz.test;

import static de.elnolin.formentrainer.grammatik.GenusVerbi.AKTIV;
import static de.elnolin.formentrainer.grammatik.Modus.INDIKATIV;
import static de.elnolin.formentrainer.grammatik.Modus.KONJUNKTIV;
import static de.elnolin.formentrainer.grammatik.Numerus.SINGULAR;
import static de.elnolin.formentrainer.grammatik.Person.ERSTE;

import de.elnolin.formentrainer.grammatik.FormSpezifikationVerb;
import de.elnolin.formentrainer.grammatik.GrammatikLateinVerben;
import de.elnolin.formentrainer.grammatik.Tempus;
import de.elnolin.formentrainer.quiz.AnalyseSchiedsrichterVerben;
import de.elnolin.formentrainer.quiz.AntwortBewertung;
import de.elnolin.formentrainer.quiz.Aufgabe;
import de.elnolin.formentrainer.quiz.Fragenquelle;
import de.elnolin.formentrainer.wortschatz.WorteintragVerb;
import de.elnolin.formentrainer.wortschatz.WortschatzFixVerben;

import org.junit.Assert;
import org.junit.Test;

public class TestAnalyseSchiedsrichter {

	/**
	 * Gefragt ist "agam" (1. Pers. Sg. Ind. Fut. 1 Akt. von agere), das auch Konj. Präs. ist.
	 */
	@Test
	public void bewertungen() {
		final WortschatzFixVerben wortschatz = new WortschatzFixVerben();
		final FormSpezifikationVerb futur = new FormSpezifikationVerb(INDIKATIV, AKTIV, Tempus.FUTUR_I, ERSTE, SINGULAR);
		// The task combines the fixed vocabulary entry for agere with the future form, and the
		// source returns this same object on every call.
		final Aufgabe<WorteintragVerb, FormSpezifikationVerb> aufgabe = new Aufgabe<>(
				wortschatz.findeWortFuerKatalogform("agere"), futur);
		AnalyseSchiedsrichterVerben schiedsrichter = new AnalyseSchiedsrichterVerben(wortschatz,
				new GrammatikLateinVerben(), new Fragenquelle<WorteintragVerb, FormSpezifikationVerb>() {
					@Override
					public Aufgabe<WorteintragVerb, FormSpezifikationVerb> neueAufgabe() {
						return aufgabe;
					}

					@Override
					public void feedback(Aufgabe<WorteintragVerb, FormSpezifikationVerb> a, AntwortBewertung ergebnis) {
					}
				});

		// Checking an answer before stelleNeueFrage throws IllegalStateException, so a question
		// must be put first.
		Assert.assertThrows(IllegalStateException.class, () -> schiedsrichter.pruefeAntwort("agere", futur));
		// The question text is the inflected form, here agam.
		Assert.assertEquals("agam", schiedsrichter.stelleNeueFrage());
		// The exact asked form is rated RICHTIG.
		Assert.assertEquals(AntwortBewertung.RICHTIG, schiedsrichter.pruefeAntwort("agere", futur));
		// The present subjunctive of agere is also agam, so it counts as RICHTIGE_ALTERNATIVE.
		Assert.assertEquals(AntwortBewertung.RICHTIGE_ALTERNATIVE, schiedsrichter.pruefeAntwort("agere",
				new FormSpezifikationVerb(KONJUNKTIV, AKTIV, Tempus.PRAESENS, ERSTE, SINGULAR)));
		// The present indicative is not spelled agam, so it is rated FALSCH.
		Assert.assertEquals(AntwortBewertung.FALSCH, schiedsrichter.pruefeAntwort("agere",
				new FormSpezifikationVerb(INDIKATIV, AKTIV, Tempus.PRAESENS, ERSTE, SINGULAR)));
		// An infinitive that is not in the vocabulary gives KATALOGFORM_UNBEKANNT.
		Assert.assertEquals(AntwortBewertung.KATALOGFORM_UNBEKANNT, schiedsrichter.pruefeAntwort("agire", futur));
		// Deponens im Aktiv
		Assert.assertEquals(AntwortBewertung.FORM_UNGUELTIG, schiedsrichter.pruefeAntwort("sequi", futur));
	}
}
