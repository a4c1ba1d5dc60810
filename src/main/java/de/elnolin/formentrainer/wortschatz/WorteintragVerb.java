/*
 * Immutable verb entry: infinitive, present stem, perfect stem, perfect passive participle,
 * conjugation and deposition, with the infinitive as catalogue form. The file reader passes a null
 * perfect stem for deponents, so fields may be null, and equals and hashCode treat null as a value
 * of its own.
 */
package de.elnolin.formentrainer.wortschatz;

import de.elnolin.formentrainer.grammatik.Deposition;
import de.elnolin.formentrainer.grammatik.Konjugation;

public class WorteintragVerb
implements Worteintrag {

	private final String infinitiv;

	private final String praesensstamm;

	private final String perfektstamm;

	private final String partizipPerfektPassiv;

	private final Konjugation konjugation;

	private final Deposition deposition;

	public WorteintragVerb(String infinitiv, String praesensstamm,
			String perfektstamm, String partizipPerfektPassiv,
			Konjugation konjugation, Deposition deposition) {
		this.infinitiv = infinitiv;
		this.praesensstamm = praesensstamm;
		this.perfektstamm = perfektstamm;
		this.partizipPerfektPassiv = partizipPerfektPassiv;
		this.konjugation = konjugation;
		this.deposition = deposition;
	}

	public String getInfinitiv() {
		return infinitiv;
	}

	public String getPraesensstamm() {
		return praesensstamm;
	}

	public String getPerfektstamm() {
		return perfektstamm;
	}

	public String getPartizipPerfektPassiv() {
		return partizipPerfektPassiv;
	}

	public Konjugation getKonjugation() {
		return konjugation;
	}

	public Deposition getDeposition() {
		return deposition;
	}

	/**
	 * Catalogue lookups match on the infinitive, so the first-added verb wins when two share one.
	 */
	@Override
	public String getKatalogform() {
		return getInfinitiv();
	}

	/**
	 * Starts straight with the infinitive and lists the participle under the label PPPStamm, e.g.
	 * "amare, praesensstamm=ama, ...".
	 */
	@Override
	public String toString() {
		return infinitiv
				+ ", praesensstamm=" + praesensstamm
				+ ", perfektstamm=" + perfektstamm
				+ ", PPPStamm=" + partizipPerfektPassiv
				+ ", konjugation=" + konjugation
				+ ", deposition=" + deposition
				+ "]";
	}

	/**
	 * Mixes all six fields in the same order that equals checks them, with null as 0, so equal
	 * entries always share a hash code.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((deposition == null) ? 0 : deposition.hashCode());
		result = prime * result + ((infinitiv == null) ? 0 : infinitiv.hashCode());
		result = prime * result + ((konjugation == null) ? 0 : konjugation.hashCode());
		result = prime * result + ((partizipPerfektPassiv == null) ? 0 : partizipPerfektPassiv.hashCode());
		result = prime * result + ((perfektstamm == null) ? 0 : perfektstamm.hashCode());
		result = prime * result + ((praesensstamm == null) ? 0 : praesensstamm.hashCode());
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
		WorteintragVerb other = (WorteintragVerb) obj;
		// Deposition and conjugation are compared by identity because they are enum constants. The
		// four strings must match by equals or both be null.
		if (deposition != other.deposition)
			return false;
		if (infinitiv == null) {
			if (other.infinitiv != null)
				return false;
		} else if (!infinitiv.equals(other.infinitiv))
			return false;
		if (konjugation != other.konjugation)
			return false;
		if (partizipPerfektPassiv == null) {
			if (other.partizipPerfektPassiv != null)
				return false;
		} else if (!partizipPerfektPassiv.equals(other.partizipPerfektPassiv))
			return false;
		if (perfektstamm == null) {
			if (other.perfektstamm != null)
				return false;
		} else if (!perfektstamm.equals(other.perfektstamm))
			return false;
		if (praesensstamm == null) {
			if (other.praesensstamm != null)
				return false;
		} else if (!praesensstamm.equals(other.praesensstamm))
			return false;
		return true;
	}

}
