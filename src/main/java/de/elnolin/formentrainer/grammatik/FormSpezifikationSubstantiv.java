package de.elnolin.formentrainer.grammatik;

/**
 * Unveränderlicher Wert einer Substantivform. Der Numerus darf null sein ("<keiner>" in der
 * Oberfläche); GrammatikLateinSubstantive lässt eine solche Form nicht zu.
 */
public class FormSpezifikationSubstantiv implements FormSpezifikation {
	private final Kasus kasus;
	private final Numerus numerus;

	public FormSpezifikationSubstantiv(Kasus kasus, Numerus numerus) {
		this.kasus = kasus;
		this.numerus = numerus;
	}

	public Kasus getKasus() {
		return kasus;
	}
	public Numerus getNumerus() {
		return numerus;
	}

	@Override
	public String formatierteAusgabe() {
		// Wie bei FormSpezifikationVerb endet der Text mit einem Leerzeichen, z.B. GENITIV, PLURAL
		// ergibt "Gen. Pl. ". Ein fehlender Numerus wird ausgelassen.
		return kasus.alsKurztext() + " " + (numerus == null ? "" : numerus.alsKurztext() + " ");
	}

	@Override
	public String toString() {
		return "[" + kasus + ", " + numerus + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((kasus == null) ? 0 : kasus.hashCode());
		result = prime * result + ((numerus == null) ? 0 : numerus.hashCode());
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
		FormSpezifikationSubstantiv other = (FormSpezifikationSubstantiv) obj;
		if (kasus != other.kasus)
			return false;
		if (numerus != other.numerus)
			return false;
		return true;
	}
}
