/*
 * Immutable value describing one verb form by mood, voice, tense, person and number. It renders a
 * compact label from the enums' short texts. Its field-based equals and hashCode let it serve as a
 * map key or set element.
 */
package de.elnolin.formentrainer.grammatik;

public class FormSpezifikationVerb implements FormSpezifikation {
	private final Modus modus;
	private final GenusVerbi genus;
	private final Tempus tempus;
	private final Person person;
	private final Numerus numerus;
	public FormSpezifikationVerb(Modus modus, GenusVerbi genus, Tempus tempus, Person person,
			Numerus numerus) {
		this.modus = modus;
		this.genus = genus;
		this.tempus = tempus;
		this.person = person;
		this.numerus = numerus;
	}
	
	public Modus getModus() {
		return modus;
	}
	public GenusVerbi getGenus() {
		return genus;
	}
	public Tempus getTempus() {
		return tempus;
	}
	public Person getPerson() {
		return person;	
	}
	public Numerus getNumerus() {
		return numerus;
	}
	
	@Override
	public String formatierteAusgabe() {
		// Person and number may be null and are then left out, e.g. "Ind. Präs. Akt. " without
		// them or "1. Pers. Sg. Ind. Präs. Akt. " with them; mood, tense and voice must be
		// non-null, and the result ends with a space.
		return (person == null ? "" : person.alsKurztext() + " ") + (numerus == null ? "" : numerus.alsKurztext() + " ") + modus.alsKurztext() + " " + tempus.alsKurztext() + " " + genus.alsKurztext() + " ";
	}
	
	@Override
	public String toString() {
		return "[" + modus + ", " + genus + ", " + tempus + ", " + person + ", " + numerus + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((genus == null) ? 0 : genus.hashCode());
		result = prime * result + ((modus == null) ? 0 : modus.hashCode());
		result = prime * result + ((numerus == null) ? 0 : numerus.hashCode());
		result = prime * result + ((person == null) ? 0 : person.hashCode());
		result = prime * result + ((tempus == null) ? 0 : tempus.hashCode());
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
		FormSpezifikationVerb other = (FormSpezifikationVerb) obj;
		// Enum fields are compared by identity, which agrees with the null-tolerant, per-field
		// hashing in hashCode.
		if (genus != other.genus)
			return false;
		if (modus != other.modus)
			return false;
		if (numerus != other.numerus)
			return false;
		if (person != other.person)
			return false;
		if (tempus != other.tempus)
			return false;
		return true;
	}
}
