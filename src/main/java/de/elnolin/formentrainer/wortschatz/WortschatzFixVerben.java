/*
 * Builds a fixed vocabulary of Latin verbs by passing each verb to the inherited neuesWort method
 * while the object is being constructed. Each call gives the infinitive, the present stem, the
 * perfect stem, the participle form, the conjugation class and whether the verb is a deponent. The
 * calls are grouped by conjugation class.
 */
package de.elnolin.formentrainer.wortschatz;

import static de.elnolin.formentrainer.grammatik.Deposition.DEPONENS;
import static de.elnolin.formentrainer.grammatik.Deposition.NORMAL;
import static de.elnolin.formentrainer.grammatik.Konjugation.A;
import static de.elnolin.formentrainer.grammatik.Konjugation.E;
import static de.elnolin.formentrainer.grammatik.Konjugation.ESSE;
import static de.elnolin.formentrainer.grammatik.Konjugation.I;
import static de.elnolin.formentrainer.grammatik.Konjugation.I_ERWEITERUNG;
import static de.elnolin.formentrainer.grammatik.Konjugation.KONSONANTISCH;

public class WortschatzFixVerben extends AbstrakterWortschatzVerben {
	@Override
	public String toString() {
		// Prints the inherited woerter field inside brackets, so the text depends on how that
		// field renders itself.
		return new StringBuilder("WortschatzFixVerben [woerter=").append(this.woerter).append("]").toString();
	}

	/**
	 * Erstellt einen neuen festen Verb-Wortschatz
	 */
	public WortschatzFixVerben() {
		// Filling the list in the constructor means an instance has its whole verb set as soon as
		// it exists, and no other call is needed first.
		this.initialisiereWoerter();
	}

	/**
	 * Fügt die festen Verben zum Wortschatz hinzu
	 */
	private void initialisiereWoerter() {
		// For A-conjugation verbs the present stem keeps the vowel (agita from agitare) and the
		// perfect stem ends in v (agitav).
		neuesWort("agitare", "agita", "agitav", "agitatus", A, NORMAL);
		neuesWort("cogitare", "cogita", "cogitav", "cogitatus", A, NORMAL);
		neuesWort("comparare", "compara", "comparav", "comparatus", A, NORMAL);
		neuesWort("vocare", "voca", "vocav", "vocatus", A, NORMAL);

		// E-conjugation perfect stems differ from verb to verb (aux, docu, vid), so each stem is
		// spelled out rather than built from the infinitive.
		neuesWort("augere", "auge", "aux", "auctus", E, NORMAL);
		neuesWort("delere", "dele", "delev", "deletus", E, NORMAL);
		neuesWort("docere", "doce", "docu", "doctus", E, NORMAL);
		neuesWort("exercere", "exerce", "exercu", "exercitus", E, NORMAL);
		neuesWort("monere", "mone", "monu", "monitus", E, NORMAL);
		neuesWort("sedere", "sede", "sed", "sessus", E, NORMAL);
		neuesWort("videre", "vide", "vid", "visus", E, NORMAL);

		neuesWort("audire", "audi", "audiv", "auditus", I, NORMAL);
		neuesWort("aperire", "aperi", "aperu", "apertus", I, NORMAL);
		neuesWort("venire", "veni", "ven", "ventus", I, NORMAL);
		neuesWort("vincire", "vinci", "vinx", "vinctus", I, NORMAL);

		// Consonant-conjugation verbs and I_ERWEITERUNG verbs are interleaved here. I_ERWEITERUNG
		// present stems end in i (capi for capere), while consonant stems end on the consonant (ag
		// for agere).
		neuesWort("accedere", "acced", "access", "accessurus", KONSONANTISCH, NORMAL);
		neuesWort("accipere", "accipi", "accep", "acceptus", I_ERWEITERUNG, NORMAL);
		neuesWort("afficere", "affici", "affec", "affectus", I_ERWEITERUNG, NORMAL);
		neuesWort("agere", "ag", "eg", "actus", KONSONANTISCH, NORMAL);
		neuesWort("capere", "capi", "cep", "captus", I_ERWEITERUNG, NORMAL);
		neuesWort("cedere", "ced", "cess", "cessus", KONSONANTISCH, NORMAL);
		neuesWort("cogere", "cog", "coeg", "coactus", KONSONANTISCH, NORMAL);
		neuesWort("corripere", "corripi", "corripu", "correptus", I_ERWEITERUNG, NORMAL);
		neuesWort("corrumpere", "corrump", "corrup", "corruptus", KONSONANTISCH, NORMAL);
		neuesWort("deligere", "delig", "deleg", "delectus", KONSONANTISCH, NORMAL);
		neuesWort("facere", "faci", "fec", "factus", I_ERWEITERUNG, NORMAL);
		neuesWort("figere", "fig", "fix", "fixus", KONSONANTISCH, NORMAL);
		neuesWort("fingere", "fing", "finx", "fictus", KONSONANTISCH, NORMAL);
		neuesWort("fundere", "fund", "fud", "fusus", KONSONANTISCH, NORMAL);
		neuesWort("fugere", "fugi", "fug", "fugiturus", I_ERWEITERUNG, NORMAL);
		neuesWort("gerere", "ger", "gess", "gestus", KONSONANTISCH, NORMAL);
		// The participle slot holds a marker string instead of a form. The same pattern is used
		// for esse at the end.
		neuesWort("incedere", "inced", "incess", "<PPP zu incedere -> gibt's nicht>__", KONSONANTISCH, NORMAL);
		// Present and perfect stems are the same string here, incend.
		neuesWort("incendere", "incend", "incend", "incensus", KONSONANTISCH, NORMAL);
		neuesWort("vincere", "vinc", "vic", "victus", KONSONANTISCH, NORMAL);

		// Deponents pass null as the perfect stem and supply only the participle form.
		neuesWort("arbitrari", "arbitr", null, "arbitratus", A, DEPONENS);
		neuesWort("vereri", "vere", null, "veritus", E, DEPONENS);
		neuesWort("sequi", "sequ", null, "secutus", KONSONANTISCH, DEPONENS);
		neuesWort("pati", "pati", null, "passus", I_ERWEITERUNG, DEPONENS);
		neuesWort("experiri", "experi", null, "expertus", I, DEPONENS);

		// esse has its own ESSE class, the stems su and fu, and a marker string in the participle
		// slot.
		neuesWort("esse", "su", "fu", "<PPP zu esse -> gibt's nicht>__", ESSE, NORMAL);
	}

}
