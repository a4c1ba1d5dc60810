/*
 * Fixed noun vocabulary of seven words, each a different declension/gender pairing. They are added
 * in the constructor, so the order here fixes each index.
 */
package de.elnolin.formentrainer.wortschatz;

import de.elnolin.formentrainer.grammatik.Deklination;
import de.elnolin.formentrainer.grammatik.Genus;

public class WortschatzFixSubstantive
		extends AbstrakterWortschatzSubstantive {

	public WortschatzFixSubstantive() {
		super();
		initialisiereWoerter();
	}

	private void initialisiereWoerter() {
		// Each O and consonant entry is masculine or neuter, so none trips the gender check in
		// neuesWort.
		neuesWort("domina", "dominae", Deklination.A, Genus.FEMININ);
		neuesWort("dominus", "domini", Deklination.O, Genus.MASKULIN);
		neuesWort("templum", "templi", Deklination.O, Genus.NEUTRUM);
		neuesWort("senator", "senatoris", Deklination.KONSONANTISCH, Genus.MASKULIN);
		neuesWort("corpus", "corporis", Deklination.KONSONANTISCH, Genus.NEUTRUM);
		neuesWort("casus", "casus", Deklination.U, Genus.MASKULIN);
		neuesWort("res", "rei", Deklination.E, Genus.FEMININ);
	}

}
