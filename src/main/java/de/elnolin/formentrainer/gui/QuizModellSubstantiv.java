package de.elnolin.formentrainer.gui;

import de.elnolin.formentrainer.grammatik.FormSpezifikationSubstantiv;
import de.elnolin.formentrainer.grammatik.Kasus;
import de.elnolin.formentrainer.grammatik.Numerus;

/**
 * Holds the case and number chosen in the GUI. Both stay null until their setter is called.
 */
public class QuizModellSubstantiv extends QuizModell<FormSpezifikationSubstantiv>  {
	private Kasus kasus;

	private Numerus numerus;

	/**
	 * Liefert das aktuelle Kasus dieses Quizmodells.
	 * @return Das aktuelle Kasus dieses Modells.
	 */
	public Kasus getKasus() {
		return kasus;
	}

	/**
	 * Setzt das Kasus dieses Quizmodells
	 * @param kasus
	 */
	public void setKasus(Kasus kasus) {
		this.kasus = kasus;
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
	public FormSpezifikationSubstantiv getFormspezifikation() {
		// Builds a new specification from the current fields on every call, so later setter calls
		// never alter one already returned.
		return new FormSpezifikationSubstantiv(getKasus(), getNumerus());
	}

}
