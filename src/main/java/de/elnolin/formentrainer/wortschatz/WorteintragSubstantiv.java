/*
 * Immutable noun entry holding nominative, genitive, declension and gender, with the nominative as
 * its catalogue form. Value equality over all four fields lets two entries built from the same
 * data compare equal and hash alike.
 */
package de.elnolin.formentrainer.wortschatz;

import de.elnolin.formentrainer.grammatik.Deklination;
import de.elnolin.formentrainer.grammatik.Genus;

public class WorteintragSubstantiv
implements Worteintrag {

	private final String nominativ;

	private final String genitiv;

	private final Deklination deklination;

	private final Genus genus;

	public WorteintragSubstantiv(String nominativ, String genitiv, Deklination deklination,
			Genus genus) {
		this.nominativ = nominativ;
		this.genitiv = genitiv;
		this.deklination = deklination;
		this.genus = genus;
	}

	public String getNominativ() {
		return nominativ;
	}

	public String getGenitiv() {
		return genitiv;
	}

	public Deklination getDeklination() {
		return deklination;
	}

	public Genus getGenus() {
		return genus;
	}

	/**
	 * Vocabulary lookup by catalogue form compares against this value, so two nouns with the same
	 * nominative cannot both be found that way.
	 */
	@Override
	public String getKatalogform() {
		return getNominativ();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each field goes through the usual 31-multiplier chain, with null counting as 0, so the
		// hash agrees with equals, which checks the same four fields.
		result = prime * result + ((deklination == null) ? 0 : deklination.hashCode());
		result = prime * result + ((genitiv == null) ? 0 : genitiv.hashCode());
		result = prime * result + ((genus == null) ? 0 : genus.hashCode());
		result = prime * result + ((nominativ == null) ? 0 : nominativ.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		WorteintragSubstantiv other = (WorteintragSubstantiv) obj;
		// Enum constants are singletons, so identity comparison suffices for declension and
		// gender, while the strings need null-aware equals.
		if (deklination != other.deklination)
			return false;
		if (genitiv == null) {
			if (other.genitiv != null)
				return false;
		} else if (!genitiv.equals(other.genitiv))
			return false;
		if (genus != other.genus)
			return false;
		if (nominativ == null) {
			if (other.nominativ != null)
				return false;
		} else if (!nominativ.equals(other.nominativ))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "WorteintragSubstantiv [nominativ=" + nominativ + ", genitiv="
				+ genitiv + ", deklination=" + deklination + ", genus=" + genus
				+ "]";
	}

}
