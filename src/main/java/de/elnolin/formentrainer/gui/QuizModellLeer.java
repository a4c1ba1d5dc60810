/*
 * Model whose getFormspezifikation always returns null.
 */
package de.elnolin.formentrainer.gui;

import de.elnolin.formentrainer.grammatik.FormSpezifikation;

public class QuizModellLeer extends QuizModell<FormSpezifikation> {

	@Override
	public FormSpezifikation getFormspezifikation() {
		return null;
	}

}
