/*
 * Unit tests for GrammatikLateinSubstantive that count the form specifications the noun iterator
 * produces and check that bildeForm builds the expected Latin forms. A fresh grammar and the fixed
 * vocabulary WortschatzFixSubstantive are created before each test. The declension test compares
 * full paradigms, written with a hyphen between stem and ending, both with and without that
 * separator. pruefeWort fixes the order of the twelve expected strings, so callers must list them
 * exactly in that order.
 */
package de.elnolin.formentrainer.grammatik.test;

import de.elnolin.formentrainer.grammatik.Deklination;
import de.elnolin.formentrainer.grammatik.FormSpezifikationSubstantiv;
import de.elnolin.formentrainer.grammatik.Genus;
import de.elnolin.formentrainer.grammatik.GrammatikLateinSubstantive;
import de.elnolin.formentrainer.grammatik.Kasus;
import de.elnolin.formentrainer.grammatik.Numerus;
import de.elnolin.formentrainer.quiz.FormenAusschliesserAllesDurchlassen;
import de.elnolin.formentrainer.quiz.FormeniteratorSubstantiv;
import de.elnolin.formentrainer.quiz.Formverarbeiter;
import de.elnolin.formentrainer.wortschatz.WorteintragSubstantiv;
import de.elnolin.formentrainer.wortschatz.Wortschatz;
import de.elnolin.formentrainer.wortschatz.WortschatzFixSubstantive;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class TestGrammatikLateinSubstantive
{
	private GrammatikLateinSubstantive toTest;
	private Wortschatz<WorteintragSubstantiv> wortschatz;
	/**
	 * This is a field rather than a local because the anonymous Formverarbeiter below increments
	 * it, and Java lets inner classes read only effectively final locals.
	 */
	private int formenzahl;

	@Before
	public void setUp() throws Exception
	{
		toTest = new GrammatikLateinSubstantive();
		wortschatz = new WortschatzFixSubstantive();
	}

	@Test
	public void testzaehleFormen()
	{
		formenzahl = 0;
		Formverarbeiter<Void, FormSpezifikationSubstantiv> formenzaehler = new Formverarbeiter<Void, FormSpezifikationSubstantiv>()
		{
			@Override
			public Void verarbeite(FormSpezifikationSubstantiv form)
			{
				formenzahl = formenzahl + 1;
				return null;
			}
		};
		// Each form handed to the counter adds one; twelve are expected, the same number of slots
		// pruefeWort checks per word.
		new FormeniteratorSubstantiv(new FormenAusschliesserAllesDurchlassen<>())
		        .verarbeiteZulaessigeFormen(formenzaehler, toTest);
		Assert.assertEquals(4 * 3, formenzahl);
	}

	@Test
	public void testNominativ()
	{
		// Runs over every word of the fixed vocabulary; the nominative singular built without a
		// separator must equal the nominative stored in the entry.
		for (int wortindex = 0; wortindex < wortschatz.getAnzahlWoerter(); wortindex++)
		{
			WorteintragSubstantiv wort = wortschatz.getWort(wortindex);
			Assert.assertEquals(wort.getNominativ(), toTest
			        .bildeForm(wort, new FormSpezifikationSubstantiv(Kasus.NOMINATIV, Numerus.SINGULAR), false));
		}
	}

	@Test
	public void testGenitiv()
	{
		for (int wortindex = 0; wortindex < wortschatz.getAnzahlWoerter(); wortindex++)
		{
			WorteintragSubstantiv wort = wortschatz.getWort(wortindex);
			// Same check for the genitive singular against the entry's stored genitive; for
			// example, corpus must give corporis, matching corpor-is in testDeklinationen.
			Assert.assertEquals(wort.getGenitiv(),
			        toTest.bildeForm(wort, new FormSpezifikationSubstantiv(Kasus.GENITIV, Numerus.SINGULAR), false));
		}
	}

	@Test
	public void testDeklinationen()
	{
		// Each call names a word and its twelve expected forms: nominative, genitive, dative,
		// accusative, ablative and vocative singular, then the same six in the plural.
		pruefeWort(wortschatz.findeWortFuerKatalogform("domina"), "domin-a", "domin-ae", "domin-ae", "domin-am",
		        "domin-a", "domin-a", "domin-ae", "domin-arum", "domin-is", "domin-as", "domin-is", "domin-ae");
		pruefeWort(wortschatz.findeWortFuerKatalogform("dominus"), "domin-us", "domin-i", "domin-o", "domin-um",
		        "domin-o", "domin-e", "domin-i", "domin-orum", "domin-is", "domin-os", "domin-is", "domin-i");
		pruefeWort(wortschatz.findeWortFuerKatalogform("templum"), "templ-um", "templ-i", "templ-o", "templ-um",
		        "templ-o", "templ-um", "templ-a", "templ-orum", "templ-is", "templ-a", "templ-is", "templ-a");
		pruefeWort(wortschatz.findeWortFuerKatalogform("senator"), "senator", "senator-is", "senator-i", "senator-em",
		        "senator-e", "senator", "senator-es", "senator-um", "senator-ibus", "senator-es", "senator-ibus",
		        "senator-es");
		pruefeWort(wortschatz.findeWortFuerKatalogform("corpus"), "corpus", "corpor-is", "corpor-i", "corpus",
		        "corpor-e", "corpus", "corpor-a", "corpor-um", "corpor-ibus", "corpor-a", "corpor-ibus", "corpor-a");
		// Maskulinum mit anderem Nominativ als dem Genitivstamm: NomSg. und VokSg. sind der Nominativ
		pruefeWort(new WorteintragSubstantiv("rex", "regis", Deklination.KONSONANTISCH, Genus.MASKULIN), "rex", "reg-is",
		        "reg-i", "reg-em", "reg-e", "rex", "reg-es", "reg-um", "reg-ibus", "reg-es", "reg-ibus", "reg-es");
		pruefeWort(wortschatz.findeWortFuerKatalogform("casus"), "cas-us", "cas-us", "cas-ui", "cas-um", "cas-u",
		        "cas-us", "cas-us", "cas-uum", "cas-ibus", "cas-us", "cas-ibus", "cas-us");
		// Here the ablative singular re has no hyphen while the other forms do, so a separator is
		// expected only where bildeForm splits the stem from the ending.
		pruefeWort(wortschatz.findeWortFuerKatalogform("res"), "re-s", "re-i", "re-i", "re-m", "re", "re-s", "re-s",
		        "re-rum", "re-bus", "re-s", "re-bus", "re-s");
	}

	private void pruefeWort(WorteintragSubstantiv wort, String... erwartet)
	{
		// Guards against a miscounted expectation list, which would otherwise shift every later
		// comparison or run past the end of the array.
		Assert.assertEquals(12, erwartet.length);
		int i = 0;
		// Each call consumes the next expected string through i++, so the call order gives each
		// argument position its meaning.
		pruefeForm(erwartet[i++], wort, Kasus.NOMINATIV, Numerus.SINGULAR);
		pruefeForm(erwartet[i++], wort, Kasus.GENITIV, Numerus.SINGULAR);
		pruefeForm(erwartet[i++], wort, Kasus.DATIV, Numerus.SINGULAR);
		pruefeForm(erwartet[i++], wort, Kasus.AKKUSATIV, Numerus.SINGULAR);
		pruefeForm(erwartet[i++], wort, Kasus.ABLATIV, Numerus.SINGULAR);
		pruefeForm(erwartet[i++], wort, Kasus.VOKATIV, Numerus.SINGULAR);
		pruefeForm(erwartet[i++], wort, Kasus.NOMINATIV, Numerus.PLURAL);
		pruefeForm(erwartet[i++], wort, Kasus.GENITIV, Numerus.PLURAL);
		pruefeForm(erwartet[i++], wort, Kasus.DATIV, Numerus.PLURAL);
		pruefeForm(erwartet[i++], wort, Kasus.AKKUSATIV, Numerus.PLURAL);
		pruefeForm(erwartet[i++], wort, Kasus.ABLATIV, Numerus.PLURAL);
		pruefeForm(erwartet[i++], wort, Kasus.VOKATIV, Numerus.PLURAL);
	}

	private void pruefeForm(String erwartet, WorteintragSubstantiv wort, Kasus kasus, Numerus numerus)
	{
		pruefeForm(erwartet, wort, new FormSpezifikationSubstantiv(kasus, numerus));
	}

	private void pruefeForm(String erwartet, WorteintragSubstantiv wort, FormSpezifikationSubstantiv form)
	{
		// With the separator flag set, the result must match the expectation literally; for
		// example, the genitive plural of domina gives domin-arum.
		String berechnetMitTrenner = toTest.bildeForm(wort, form, true);
		System.out.println(wort.getNominativ() + " " + form + " " + berechnetMitTrenner);
		Assert.assertEquals(erwartet, berechnetMitTrenner);
		String berechnetOhneTrenner = toTest.bildeForm(wort, form, false);
		// Without the separator, the result must equal the expectation with every hyphen removed:
		// domin-arum becomes dominarum, and senator stays senator.
		Assert.assertEquals(erwartet.replaceAll("-", ""), berechnetOhneTrenner);
	}
}
