/*
 * Base for noun vocabularies. Subclasses add entries through neuesWort, which checks the gender
 * against the declension before appending to the shared list.
 */
package de.elnolin.formentrainer.wortschatz;

import de.elnolin.formentrainer.grammatik.Deklination;
import de.elnolin.formentrainer.grammatik.Genus;

public abstract class AbstrakterWortschatzSubstantive
		extends AbstrakterWortschatz<WorteintragSubstantiv> {

	protected final void neuesWort(String nominativ, String genitiv, Deklination deklination, Genus genus) {
		// O and consonant declension accept only masculine or neuter, so e.g. O/FEMININ throws and
		// nothing is added.
		if((deklination == Deklination.O || deklination == Deklination.KONSONANTISCH)
				&& (genus != Genus.MASKULIN && genus != Genus.NEUTRUM))
			throw new IllegalArgumentException("Genus für Deklination nicht zulässig: " + deklination + "/" + genus);
		woerter.add(new WorteintragSubstantiv(nominativ, genitiv, deklination, genus));
	}

}
