package de.elnolin.formentrainer.gui;

import de.elnolin.formentrainer.grammatik.FormSpezifikationVerb;
import de.elnolin.formentrainer.grammatik.GenusVerbi;
import de.elnolin.formentrainer.grammatik.Modus;
import de.elnolin.formentrainer.grammatik.Numerus;
import de.elnolin.formentrainer.grammatik.Person;
import de.elnolin.formentrainer.grammatik.Tempus;

/**
 * Holds the five verb categories chosen in the GUI. Each field stays null until its setter is
 * called.
 */
public class QuizModellVerb extends QuizModell<FormSpezifikationVerb> {
	private Modus modus;
	private GenusVerbi genus;
	private Tempus tempus;
	private Person person;
	private Numerus numerus;

	/**
	 * Liefert das aktuelle Modus dieses Quizmodells.
	 * @return Das aktuelle Modus dieses Modells.
	 */
	public Modus getModus() {
		return modus;
	}

	/**
	 * Setzt das Modus dieses Quizmodells
	 * @param modus
	 */
	public void setModus(Modus modus) {
		this.modus = modus;
	}

	/**
	 * Liefert das aktuelle Genus dieses Quizmodells.
	 * @return Das aktuelle Genus dieses Modells.
	 */
	public GenusVerbi getGenus() {
		return genus;
	}

	/**
	 * Setzt das Genus dieses Quizmodells
	 * @param genus
	 */
	public void setGenus(GenusVerbi genus) {
		this.genus = genus;
	}

	/**
	 * Liefert das aktuelle Tempus dieses Quizmodells.
	 * @return Das aktuelle Tempus dieses Modells.
	 */
	public Tempus getTempus() {
		return tempus;
	}

	/**
	 * Setzt das Tempus dieses Quizmodells
	 * @param tempus
	 */
	public void setTempus(Tempus tempus) {
		this.tempus = tempus;
	}

	/**
	 * Liefert das aktuelle Person dieses Quizmodells.
	 * @return Das aktuelle Person dieses Modells.
	 */
	public Person getPerson() {
		return person;
	}

	/**
	 * Setzt das Person dieses Quizmodells
	 * @param person
	 */
	public void setPerson(Person person) {
		this.person = person;
	}

	/**
	 * Liefert das aktuelle Numerus dieses Quizmodells.
	 * @return Das aktuelle Numerus dieses Modells.
	 */
	public Numerus getNumerus() {
		return numerus;
	}

	/**
	 * Setzt das Numerus dieses Quizmodells
	 * @param numerus
	 */
	public void setNumerus(Numerus numerus) {
		this.numerus = numerus;
	}

	@Override
	public FormSpezifikationVerb getFormspezifikation() {
		// Builds a fresh specification on every call, passing the fields in the order Modus,
		// GenusVerbi, Tempus, Person, Numerus. A field that is still null is passed on as null.
		return new FormSpezifikationVerb(getModus(), getGenus(), getTempus(), getPerson(), getNumerus());
	}

}
